package app.api;

import java.util.concurrent.TimeUnit;

/** Общие сетевые клиенты: HTTP-клиент с таймаутами 15 и 20 секунд и разборщик JSON. */
public abstract class ApiClients {
    public static final R3.u_2 http;
    public static final O3.q_2 looseJson;

    static {
        R3.t_2 builder = new R3.t_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // These 15 s and 20 s limits apply to every request on the shared client, including
        // TorrentSearch.
        builder.u = S3.b_2.b(15L, unit);
        builder.v = S3.b_2.b(20L, unit);
        http = new R3.u_2(builder);
        looseJson = d3.B_2.e(new A3.r_2(6));
    }
}

/*
 * Builds, at class initialization, the two shared static objects that TorrentSearch uses: the
 * OkHttp client it runs its request on and the Json it decodes the reply with.
 */
package app.api;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.OkHttpClient;

/** Общие сетевые клиенты: HTTP-клиент с таймаутами 15 и 20 секунд и разборщик JSON. */
public abstract class ApiClients {
    public static final OkHttpClient http;
    public static final Json looseJson;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.readTimeout(20L, unit);
        http = new OkHttpClient(builder);
        // lenient accepts input that strict JSON rejects, such as unquoted strings, and
        // ignoreUnknownKeys skips fields that nothing reads.
        looseJson = JsonKt.Json(Json.Default, json -> { json.setIgnoreUnknownKeys(true); json.setLenient(true); return Unit.INSTANCE; });
    }
}

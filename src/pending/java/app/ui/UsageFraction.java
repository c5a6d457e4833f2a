package app.ui;

import ru.velvomex.homeservices.net.NetRouter;

public final class UsageFraction implements o3.a_2 {
    public final int kind;
    public final NetRouter router;

    public UsageFraction(NetRouter netRouter, int i) {
        this.kind = i;
        this.router = netRouter;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // A cpuPct of 45 gives 0.45 before it goes to q1.o_2.k with bounds 0 and 1.
                return q1.o_2.k((float) (this.router.cpuPct / 100.0d), 0.0f, 1.0f);
            default:
                NetRouter netRouter = this.router;
                // This is double division, so a memTotalKb of 0 yields Infinity or NaN, not an
                // exception.
                return q1.o_2.k((float) ((double) netRouter.memUsedKb / netRouter.memTotalKb), 0.0f, 1.0f);
        }
    }
}

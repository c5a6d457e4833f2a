/*
 * Gives the router's CPU load (kind 0) or its memory use (any other kind) as a fraction clamped to
 * the range 0 to 1, recomputed on each invoke.
 */
package app.ui;

import ru.velvomex.homeservices.net.NetRouter;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class UsageFraction implements Function0 {
    public final int kind;
    public final NetRouter router;

    public UsageFraction(NetRouter netRouter, int i) {
        this.kind = i;
        this.router = netRouter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A cpuPct of 45 gives 0.45 before it goes to RangesKt.coerceIn with bounds 0 and 1.
                return RangesKt.coerceIn((float) (this.router.cpuPct / 100.0d), 0.0f, 1.0f);
            default:
                NetRouter netRouter = this.router;
                // 512000 KB used of 1024000 KB gives 0.5, and the double cast makes this a
                // floating-point division.
                return RangesKt.coerceIn((float) ((double) netRouter.memUsedKb / netRouter.memTotalKb), 0.0f, 1.0f);
        }
    }
}

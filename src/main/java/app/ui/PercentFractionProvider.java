package app.ui;

public final class PercentFractionProvider implements kotlin.jvm.functions.Function0 {
    public final double percent;

    public PercentFractionProvider(double d) {
        this.percent = d;
    }

    @Override
    public final Object invoke() {
        // percent is divided by 100 before the call, so 42.5 becomes 0.425. It is passed to
        // RangesKt.coerceIn with bounds 0 and 1.
        return Float.valueOf(kotlin.ranges.RangesKt.coerceIn((float) (percent / 100.0d), 0.0f, 1.0f));
    }
}

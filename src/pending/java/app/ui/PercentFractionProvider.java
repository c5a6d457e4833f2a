package app.ui;

public final class PercentFractionProvider implements o3.a_2 {
    public final double percent;

    public PercentFractionProvider(double d) {
        this.percent = d;
    }

    @Override
    public final Object a() {
        // percent is divided by 100 before the call, so 42.5 becomes 0.425. It is passed to
        // q1.o_2.k with bounds 0 and 1.
        return Float.valueOf(q1.o_2.k((float) (percent / 100.0d), 0.0f, 1.0f));
    }
}

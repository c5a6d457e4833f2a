package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Canvas draw callback. It draws a thin horizontal guide at half height in the background colour,
 * then one polyline through all values stretched across the full width.
 */
public final class SparklineCanvas implements o3.Function1 {
    public final long $backgroundColor;

    public final ArrayList $values;

    public final long $lineColor;

    public final double $minValue;

    public final double $maxValue;

    public SparklineCanvas(long backgroundColor, ArrayList values, long lineColor, double minValue, double maxValue) {
        $backgroundColor = backgroundColor;
        $values = values;
        $lineColor = lineColor;
        $minValue = minValue;
        $maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object obj) {
        g0.d_2 drawScope = (g0.d_2) obj;
        p3.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = d0.f.d(drawScope.i());
        float height = d0.f.b(drawScope.i());
        float halfHeight = height / 2;
        long start = Z3.l_2.k(0.0f, halfHeight);
        long end = Z3.l_2.k(width, halfHeight);
        // horizontal middle line
        g0.d_2.U(drawScope, $backgroundColor, start, end, 1.0f, 0, 496);
        e0.h_2 pathBuilder = e0.I_2.h();
        Iterator it = $values.iterator();
        int indexOfStep = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int i = indexOfStep + 1;
            if (indexOfStep < 0) {
                d3.m_2.d0();
                throw null;
            }
            double doubleValue = ((Number) item).doubleValue();
            // A single value sits at x = 0, which keeps the divisor non-zero. Five values over
            // width 200 land at x = 0, 50, 100, 150, 200.
            float positionX = $values.size() == 1 ? 0.0f : indexOfStep * width / ($values.size() - 1);
            // values are scaled between min and max, higher values drawn nearer the top
            float positionY = height - (float) ((doubleValue - $minValue) / ($maxValue - $minValue) * height);
            // The first value starts the path and each later value continues from the previous
            // point. An empty list adds no points.
            if (indexOfStep == 0) {
                pathBuilder.e(positionX, positionY);
            } else {
                pathBuilder.d(positionX, positionY);
            }
            indexOfStep = i;
        }
        g0.d_2.N(drawScope, pathBuilder, $lineColor, 0.0f, new g0.h_2(3.0f, 0.0f, 0, 0, 30), 52);

        return c3.Unit.INSTANCE;
    }
}

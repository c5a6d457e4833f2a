package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Draws one bar per item in equal-width slots across the canvas. Each bar's height is its value as
 * a share of maxValue.
 */
public final class BarChartDrawer implements o3.c_2 {
    public final List items;
    public final long maxValue;
    public final long barColor;

    public BarChartDrawer(List items, long maxValue, long barColor) {
        this.items = items;
        this.maxValue = maxValue;
        this.barColor = barColor;
    }

    @Override
    public final Object j(Object obj) {
        g0.d_2 Canvas = (g0.d_2) obj;
        p3.i_2.f(Canvas, "$this$Canvas");
        List items = this.items;
        int size = items.size();
        // The width is split evenly between items, e.g. a width of 300 with 5 items gives 60 per
        // slot and 36 per bar. An empty list draws nothing.
        float slotWidth = d0.f.d(Canvas.i()) / size;
        float barWidth = slotWidth * 0.6f;
        Iterator it = items.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow, and that case ends in a throw.
            if (index < 0) {
                d3.m_2.d0();
                throw null;
            }
            long longValue = ((Number) ((c3.j_2) next).e).longValue();
            long max = this.maxValue;
            // A value equal to maxValue fills the full height, e.g. height 200, value 50, max 100
            // gives 100.
            float barHeight = q1.o_2.h(d0.f.b(Canvas.i()) * longValue / max, 2);
            // each bar is centred in its slot and stands on the bottom edge
            long topLeft = Z3.l_2.k((index * slotWidth) + ((slotWidth - barWidth) / 2), d0.f.b(Canvas.i()) - barHeight);
            long barSize = d3.B_2.g(barWidth, barHeight);
            g0.d_2.j(Canvas, this.barColor, topLeft, barSize, 120);
            index = nextIndex;
        }
        return c3.A_2.a;
    }
}

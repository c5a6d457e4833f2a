/*
 * Draws a bar chart on a Compose DrawScope, one rectangle per entry of items, where each entry is
 * a Pair whose second value is a Number. The canvas width is split into equal slots, one per
 * entry, and each bar's height is its value scaled against maxValue and the canvas height.
 */
package app.ui;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.compose.JavaBridge;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BarChartDrawer implements Function1 {
    public final List items;
    public final long maxValue;
    public final long barColor;

    public BarChartDrawer(List items, long maxValue, long barColor) {
        this.items = items;
        this.maxValue = maxValue;
        this.barColor = barColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        List items = this.items;
        int size = items.size();
        // For example, a 300-wide canvas with 3 items gives slots of 100 and bars of 60, so bar 1
        // starts at 100 + (100 - 60) / 2 = 120.
        float slotWidth = JavaBridge.width(JavaBridge.size(Canvas)) / size;
        float barWidth = slotWidth * 0.6f;
        Iterator it = items.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // throwIndexOverflow throws if the counter has wrapped past Integer.MAX_VALUE, so no
            // bar is placed at a negative offset.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long longValue = ((Number) ((Pair) next).getSecond()).longValue();
            long max = this.maxValue;
            // Height is canvasHeight * value / maxValue, floored at 2 so a zero value still shows.
            // For example, height 200, value 5 and maxValue 10 give 100, and value 0 gives 2.
            float barHeight = RangesKt.coerceAtLeast(JavaBridge.height(JavaBridge.size(Canvas)) * longValue / max, 2);
            // each bar is centred in its slot and stands on the bottom edge
            long topLeft = OffsetKt.Offset((index * slotWidth) + ((slotWidth - barWidth) / 2), JavaBridge.height(JavaBridge.size(Canvas)) - barHeight);
            long barSize = SizeKt.Size(barWidth, barHeight);
            JavaBridge.drawRect(Canvas, this.barColor, topLeft, barSize, 120);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}

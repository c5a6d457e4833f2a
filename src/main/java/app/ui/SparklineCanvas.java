/*
 * Draws a sparkline on a Compose Canvas. A 1-pixel line in the background color runs across the
 * middle, then a 3-pixel stroked path passes through the values. Values are spread evenly across
 * the width and scaled vertically between minValue and maxValue.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.JavaBridge;
import kotlin.collections.CollectionsKt;

public final class SparklineCanvas implements Function1 {
    public final long $backgroundColor;

    public final ArrayList $values;

    public final long $lineColor;

    /**
     * Lower bound of the vertical scale: a value equal to it is drawn on the bottom edge.
     */
    public final double $minValue;

    /**
     * Upper bound of the vertical scale: a value equal to it is drawn on the top edge, and values
     * outside the range fall outside the canvas.
     */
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
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = JavaBridge.width(JavaBridge.size(drawScope));
        float height = JavaBridge.height(JavaBridge.size(drawScope));
        float halfHeight = height / 2;
        long start = OffsetKt.Offset(0.0f, halfHeight);
        long end = OffsetKt.Offset(width, halfHeight);
        // horizontal middle line
        JavaBridge.drawLine(drawScope, $backgroundColor, start, end, 1.0f, 0, 496);
        Path pathBuilder = AndroidPath_androidKt.Path();
        Iterator it = $values.iterator();
        int indexOfStep = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int i = indexOfStep + 1;
            // indexOfStep can only become negative after wrapping past Integer.MAX_VALUE. In that
            // case the loop stops with the collections overflow error.
            if (indexOfStep < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double doubleValue = ((Number) item).doubleValue();
            // Example: with 5 values and width 200, x steps by 50, giving 0, 50, 100, 150 and 200.
            // A single value sits at x = 0, which avoids dividing by zero.
            float positionX = $values.size() == 1 ? 0.0f : indexOfStep * width / ($values.size() - 1);
            // values are scaled between min and max, higher values drawn nearer the top
            float positionY = height - (float) ((doubleValue - $minValue) / ($maxValue - $minValue) * height);
            // The first point starts the path with moveTo, and later points join it with lineTo.
            // Example for y: min 0, max 10, height 100 and value 7 give 100 - 70 = 30.
            if (indexOfStep == 0) {
                pathBuilder.moveTo(positionX, positionY);
            } else {
                pathBuilder.lineTo(positionX, positionY);
            }
            indexOfStep = i;
        }
        // The path is stroked, not filled. With no values it stays empty, and only the middle line
        // appears.
        JavaBridge.drawPath(drawScope, pathBuilder, $lineColor, 0.0f, JavaBridge.stroke(3.0f, 0.0f, 0, 0, 30), 52);

        return Unit.INSTANCE;
    }
}

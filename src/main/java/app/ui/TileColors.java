/*
 * Holds seven fixed pairs of colors for status tiles, built once in the static initializer and
 * shared as constants.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.JavaBridge;
import kotlin.Pair;

public abstract class TileColors {
    public static final Pair neutralPair;
    public static final Pair onlinePair;
    public static final Pair offlinePair;
    public static final Pair warningPair;
    public static final Pair errorPair;
    public static final Pair infoPair;
    public static final Pair accentPair;

    static {
        // Each color is a packed long from ColorKt.Color and is passed through JavaBridge.box
        // because a Pair holds objects, so readers must unbox both halves before use.
        onlinePair = new Pair(JavaBridge.box(ColorKt.Color(4281554542L)), JavaBridge.box(ColorKt.Color(4284187811L)));
        offlinePair = new Pair(JavaBridge.box(ColorKt.Color(4281228878L)), JavaBridge.box(ColorKt.Color(4284457859L)));
        warningPair = new Pair(JavaBridge.box(ColorKt.Color(4284168814L)), JavaBridge.box(ColorKt.Color(4287523760L)));
        errorPair = new Pair(JavaBridge.box(ColorKt.Color(4287257131L)), JavaBridge.box(ColorKt.Color(4290809678L)));
        infoPair = new Pair(JavaBridge.box(ColorKt.Color(4281027183L)), JavaBridge.box(ColorKt.Color(4283724956L)));
        // These assignments run in a different order from the field declarations, but no pair
        // depends on another, so the order has no effect.
        neutralPair = new Pair(JavaBridge.box(ColorKt.Color(4280762710L)), JavaBridge.box(ColorKt.Color(4283331478L)));
        accentPair = new Pair(JavaBridge.box(ColorKt.Color(4282014272L)), JavaBridge.box(ColorKt.Color(4285241972L)));
    }
}

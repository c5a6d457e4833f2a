/*
 * Restarts FeatureScreens.SizedText with the stored name, double value and unit, passing the saved
 * changedFlags with the low bit set; the int that Compose passes to invoke is read and ignored.
 */
package app.ui;

import app.screens.FeatureScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedTextComposable implements Function2 {

    /**
     * The arguments are stored in call order: name, value, unit, then flags.
     */
    public SizedTextComposable(String str, double d, String str2, int i) {
        this.name = str;
        this.value = d;
        this.unit = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FeatureScreens.SizedText(name, value, unit, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final double value;
    public final String name;
    public final String unit;
    public final int changedFlags;
}

/*
 * Re-runs a section label composable when Compose recomposes its scope. invoke casts its first
 * argument to the composer, reads the second only as a Number and then drops it, and calls one of
 * two label functions with the captured label. kind is fixed at construction, so one instance
 * always targets the same function.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLabelRecompose implements Function2 {
    public final int kind;
    public final String $label;
    public final int $$changed;

    /**
     * The parameter order is (changed, kind, label). Kind 0 calls ByteFormatter.sectionLabel and any other kind
     * SectionLabel.
     */
    public SectionLabelRecompose(int i, int i2, String str) {
        this.kind = i2;
        this.$label = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit of the saved flags before updateChangedFlags
                    // processes them. The default branch does the same, so the only difference
                    // between branches is the function called.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    app.util.ByteFormatter.sectionLabel(this.$label, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    app.screens.FeatureScreens.SectionLabel(this.$label, composer, changed2);
                    return Unit.INSTANCE;
                }
        }
    }
}

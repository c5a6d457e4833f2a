/*
 * Repeats a FeatureScreens.NodeInbounds call for one PanelViewModel and XuiNode when invoked with
 * a Composer and a changed value, then returns Unit. The flags handed on come from the stored
 * $$changed with bit 0 set, passed through updateChangedFlags.
 */
package app.ui;

import app.api.XuiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeInboundsRecompose implements Function2 {
    public final int kind;
    public final PanelViewModel $viewModel;
    public final XuiNode $node;
    public final int $$changed;

    /**
     * The argument order is (model, node, changed, kind), not the field order.
     */
    public NodeInboundsRecompose(PanelViewModel viewModel, XuiNode node, int i, int i1) {
        this.kind = i1;
        this.$viewModel = viewModel;
        this.$node = node;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        // The cast throws ClassCastException unless the first argument is a Composer; in either
        // branch the second must be a Number.
        Composer composer = (Composer) obj;
        // Both kinds compute the same value and make the same call.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                break;
            default:
                ((Number) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                break;
        }
        app.screens.FeatureScreens.NodeInbounds(this.$viewModel, this.$node, composer, i);
        return Unit.INSTANCE;
    }
}

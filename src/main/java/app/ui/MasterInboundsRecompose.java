/*
 * Replays a MasterInbounds call with stored arguments when the Compose runtime calls it with a
 * Composer and an Integer. The constructor stores the view model, the expansion flag, the toggle
 * callback, the flags and a kind. invoke casts the first argument and checks the second, then
 * forwards the stored values with adjusted flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of a MasterInbounds call so it can be run again with them. Both kinds make the
 * same call.
 */
public final class MasterInboundsRecompose implements Function2 {
    public final int kind;
    public final PanelViewModel state;
    public final boolean expanded;
    public final Function1 onToggle;
    public final int flags;

    /**
     * The argument order differs from the field order: kind is the last parameter here.
     */
    public MasterInboundsRecompose(PanelViewModel viewModel, boolean expanded, Function1 onToggle, int flags, int kind) {
        this.kind = kind;
        this.state = viewModel;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelViewModel viewModel = this.state;
                boolean expanded = this.expanded;
                Function1 onToggle = this.onToggle;
                // The low bit of flags is always set for this call, whatever the caller passed.
                app.screens.FeatureScreens.MasterInbounds(viewModel, expanded, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelViewModel viewModel2 = this.state;
                boolean expanded2 = this.expanded;
                Function1 onToggle2 = this.onToggle;
                app.screens.FeatureScreens.MasterInbounds(viewModel2, expanded2, onToggle2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

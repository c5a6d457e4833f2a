/*
 * Stores the arguments of one showVpnPanel call so the same call can be made again later with only
 * a new composer. invoke takes the composer as its first argument and reads the integer second
 * argument only as an Integer, never for the flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of a showVpnPanel call so it can be run again with the same values.
 */
public final class VpnPanelRecompose implements Function2 {
    public final boolean expanded;
    public final boolean fullAccess;
    public final Function1 onNode;
    public final Function1 onOnline;
    public final PanelViewModel state;
    /**
     * The changed-flags bitmask of the stored call, passed on through updateChangedFlags each time
     * rather than reused unchanged.
     */
    public final int flags;

    public VpnPanelRecompose(boolean expanded, boolean fullAccess, Function1 onNode, Function1 onOnline, PanelViewModel viewModel, int i) {
        this.expanded = expanded;
        this.fullAccess = fullAccess;
        this.onNode = onNode;
        this.onOnline = onOnline;
        this.state = viewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of flags is always set for this call, whatever the caller passed.
        app.screens.FeatureScreens.showVpnPanel(this.expanded, this.fullAccess, this.onNode, this.onOnline, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

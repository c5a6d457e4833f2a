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
    public final int flags;

    public VpnPanelRecompose(boolean z, boolean z2, Function1 singleHandler, Function1 singleHandler2, PanelViewModel authViewModel, int i) {
        this.expanded = z;
        this.fullAccess = z2;
        this.onNode = singleHandler;
        this.onOnline = singleHandler2;
        this.state = authViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        boolean z = this.expanded;
        boolean z2 = this.fullAccess;
        Function1 singleHandler = this.onNode;
        Function1 singleHandler2 = this.onOnline;
        PanelViewModel authViewModel = this.state;
        // The low bit of flags is always set for this call, whatever the caller passed.
        app.screens.FeatureScreens.showVpnPanel(z, z2, singleHandler, singleHandler2, authViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

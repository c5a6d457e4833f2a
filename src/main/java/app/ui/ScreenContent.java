package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of a showVpnPanel call so it can be run again with the same values.
 */
public final class ScreenContent implements Function2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onRefresh;
    public final Function1 onOpen;
    public final PanelViewModel state;
    public final int flags;

    public ScreenContent(boolean z, boolean z2, Function1 singleHandler, Function1 singleHandler2, PanelViewModel authViewModel, int i) {
        this.showHeader = z;
        this.showFooter = z2;
        this.onRefresh = singleHandler;
        this.onOpen = singleHandler2;
        this.state = authViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        boolean z = this.showHeader;
        boolean z2 = this.showFooter;
        Function1 singleHandler = this.onRefresh;
        Function1 singleHandler2 = this.onOpen;
        PanelViewModel authViewModel = this.state;
        // The low bit of flags is always set for this call, whatever the caller passed.
        app.screens.FeatureScreens.showVpnPanel(z, z2, singleHandler, singleHandler2, authViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

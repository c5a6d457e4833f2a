package app.ui;

import app.screens.FeatureScreens;

/**
 * Holds the arguments of one ScreenContent call so it can be made again with the same values.
 */
public final class ScreenContentWrapper implements o3.e_2 {

    public ScreenContentWrapper(PanelViewModel state, X.o_2 modifier, o3.c_2 onSelect, o3.c_2 onAction, o3.c_2 onBack, o3.c_2 onRefresh, int i) {
        this.state = state;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.changedFlags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p composer = (L.p) obj;
        ((Number) obj2).intValue();
        // The stored flags always get their lowest bit set before being passed on. The incoming
        // int is unboxed but not used.
        int updateChangedFlags = L.d_2.V(this.changedFlags | 1);
        PanelViewModel viewModel = state;
        o3.c_2 back = onBack;
        o3.c_2 refresh = onRefresh;
        FeatureScreens.ScreenContent(viewModel, modifier, onSelect, onAction, back, refresh, composer, updateChangedFlags);
        return c3.A_2.a;
    }

    public final o3.c_2 onAction;
    public final o3.c_2 onBack;
    public final o3.c_2 onRefresh;
    public final o3.c_2 onSelect;
    public final X.o_2 modifier;
    public final PanelViewModel state;
    public final int changedFlags;
}

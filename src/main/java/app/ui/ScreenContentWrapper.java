package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.screens.FeatureScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ScreenContent call so it can be made again with the same values.
 */
public final class ScreenContentWrapper implements Function2 {

    public ScreenContentWrapper(PanelViewModel state, Modifier modifier, Function1 onSelect, Function1 onAction, Function1 onBack, Function1 onRefresh, int i) {
        this.state = state;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags always get their lowest bit set before being passed on. The incoming
        // int is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PanelViewModel viewModel = state;
        Function1 back = onBack;
        Function1 refresh = onRefresh;
        FeatureScreens.ClientList(viewModel, modifier, onSelect, onAction, back, refresh, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final Function1 onAction;
    public final Function1 onBack;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final PanelViewModel state;
    public final int changedFlags;
}

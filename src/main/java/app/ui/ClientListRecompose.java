/*
 * Lets a composer run a ClientList call again: invoke supplies only the composer, and every other
 * argument comes from the fields captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.screens.FeatureScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ClientList call so it can be made again with the same values.
 */
public final class ClientListRecompose implements Function2 {

    /**
     * The final int is the original changed flags, stored so that invoke can forward them later.
     */
    public ClientListRecompose(PanelViewModel state, Modifier modifier, Function1 onSort, Function1 onPrimary, Function1 onSecondary, Function1 onSelect, int i) {
        this.state = state;
        this.modifier = modifier;
        this.onSort = onSort;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags always get their lowest bit set before being passed on. The incoming
        // int is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are forwarded in the constructor's order, so onSort comes before onPrimary,
        // onSecondary and onSelect.
        FeatureScreens.ClientList(state, modifier, onSort, onPrimary, onSecondary, onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onSelect;
    public final Function1 onSort;
    public final Modifier modifier;
    public final PanelViewModel state;
    public final int changedFlags;
}

/*
 * Holds the arguments of one showHome call and replays them each time Compose invokes it with a
 * composer. Every call returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.torrents.HomeComposables;

/**
 * Calls showHome again with the same captured arguments. The mask passed is changedFlags with
 * bit 0 set, run through updateChangedFlags.
 */
public final class ContentUpdater implements Function2 {
    public final HomeViewModel homeViewModel;
    public final Set allowed;
    public final Function1 onOpen;
    public final Function0 onSettings;
    public final int gridColumns;
    /**
     * The mask saved at construction. It is reused unchanged on every replay, so repeated
     * invocations pass the same flags.
     */
    public final int changedFlags;

    public ContentUpdater(int gridColumns, Set allowed, Function1 onOpen, Function0 onSettings, HomeViewModel homeViewModel, int changedFlags) {
        this.gridColumns = gridColumns;
        this.allowed = allowed;
        this.onOpen = onOpen;
        this.onSettings = onSettings;
        this.homeViewModel = homeViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is read nowhere. Only the captured changedFlags feed the mask given
        // to showHome.
        Composer composer = (Composer) composerArg;
        HomeComposables.showHome(this.gridColumns, this.allowed, this.onOpen, this.onSettings, this.homeViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

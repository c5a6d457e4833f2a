/*
 * Holds the fullAccess flag and the change flags of one showNetworkScreen call so the runtime can
 * run that screen again. invoke casts the first argument to the Composer and reads the second only
 * to check it, throwing if it is null or not an Integer.
 */
package app.ui;

import app.screens.MediaScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls showNetworkScreen again with the saved flags.
 */
public final class MediaScreenRecompose implements Function2 {
    public final boolean fullAccess;
    public final int changed;

    /**
     * Takes changed before fullAccess. The two types differ, so swapped arguments are rejected at
     * compile time.
     */
    public MediaScreenRecompose(int changed, boolean fullAccess) {
        this.fullAccess = fullAccess;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is ignored. Bit 1 is always set on the saved changed value.
        MediaScreens.showNetworkScreen(this.fullAccess, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

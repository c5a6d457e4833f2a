/*
 * Stores the arguments of one media panel call so the runtime can run the panel again with a fresh
 * composer. The kind field picks which of two composables invoke targets and which view model type
 * the stored state must be. Both branches rebuild their flags from the saved changed value and
 * ignore the int the runtime passes as the second argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of two composables with the captured arguments. Kind 0 calls DeviceComposables.mediaPanelContent and needs a
 * TorrServerViewModel in state; any other kind calls ByteFormatter.torrentsContent and needs a TorrentViewModel.
 */
public final class MediaPanelRecompose implements Function2 {
    /**
     * Only the value 0 selects the TorrServer panel. Every other value, negative ones included,
     * goes to the default branch.
     */
    public final int kind;

    public final ViewModel state;

    public final boolean expanded;

    public final boolean fullAccess;

    public final Function0 onClick;

    /**
     * The change flags recorded at the original call. They are reused on every invoke instead of
     * the second invoke argument.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: callers pass expanded, fullAccess,
     * onClick, state, changed, then kind last.
     */
    public MediaPanelRecompose(boolean expanded, boolean fullAccess, Function0 onClick, ViewModel state, int changed, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.fullAccess = fullAccess;
        this.onClick = onClick;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The saved change flags are passed on with their lowest bit forced on.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The cast throws ClassCastException if state holds the other view model type.
                app.devices.DeviceComposables.mediaPanelContent(
                        this.expanded,
                        this.fullAccess,
                        onClick,
                        (TorrServerViewModel) state,
                        composer,
                        i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Takes the same argument order as the kind 0 call: expanded, fullAccess, onClick,
                // the cast view model, the composer, then the updated flags.
                app.util.ByteFormatter.torrentsContent(
                        this.expanded,
                        fullAccess,
                        onClick,
                        (TorrentViewModel) state,
                        composer,
                        i
                );
                return Unit.INSTANCE;
            }
        }
    }

}

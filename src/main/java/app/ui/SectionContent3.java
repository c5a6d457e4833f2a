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
public final class SectionContent3 implements Function2 {
    public final int kind;

    public final ViewModel state;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final Function0 onClick;

    public final int changed;

    public SectionContent3(boolean isSelected, boolean isEnabled, Function0 onClick, ViewModel state, int changed, int kind) {
        this.kind = kind;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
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
                        this.isSelected,
                        this.isEnabled,
                        onClick,
                        (TorrServerViewModel) state,
                        composer,
                        i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.util.ByteFormatter.torrentsContent(
                        this.isSelected,
                        isEnabled,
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

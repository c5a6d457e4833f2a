/*
 * Builds the content of a floating action button for one of three screens, chosen by variant, with
 * data as the object its click action captures. Each call first checks the composer's skip state.
 * If drawing goes ahead and visible is true, it looks up the click action in the composer's slot.
 * It creates the action only when the slot is empty or, for variants 0 and 1, when the data
 * instance has changed. The action goes with a fixed icon to JavaBridge.FloatingActionButton, and
 * every path returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.compose.JavaBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three variants share one body. When visible is true, each draws a FloatingActionButton with its own
 * click action; when visible is false, nothing is drawn.
 */
public final class ConditionalContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the default.
     */
    public final int variant;
    public final boolean visible;
    public final Object data;

    /**
     * data must match the variant: TorrServerViewModel for 0, TorrentViewModel for 1, and a
     * MutableState for any other value. A mismatch throws ClassCastException, but only when visible is
     * true, since the casts sit inside that branch.
     */
    public ConditionalContent(int variant, Object data, boolean visible) {
        this.variant = variant;
        this.visible = visible;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Object data = this.data;
        // This is the sentinel that rememberedValue returns for a slot never written, so comparing
        // against it detects the first composition of the group.
        Object emptyValue = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Drawing happens only when bit 0 of flags is set or composer.getSkipping() is false. For
                // example, flags 2 with getSkipping() true draws nothing.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.visible) {
                    // The replace group gives the remembered action its own slot range, and it
                    // must close with endReplaceGroup before the button is emitted.
                    composer.startReplaceGroup(-1336867341);
                    boolean changed = composer.changedInstance((TorrServerViewModel) data);
                    Object remembered = composer.rememberedValue();
                    // A new TorrServerLaunchAction replaces the cached one when a different view
                    // model instance arrives, so clicks go to the current view model.
                    if (changed || remembered == emptyValue) {
                        remembered = new TorrServerLaunchAction((TorrServerViewModel) data, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    JavaBridge.FloatingActionButton(onClick, null, null, 0L, 0L, null, null, (Function2) MediaIcons.addStreamIcon, composer, 12582912, 126);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.visible) {
                    composer2.startReplaceGroup(-624671148);
                    boolean changed2 = composer2.changedInstance((TorrentViewModel) data);
                    Object remembered2 = composer2.rememberedValue();
                    // As in case 0, the action is rebuilt when the TorrentViewModel instance
                    // differs from the one recorded in the slot.
                    if (changed2 || remembered2 == emptyValue) {
                        remembered2 = new TorrentScreenActions((TorrentViewModel) data, 8);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    JavaBridge.FloatingActionButton(onClick2, null, null, 0L, 0L, null, null, (Function2) MediaIcons.addTorrentIcon, composer2, 12582912, 126);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else if (this.visible) {
                    composer3.startReplaceGroup(-1842032704);
                    // There is no changedInstance check here, so the StateSetterLambda built on
                    // the first pass keeps the MutableState it captured, even if data later holds
                    // another one.
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == emptyValue) {
                        remembered3 = new StateSetterLambda((MutableState) data, 28);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer3.endReplaceGroup();
                    // The default case passes a different icon, taken from VpnButtonLabels, and a
                    // different flags constant than cases 0 and 1.
                    JavaBridge.FloatingActionButton(onClick3, null, null, 0L, 0L, null, null, (Function2) VpnButtonLabels.addClientIcon, composer3, 12582918, 126);
                }
                return Unit.INSTANCE;
        }
    }
}

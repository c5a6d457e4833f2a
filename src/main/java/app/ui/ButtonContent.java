/*
 * Supplies the content of one dialog slot as a composable two-argument lambda of Composer and
 * change flags, choosing by kind between four text buttons and a full-width text field. Each
 * branch remembers its handler in the composition, keyed on the TorrentViewModel instance, so a
 * new handler is built only when that instance changes or nothing has been remembered yet. The
 * buttons route clicks through TorrentScreenActions. The field reads magnetLink and routes edits
 * through TorrentListLambda.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * kind 0 to 3 each give a button that builds TorrentScreenActions with its own code (4, 6, 7, 10) and
 * label. Any other kind gives the query text field.
 */
public final class ButtonContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 3 are buttons, and every other value, negative ones
     * included, reaches the text field.
     */
    public final int kind;
    /**
     * Passed to every handler this class builds and, for the field, read for its displayed text.
     * It is also the remember key in each branch.
     */
    public final TorrentViewModel viewModel;

    /**
     * Arguments come in the order view model then kind, the reverse of the field order.
     */
    public ButtonContent(TorrentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits equal 2 and composer.getSkipping() holds, in which
                // case only skipToGroupEnd() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-624428616);
                    TorrentViewModel torrentViewModel = this.viewModel;
                    // changedInstance compares by identity, so a different TorrentViewModel object
                    // forces a fresh handler even if it would compare equal.
                    boolean z = composer.changedInstance(torrentViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // Reusing the remembered handler keeps onClick the same object across
                    // recompositions instead of allocating a new one each time.
                    if (z || rememberedValue == Composer.Companion.getEmpty()) {
                        // The code passed to TorrentScreenActions selects the action, so the codes must
                        // stay distinct across these cases.
                        rememberedValue = new TorrentScreenActions(torrentViewModel, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 handlers = (Function0) rememberedValue;
                    // The replace group opened above closes before TextButton is emitted, so the
                    // button sits outside the group that holds the remembered handler.
                    composer.endReplaceGroup();
                    // The last Function3 argument is the button content, taken from
                    // QbDialogLabels.searchCloseButton.
                    ButtonKt.TextButton(handlers, null, false, null, null, null, null, null, null, (Function3) QbDialogLabels.searchCloseButton, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same shape as case 0, with its own group key, code 6 and the fileAddedOkButton
            // label.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1986130250);
                    TorrentViewModel torrentViewModel2 = this.viewModel;
                    boolean z2 = composer2.changedInstance(torrentViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TorrentScreenActions(torrentViewModel2, 6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 actions = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(actions, null, false, null, null, null, null, null, null, (Function3) QbDialogLabels.fileAddedOkButton, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same shape again, with code 7 and the torrentCloseButton label.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-624373191);
                    TorrentViewModel torrentViewModel3 = this.viewModel;
                    boolean z3 = composer3.changedInstance(torrentViewModel3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (z3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new TorrentScreenActions(torrentViewModel3, 7);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 actions2 = (Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    ButtonKt.TextButton(actions2, null, false, null, null, null, null, null, null, (Function3) QbDialogLabels.torrentCloseButton, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Code 10 with the addCancelButton label. The codes skip 5, 8 and 9, which this class
            // never passes.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    composer4.startReplaceGroup(-624508395);
                    TorrentViewModel torrentViewModel4 = this.viewModel;
                    boolean z4 = composer4.changedInstance(torrentViewModel4);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (z4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new TorrentScreenActions(torrentViewModel4, 10);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 actions3 = (Function0) rememberedValue4;
                    composer4.endReplaceGroup();
                    ButtonKt.TextButton(actions3, null, false, null, null, null, null, null, null, (Function3) QbDialogLabels.addCancelButton, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here. The text field has no onClick but uses the same
            // remember-by-view-model pattern for its onValueChange.
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    TorrentViewModel torrentViewModel5 = this.viewModel;
                    // The field shows the current query value on every recomposition. Edits go
                    // only through the TorrentListLambda below.
                    String str = (String) torrentViewModel5.magnetLink.getValue();
                    // The field spans the full width available from its parent.
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    composer5.startReplaceGroup(-624528525);
                    boolean changed = composer5.changedInstance(torrentViewModel5);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changed || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The field displays magnetLink, so typed text appears only once whatever
                        // this handler does updates that value.
                        rememberedValue5 = new TorrentListLambda(torrentViewModel5, 2);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Function1 onValueChange = (Function1) rememberedValue5;
                    composer5.endReplaceGroup();
                    // The label slot is QbDialogLabels.magnetFieldLabel.
                    OutlinedTextFieldKt.OutlinedTextField(str, onValueChange, fillElement, false, false, null, (Function2) QbDialogLabels.magnetFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer5, 1573248, 805306368, 0, 7864248);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

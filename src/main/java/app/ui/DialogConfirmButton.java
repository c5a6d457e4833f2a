/*
 * Supplies the content lambda of a dialog confirm button, taking a Composer and a flags int and
 * returning Unit. The kind fixed by the chosen constructor selects one of two bodies. Kind 0
 * remembers a DialogConfirmAction built from a coroutine scope, five state holders, a done
 * callback and a three-argument function, and enables the button while loadingState is false. Kind
 * 1 remembers one built from a PanelViewModel, a Context and six state holders, and enables the
 * button while the e-mail is not blank. In both bodies the action sits in the composer's
 * remembered slot inside a replace group, so it is kept across recompositions until a checked
 * input changes.
 */
package app.ui;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each constructor fixes kind, 0 for the first and 1 for the second. The field names follow kind
 * 0, so under kind 1 currentPassword holds emailState and action holds visibleState, not a callback.
 */
public final class DialogConfirmButton implements Function2 {
    /**
     * Written once by a constructor, which only ever sets 0 or 1. invoke switches on it, and every
     * value other than 0 takes the kind 1 body.
     */
    public final int kind;

    /**
     * Holds the coroutine scope under kind 0 and the PanelViewModel under kind 1. Each branch of
     * invoke casts it back to the type its own constructor stored.
     */
    public final Object owner;
    /**
     * Holds the three-argument function under kind 0 and the Context under kind 1. Both branches
     * pass it to changedInstance, so swapping it forces a new DialogConfirmAction.
     */
    public final Object content;
    public final Object action;
    public final MutableState currentPassword;
    public final MutableState newPassword;
    public final MutableState confirmPassword;
    public final MutableState errorState;
    public final MutableState loadingState;

    /**
     * Under kind 0 each state goes into its like-named field, changePassword goes into content and
     * onDone goes into action.
     */
    public DialogConfirmButton(CoroutineScope scope, MutableState currentPassword,
                          MutableState newPassword, MutableState confirmPassword,
                          MutableState errorState, MutableState loadingState,
                          Function0 onDone, Function3 changePassword) {
        this.kind = 0;
        this.owner = scope;
        this.content = changePassword;
        this.action = onDone;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }
    /**
     * Arguments are stored in fields named for kind 0. The kind 1 branch of invoke reads them back by
     * those names, so any change to this mapping must be mirrored there.
     */
    public DialogConfirmButton(PanelViewModel vm, Context context, MutableState emailState,
                          MutableState inboundIdsState, MutableState amountState,
                          MutableState countState, MutableState commentState,
                          MutableState visibleState) {
        // The rest of the kind 1 mapping is newPassword for inboundIdsState, confirmPassword for
        // amountState, errorState for countState and loadingState for commentState.
        this.kind = 1;
        this.owner = vm;
        this.content = context;
        this.currentPassword = emailState;
        this.newPassword = inboundIdsState;
        this.confirmPassword = amountState;
        this.errorState = countState;
        this.loadingState = commentState;
        this.action = visibleState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composable = (Composer) arg1;
                // The low two bits of this flags int are all the skip test reads.
                int i = ((Number) arg2).intValue();

                // The body is skipped only when i has bit 1 set and bit 0 clear (e.g. i = 2) and
                // getSkipping() is true.
                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    composable.startReplaceGroup(-333726640);
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    // The non-short-circuit | evaluates all three checks on every pass, even after
                    // one has already returned true.
                    boolean changed = composable.changedInstance(scope) | composable.changedInstance((Function3) this.content) | composable.changed((Function0) this.action);

                    // Read between startReplaceGroup and endReplaceGroup, so the value is the slot
                    // of this group.
                    Object rememberNew = composable.rememberedValue();
                    // A new DialogConfirmAction is built only when an input changed or rememberedValue() returned
                    // Composer.Companion.getEmpty(). Otherwise the stored instance from an earlier pass is reused.
                    if (changed || rememberNew == Composer.Companion.getEmpty()) {
                        MutableState errorState = this.errorState;
                        MutableState loadingState = this.loadingState;
                        MutableState currentPassword = this.currentPassword;
                        MutableState newPassword = this.newPassword;
                        MutableState confirmPassword = this.confirmPassword;
                        Function3 changePassword = (Function3) this.content;
                        Function0 onDone = (Function0) this.action;

                        // The arguments are in the same order as this class's kind 0 constructor.
                        // Storing the new instance makes the next pass with unchanged inputs reuse
                        // it.
                        rememberNew = new DialogConfirmAction(scope, currentPassword, newPassword, confirmPassword, errorState, loadingState, onDone, changePassword);
                        composable.updateRememberedValue(rememberNew);
                    }

                    // Either the action just built or the one remembered on an earlier pass. This
                    // group's slot only ever receives DialogConfirmAction, so the cast holds.
                    Function0 onConfirm = (Function0) rememberNew;

                    // Closes the group opened above before the Button is emitted. Start and end
                    // must pair on every path through this else branch.
                    composable.endReplaceGroup();
                    MutableState loadingState = this.loadingState;
                    // The third argument is the negation of loadingState, which must hold a
                    // Boolean. The same state picks the label in ActionButtonContent kind 0.
                    ButtonKt.Button(onConfirm, null, !((Boolean) loadingState.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1363400299, true, new ActionButtonContent(loadingState, 0), composable, 54), composable, 805306368, 506);
                }

                // The skipped path and the drawn path both return Unit.
                return Unit.INSTANCE;
            }
            default: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                // The skip test is the same as in kind 0, with the same flags bits.
                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    composable.startReplaceGroup(-1841596597);
                    PanelViewModel vm = (PanelViewModel) this.owner;
                    // Only vm and the Context are checked. Replacing one of the six state holders
                    // without changing them keeps the earlier DialogConfirmAction.
                    boolean changed = composable.changedInstance(vm) | composable.changedInstance((Context) this.content);
                    Object rememberNew = composable.rememberedValue();

                    // The rebuild rule is the same as in kind 0, but only vm and the Context feed
                    // changed.
                    if (changed || rememberNew == Composer.Companion.getEmpty()) {
                        MutableState visibleState = (MutableState) this.action;
                        MutableState amountState = this.confirmPassword;
                        MutableState countState = this.errorState;
                        Context context = (Context) this.content;
                        MutableState emailState = this.currentPassword;
                        MutableState inboundIdsState = this.newPassword;
                        MutableState commentState = this.loadingState;

                        // The arguments are in the same order as the kind 1 constructor, with the
                        // fields mapped back to their original names above.
                        rememberNew = new DialogConfirmAction(vm, context, emailState, inboundIdsState, amountState, countState, commentState, visibleState);
                        composable.updateRememberedValue(rememberNew);
                    }

                    // The slot of this group only ever holds a DialogConfirmAction, so the cast
                    // holds.
                    Function0 onConfirm = (Function0) rememberNew;

                    composable.endReplaceGroup();
                    // Here currentPassword (emailState) holds the e-mail, a String, not a password.
                    // The third argument is the negation of StringsKt.isBlank applied to it.
                    ButtonKt.Button(onConfirm, null, !StringsKt.isBlank((String) this.currentPassword.getValue()), null, null, null, null, null, null, VpnButtonLabels.submitLabel, composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

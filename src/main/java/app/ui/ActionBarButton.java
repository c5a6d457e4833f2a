/*
 * Supplies the content of a composable slot: invoke takes a Composer and a change mask, returns
 * Unit, and either skips the group or emits one Material3 button bound to action. For kinds 0 to 3
 * the enabled flag is read from busyState on every call that is not skipped, so the button follows
 * that state whenever it recomposes. The default kind stores a StateGatedAction with remember, so
 * ButtonKt.Button gets the same Function0 instance across recompositions until action changes.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kinds 0 to 3 differ only in the label lambda passed to ButtonKt.TextButton. Any other kind wraps the action
 * and calls ButtonKt.Button instead.
 */
public final class ActionBarButton implements Function2 {
    /**
     * kind is fixed at construction and picks the branch in invoke. Every value outside 0 to 3,
     * negatives included, goes to the default branch.
     */
    public final int kind;

    /**
     * Kinds 0 to 3 pass this callback straight to TextButton. The default kind passes it only
     * inside the remembered wrapper.
     */
    public final Function0 action;
    /**
     * Kinds 0 to 3 read busyState during composition. The default kind never reads it here and
     * only hands it to the wrapper.
     */
    public final MutableState busyState;

    /**
     * Arguments are stored without checks, so a null action or busyState only fails later, inside
     * invoke.
     */
    public ActionBarButton(Function0 action, MutableState busyState, int kind) {
        this.kind = kind;
        this.action = action;
        this.busyState = busyState;
    }

    /**
     * arg1 must be a Composer and arg2 a Number, or the casts throw ClassCastException. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                // The group is skipped only when the low two bits of the mask equal 2 and
                // getSkipping() is true. For example i = 2 or i = 6 can skip, while i = 0, 1 or 3
                // always draw the button.
                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    // busyState must hold a non-null Boolean. The button is enabled, the third
                    // argument to ButtonKt.TextButton, while it holds false.
                    boolean enabled = !((Boolean) this.busyState.getValue()).booleanValue();

                    ButtonKt.TextButton(this.action, null, enabled, null, null, null, null, null, null, (Function3) AuthScreenLabels.cancelContent, composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    boolean enabled = !((Boolean) this.busyState.getValue()).booleanValue();

                    ButtonKt.TextButton(this.action, null, enabled, null, null, null, null, null, null, (Function3) VpnCancelLabels.primaryLabel, composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    boolean enabled = !((Boolean) this.busyState.getValue()).booleanValue();

                    ButtonKt.TextButton(this.action, null, enabled, null, null, null, null, null, null, (Function3) VpnCancelLabels.secondaryLabel, composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    boolean enabled = !((Boolean) this.busyState.getValue()).booleanValue();

                    ButtonKt.TextButton(this.action, null, enabled, null, null, null, null, null, null, (Function3) VpnCancelLabels.tertiaryLabel, composable, 805306368, 506);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composable = (Composer) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    // The group opened here encloses only the remember lookup. It is closed at
                    // endReplaceGroup before the button is emitted, so the stored slot stays tied
                    // to this group.
                    composable.startReplaceGroup(-1556360058);
                    Function0 action = this.action;
                    // Only a change in action rebuilds the wrapper. busyState is captured but
                    // not compared.
                    boolean actionChanged = composable.changed(action);

                    // On the first composition this returns Composer.Companion.getEmpty(). Later
                    // it returns the wrapper stored by updateRememberedValue.
                    Object rememberNew = composable.rememberedValue();

                    if (actionChanged || rememberNew == Composer.Companion.getEmpty()) {
                        // The wrapper always gets kind 4 alongside the action and busyState.
                        rememberNew = new StateGatedAction(action, this.busyState, 4);
                        composable.updateRememberedValue(rememberNew);
                    }

                    // The cast holds because this slot is filled only in the branch above, with a
                    // StateGatedAction.
                    Function0 gatedAction = (Function0) rememberNew;

                    composable.endReplaceGroup();
                    // Clicks reach the remembered StateGatedAction, which also holds busyState,
                    // rather than action itself.
                    ButtonKt.Button(gatedAction, null, false, null, null, null, null, null, null, (Function3) VpnButtonLabels.gotItLabel, composable, 805306368, 510);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws the router-reboot confirm button inside a composition. On each pass it remembers a
 * RebootConfirmAction built from its fields and passes it as the Button's onClick, with
 * RebootButtonLabels.rebootButton as the label.
 */
package app.ui;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content for the router-reboot button. It holds the states and scope that it forwards into a
 * RebootConfirmAction.
 */
public final class RebootConfirmButton implements Function2 {

    public final Context context;

    public final MutableState rebootTarget;

    public final boolean isRouter;

    public final MutableState statusMessage;

    public final MutableState errorMessage;

    public final CoroutineScope scope;

    public final String target;

    /**
     * target becomes the action's $mac, and isRouter becomes its $useRouterApi, in the
     * construction below.
     */
    public RebootConfirmButton(CoroutineScope scope, MutableState rebootTarget, MutableState statusMessage, MutableState errorMessage, Context context, String target, boolean isRouter) {
        this.context = context;
        this.statusMessage = statusMessage;
        this.errorMessage = errorMessage;
        this.rebootTarget = rebootTarget;
        this.target = target;
        this.isRouter = isRouter;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed value equal 2 and the composer is skipping, no
        // group is started and no button is emitted on this pass, so the earlier output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1051076145);
            // Non-short-circuit | runs every composer check each time. Only scope, isRouter,
            // context and target are compared, so a change to any of the three state holders alone
            // does not rebuild the action.
            boolean changed = composer.changedInstance(this.scope) | composer.changed(this.isRouter) | composer.changedInstance(this.context) | composer.changed(this.target);
            Object cached = composer.rememberedValue();
            // A new RebootConfirmAction is built only when a checked input changed or the stored
            // value is Composer.Companion.getEmpty().
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new RebootConfirmAction(this.scope, this.rebootTarget, this.statusMessage, this.errorMessage, this.context, this.target, this.isRouter);
                composer.updateRememberedValue(cached);
            }
            Function0 action = (Function0) cached;
            // Closes the group opened by startReplaceGroup before Button is called, so the
            // remembered action sits in a group of its own.
            composer.endReplaceGroup();
            // action is the remembered RebootConfirmAction, so a click clears rebootTarget and
            // launches the reboot.
            ButtonKt.Button(action, null, false, null, null, null, null, null, null, (Function3) RebootButtonLabels.rebootButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}

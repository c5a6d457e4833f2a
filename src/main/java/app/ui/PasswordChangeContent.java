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
 * Content for the password-change button. It holds the states and scope that it forwards into a
 * RebootConfirmAction.
 */
public final class PasswordChangeContent implements Function2 {

    public final Context context;

    public final MutableState confirmState;

    public final boolean enabled;

    public final MutableState errorState;

    public final MutableState passwordState;

    public final CoroutineScope scope;

    public final String title;

    public PasswordChangeContent(CoroutineScope scope, MutableState confirmState, MutableState errorState, MutableState passwordState, Context context, String title, boolean enabled) {
        this.context = context;
        this.errorState = errorState;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.title = title;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1051076145);
            // Non-short-circuit | runs every composer check each time. Only scope, enabled,
            // context and title are compared, so a change to any of the three state holders alone
            // does not rebuild the action.
            boolean changed = composer.changedInstance(this.scope) | composer.changed(this.enabled) | composer.changedInstance(this.context) | composer.changed(this.title);
            Object cached = composer.rememberedValue();
            // A new RebootConfirmAction is built only when a checked input changed or the stored
            // value is Composer.Companion.getEmpty().
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new RebootConfirmAction(this.scope, this.confirmState, this.errorState, this.passwordState, this.context, this.title, this.enabled);
                composer.updateRememberedValue(cached);
            }
            Function0 action = (Function0) cached;
            composer.endReplaceGroup();
            ButtonKt.Button(action, null, false, null, null, null, null, null, null, (Function3) PasswordChangeLambdas.buttonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}

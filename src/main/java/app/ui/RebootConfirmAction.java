package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Сбрасывает ошибку и запускает {@link RouterRebootCoroutine} в заданной области корутин.
 */
public final class RebootConfirmAction implements Function0 {

    public final CoroutineScope coroutineScope;
    public final MutableState $errorState;
    public final MutableState $username;
    public final MutableState $password;
    public final Context $context;
    public final boolean $isFixedHost;
    public final String $finalHost;

    public RebootConfirmAction(CoroutineScope $coroutineScope, MutableState $errorState, MutableState $username, MutableState $password, Context $context, String $finalHost, boolean $isFixedHost) {
        this.coroutineScope = $coroutineScope;
        this.$errorState = $errorState;
        this.$isFixedHost = $isFixedHost;
        this.$context = $context;
        this.$finalHost = $finalHost;
        this.$username = $username;
        this.$password = $password;
    }

    /**
     * The old error is cleared before the launch, so it is not left on screen while the new task
     * runs. The method returns right after launching and does not wait for the coroutine.
     */
    @Override
    public final Object invoke() {
        this.$errorState.setValue(null);
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouterRebootCoroutine(this.$isFixedHost, this.$context, this.$finalHost, this.$username, this.$password, null));
        return Unit.INSTANCE;
    }
}

/*
 * Confirms a router reboot. RebootConfirmButton builds and remembers one of these, and on invoke
 * it launches a RouterRebootCoroutine that receives the stored context, mac, router-API flag, and
 * the status and error states.
 */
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
 * Закрывает диалог перезагрузки и запускает {@link RouterRebootCoroutine} в заданной области корутин.
 */
public final class RebootConfirmAction implements Function0 {

    public final CoroutineScope coroutineScope;
    public final MutableState $rebootTarget;
    public final MutableState $statusState;
    public final MutableState $errorState;
    public final Context $context;
    public final boolean $useRouterApi;
    public final String $mac;

    /**
     * Parameter order is (scope, target, status, error, context, mac, flag), while
     * RouterRebootCoroutine in invoke takes (flag, context, mac, status, error), so each call site
     * must follow its own order.
     */
    public RebootConfirmAction(CoroutineScope $coroutineScope, MutableState $rebootTarget, MutableState $statusState, MutableState $errorState, Context $context, String $mac, boolean $useRouterApi) {
        this.coroutineScope = $coroutineScope;
        this.$rebootTarget = $rebootTarget;
        this.$useRouterApi = $useRouterApi;
        this.$context = $context;
        this.$mac = $mac;
        this.$statusState = $statusState;
        this.$errorState = $errorState;
    }

    /**
     * The reboot target is cleared before the launch, so the dialog is not left on screen while the
     * task runs. The method returns right after launching and does not wait for the coroutine.
     */
    @Override
    public final Object invoke() {
        this.$rebootTarget.setValue(null);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in coroutineScope's own
        // context, and CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouterRebootCoroutine(this.$useRouterApi, this.$context, this.$mac, this.$statusState, this.$errorState, null));
        return Unit.INSTANCE;
    }
}

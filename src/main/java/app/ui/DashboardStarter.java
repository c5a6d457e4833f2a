/*
 * Starts one of four background loads in the given coroutine scope, chosen by kind, each time it
 * is invoked. Each task gets the same busy, data and error states plus the context. invoke returns
 * right after launch and does not wait for the task.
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

public final class DashboardStarter implements Function0 {
    /**
     * 0 builds StartSync, 1 MediaFilesReloadCoroutine, 2 RouterWaitCoroutine, and every other
     * value RouterStatusCoroutine.
     */
    public final int kind;
    /**
     * Tasks are tied to this scope, so cancelling the scope cancels any task still running.
     */
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final Context context;
    public final MutableState dataState;
    public final MutableState errorState;

    /**
     * The context comes third here but last in each task constructor. The states keep their busy,
     * data, error order.
     */
    public DashboardStarter(CoroutineScope coroutineScope, MutableState busyState, Context context, MutableState dataState, MutableState errorState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.busyState = busyState;
        this.context = context;
        this.dataState = dataState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    StartSync task = new StartSync(this.busyState, this.dataState, this.errorState, this.context, null);
                    // Launching with the empty context and the default start keeps the scope's own
                    // context and schedules the task at once. A second invoke launches another
                    // task alongside the first.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MediaFilesReloadCoroutine task = new MediaFilesReloadCoroutine(this.busyState, this.dataState, this.errorState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RouterWaitCoroutine task = new RouterWaitCoroutine(this.busyState, this.dataState, this.errorState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            // The default branch also covers kinds outside 0 to 3.
            default:
                {
                    RouterStatusCoroutine task = new RouterStatusCoroutine(this.busyState, this.dataState, this.errorState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
        }
    }
}

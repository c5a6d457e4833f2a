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
 * Every kind launches a different coroutine on the same scope, with the same three states and
 * context.
 */
public final class DashboardStarter implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final Context context;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * The context comes third here but last in each task constructor. The states keep their first,
     * second, third order.
     */
    public DashboardStarter(CoroutineScope coroutineScope, MutableState state, Context ctx, MutableState state2, MutableState state3, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.firstState = state;
        this.context = ctx;
        this.secondState = state2;
        this.thirdState = state3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    StartSync task = new StartSync(this.firstState, this.secondState, this.thirdState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MediaFilesReloadCoroutine task = new MediaFilesReloadCoroutine(this.firstState, this.secondState, this.thirdState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RouterWaitCoroutine task = new RouterWaitCoroutine(this.firstState, this.secondState, this.thirdState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, 1 or 2 runs the status coroutine.
            default:
                {
                    RouterStatusCoroutine task = new RouterStatusCoroutine(this.firstState, this.secondState, this.thirdState, this.context, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.ui;

import android.content.Context;

/**
 * Every kind launches a different coroutine on the same scope, with the same three states and
 * context.
 */
public final class DashboardStarter implements o3.a_2 {
    public final int kind;
    public final F3.c_2 scope;
    public final L.c0_2 firstState;
    public final Context context;
    public final L.c0_2 secondState;
    public final L.c0_2 thirdState;

    /**
     * The context comes third here but last in each task constructor. The states keep their first,
     * second, third order.
     */
    public DashboardStarter(F3.c_2 coroutineScope, L.c0_2 state, Context ctx, L.c0_2 state2, L.c0_2 state3, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.firstState = state;
        this.context = ctx;
        this.secondState = state2;
        this.thirdState = state3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    StartSync task = new StartSync(this.firstState, this.secondState, this.thirdState, this.context, null);
                    A3.A_2.q(this.scope, null, null, task, 3);
                    return c3.A_2.a;
                }
            case 1:
                {
                    RouterRetryCoroutine task = new RouterRetryCoroutine(this.firstState, this.secondState, this.thirdState, this.context, null);
                    A3.A_2.q(this.scope, null, null, task, 3);
                    return c3.A_2.a;
                }
            case 2:
                {
                    RouterWaitCoroutine task = new RouterWaitCoroutine(this.firstState, this.secondState, this.thirdState, this.context, null);
                    A3.A_2.q(this.scope, null, null, task, 3);
                    return c3.A_2.a;
                }
            // Any kind other than 0, 1 or 2 runs the status coroutine.
            default:
                {
                    RouterStatusCoroutine task = new RouterStatusCoroutine(this.firstState, this.secondState, this.thirdState, this.context, null);
                    A3.A_2.q(this.scope, null, null, task, 3);
                    return c3.A_2.a;
                }
        }
    }
}

package app.ui;

import android.content.Context;

/**
 * Сбрасывает ошибку и запускает {@link RouterRebootCoroutine} в заданной области корутин.
 */
public final class LaunchTaskAction implements o3.a_2 {

    public final F3.c_2 coroutineScope;
    public final L.c0_2 $errorState;
    public final L.c0_2 $username;
    public final L.c0_2 $password;
    public final Context $context;
    public final boolean $isFixedHost;
    public final String $finalHost;

    public LaunchTaskAction(F3.c_2 $coroutineScope, L.c0_2 $errorState, L.c0_2 $username, L.c0_2 $password, Context $context, String $finalHost, boolean $isFixedHost) {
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
    public final Object a() {
        this.$errorState.setValue(null);
        A3.A_2.q(this.coroutineScope, null, null, new RouterRebootCoroutine(this.$isFixedHost, this.$context, this.$finalHost, this.$username, this.$password, null), 3);
        return c3.A_2.a;
    }
}

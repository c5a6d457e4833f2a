/*
 * Keeps the suspended state of UserApi.logout; when the awaited step completes, invokeSuspend
 * records the outcome and calls logout again with this frame.
 */
package app.api;

/** Coroutine frame of UserApi.logout. */
public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserApi api;

    public LogoutContinuation(UserApi userApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so logout can read the resumed value.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.logout(null, this);
    }
}

/*
 * Keeps the suspended state of UserApi.login; when the awaited step completes, invokeSuspend
 * records the outcome and calls login again with this frame.
 */
package app.api;

/** Coroutine frame of UserApi.login. */
public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserApi client;
    public Object result;
    public int label;
    public final UserApi api;

    public LoginContinuation(UserApi userApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so login can read the resumed value from the frame.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.login(null, null, this);
    }
}

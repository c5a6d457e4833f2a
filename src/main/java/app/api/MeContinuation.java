/*
 * Keeps the suspended state of UserApi.me; when the awaited step completes, invokeSuspend records
 * the outcome and calls me again with this frame.
 */
package app.api;

/** Coroutine frame of UserApi.me. */
public final class MeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserApi client;
    public Object result;
    public int label;
    public final UserApi api;

    public MeContinuation(UserApi userApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so me can read the resumed value.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.me(null, this);
    }
}

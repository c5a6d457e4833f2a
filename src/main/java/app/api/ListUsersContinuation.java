/*
 * Keeps the suspended state of UserApi.listUsers; when the awaited step completes, invokeSuspend
 * records the outcome and calls listUsers again with this frame.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine frame of UserApi.listUsers. */
public final class ListUsersContinuation extends ContinuationImpl {
    public UserApi client;
    public Object result;
    public int label;
    public final UserApi api;

    public ListUsersContinuation(UserApi userApi, Continuation continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so listUsers can read the resumed value from the frame.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.listUsers(null, this);
    }
}

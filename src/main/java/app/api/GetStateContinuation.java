/*
 * Keeps the suspended state of HomeServicesApi.getState; when the awaited step completes,
 * invokeSuspend records the outcome and calls getState again with this frame.
 */
package app.api;

/** Coroutine frame of HomeServicesApi.getState. */
public final class GetStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeServicesApi client;
    public Object result;
    public int label;
    public final HomeServicesApi api;

    public GetStateContinuation(HomeServicesApi homeServicesApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so getState can read the resumed value from the frame.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.getState(this);
    }
}

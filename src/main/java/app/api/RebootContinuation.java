/*
 * Keeps the suspended state of HomeServicesApi.reboot; when the awaited step completes,
 * invokeSuspend records the outcome and calls reboot again with this frame.
 */
package app.api;

/** Coroutine frame of HomeServicesApi.reboot. */
public final class RebootContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HomeServicesApi api;

    public RebootContinuation(HomeServicesApi homeServicesApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so reboot can read the resumed value.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.reboot(null, this);
    }
}

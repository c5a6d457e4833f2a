/*
 * Keeps the suspended state of HomeServicesApi.registerDevice; when the awaited step completes,
 * invokeSuspend records the outcome and calls registerDevice again with this frame.
 */
package app.api;

/** Coroutine frame of HomeServicesApi.registerDevice. */
public final class RegisterDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HomeServicesApi api;

    public RegisterDeviceContinuation(HomeServicesApi homeServicesApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so registerDevice can read the resumed value.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // The typed casts on each null fix which registerDevice signature the call resolves to.
        return this.api.registerDevice((String) null, (String) null, (Boolean) null, (String) null, this);
    }
}

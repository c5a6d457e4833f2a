/*
 * Keeps the suspended state of VpnApi.history; when the awaited step completes, invokeSuspend
 * records the outcome and calls history again with this frame.
 */
package app.api;

/** Coroutine frame of VpnApi.history. */
public final class VpnHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VpnApi client;
    public Object result;
    public int label;
    public final VpnApi api;

    public VpnHistoryContinuation(VpnApi vpnApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = vpnApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so history can read the resumed value.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.api.history(this);
    }
}

/*
 * Keeps the suspended state of GatewayClient.ping; when the awaited step completes, invokeSuspend
 * records the outcome and calls ping again with this frame.
 */
package app.api;

/** Coroutine frame of GatewayClient.ping. */
public final class PingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GatewayClient client;

    public PingContinuation(GatewayClient client, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so ping can read the resumed value.
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        return this.client.ping(this);
    }
}

package app.api;

/** Coroutine frame of GatewayClient.isHealthy. */
public final class IsHealthyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GatewayClient client;

    public IsHealthyContinuation(GatewayClient gatewayClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = gatewayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // Re-enters isHealthy with this same frame so it continues where it suspended, with result
        // holding the awaited value.
        return this.client.isHealthy(this);
    }
}

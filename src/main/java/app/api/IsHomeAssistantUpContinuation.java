package app.api;

/** Coroutine frame of GatewayClient.isHomeAssistantUp. */
public final class IsHomeAssistantUpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GatewayClient client;

    public IsHomeAssistantUpContinuation(GatewayClient gatewayClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = gatewayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // Re-enters isHomeAssistantUp with this same frame so it continues where it suspended, with result
        // holding the awaited value.
        return this.client.isHomeAssistantUp(this);
    }
}

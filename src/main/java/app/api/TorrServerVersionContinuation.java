package app.api;

/** Coroutine frame of GatewayClient.torrServerVersion. */
public final class TorrServerVersionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GatewayClient client;

    public TorrServerVersionContinuation(GatewayClient client, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // Re-enters torrServerVersion with this same frame so it resumes from label, with result holding
        // the awaited value.
        return this.client.torrServerVersion(this);
    }
}

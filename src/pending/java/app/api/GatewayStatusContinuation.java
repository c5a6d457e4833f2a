package app.api;

/** Coroutine frame of GatewayClient.echoTorrent. */
public final class GatewayStatusContinuation extends i3.c_2 {
    public Object result;
    public int label;
    public final GatewayClient client;

    public GatewayStatusContinuation(GatewayClient client, i3.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // Re-enters echoTorrent with this same frame so it resumes from label, with result holding
        // the awaited value.
        return this.client.echoTorrent(this);
    }
}

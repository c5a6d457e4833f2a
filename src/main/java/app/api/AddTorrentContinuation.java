package app.api;

// Continuation для HomeServicesApi.addTorrent(): сохраняет результат и метку состояния.
public final class AddTorrentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final HomeServicesApi api;

    public AddTorrentContinuation(HomeServicesApi homeServicesApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resuming; addTorrent() is re-entered with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.api.addTorrent(null, this);
    }
}

/*
 * Holds where HomeServicesApi.listTorrents stopped while suspended. On resume, invokeSuspend
 * stores the outcome in result, sets the sign bit of label and re-enters listTorrents with this
 * same object, so the function continues from its saved state.
 */
package app.api;

// Continuation для suspend-функции listTorrents: сохраняет результат и метку состояния.
public final class ListTorrentsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public HomeServicesApi savedApi;
    public Object result;
    public final HomeServicesApi api;

    public ListTorrentsContinuation(HomeServicesApi homeServicesApi, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.listTorrents(this);
    }
}

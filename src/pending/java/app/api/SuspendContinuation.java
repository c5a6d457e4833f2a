package app.api;

// Continuation для suspend-функции listTorrents: сохраняет результат и метку состояния.
public final class SuspendContinuation extends i3.c_2 {
    public int label;
    public HomeServicesApi savedApi;
    public Object result;
    public final HomeServicesApi api;

    public SuspendContinuation(HomeServicesApi homeServicesApi, i3.c_2 continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resuming before listTorrents() is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.api.listTorrents(this);
    }
}

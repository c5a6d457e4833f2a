package app.api;

// Continuation для HomeServicesApi.resume(): сохраняет результат и метку состояния.
public final class ResumeContinuation extends i3.c_2 {
    public int label;
    public Object result;
    public final HomeServicesApi api;

    public ResumeContinuation(HomeServicesApi homeServicesApi, i3.c_2 continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resuming; resume() is re-entered with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.api.resume(null, this);
    }
}

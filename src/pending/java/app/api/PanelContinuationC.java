package app.api;

/** Coroutine frame of UserApi.login. */
public final class PanelContinuationC extends i3.c_2 {
    public UserApi client;
    public Object result;
    public int label;
    public final UserApi api;

    public PanelContinuationC(UserApi userApi, i3.c_2 continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // Both login arguments are null when resuming, so login must take its inputs from this
        // frame.
        return this.api.login(null, null, this);
    }
}

package app.api;

/** Coroutine frame of UserApi.me. */
public final class PanelContinuationG extends i3.c_2 {
    public UserApi client;
    public Object result;
    public int label;
    public final UserApi api;

    public PanelContinuationG(UserApi userApi, i3.c_2 continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // me gets null as its first argument when resuming, so it must rely on what this frame
        // holds.
        return this.api.me(null, this);
    }
}

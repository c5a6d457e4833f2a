package app.api;

import org.json.JSONException;

/** Coroutine frame of UserApi.listUsers. */
public final class PanelContinuationB extends i3.c_2 {
    public UserApi client;
    public Object result;
    public int label;
    public final UserApi api;

    public PanelContinuationB(UserApi userApi, i3.c_2 continuation) {
        super(continuation);
        this.api = userApi;
    }

    @Override
    public final Object m(Object obj) throws JSONException {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // listUsers gets null as its first argument here, so on resume it must rely on what this
        // frame holds.
        return this.api.listUsers(null, this);
    }
}

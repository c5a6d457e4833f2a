package app.api;

/** Coroutine frame of HomeServicesApi.getState. */
public final class PanelContinuationA extends i3.c_2 {
    public HomeServicesApi client;
    public Object result;
    public int label;
    public final HomeServicesApi api;

    public PanelContinuationA(HomeServicesApi homeServicesApi, i3.c_2 continuation) {
        super(continuation);
        this.api = homeServicesApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // marks the frame as resumed
        this.label |= 0x80000000;
        // Re-enters getState with this same frame so it continues where it suspended, with result
        // holding the awaited value.
        return this.api.getState(this);
    }
}

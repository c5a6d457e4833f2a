package app.ui;

import app.screens.MediaScreens;

public final class LoadStateContinuation extends i3.c_2 {
    public Object result;
    public int label;

    public L.c0_2 emailState;
    public L.c0_2 passwordState;
    public L.c0_2 nameState;

    public LoadStateContinuation(g3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object o) {
        this.result = o;
        // Only bit 31 of label is set and the lower bits are kept, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;

        return MediaScreens.loadState(null, null, null, null, this);
    }
}

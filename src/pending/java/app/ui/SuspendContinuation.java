package app.ui;

import app.common.ByteFormatter;

/**
 * Continuation для suspend-функции {@link ByteFormatter#formatSuspend}.
 */
public final class SuspendContinuation extends i3.c_2 {

    public L.c0_2 form;

    public L.c0_2 config;

    public L.c0_2 displayTitle;

    /** Результат, с которым продолжена корутина. */
    public Object result;

    /** Метка состояния корутины. */
    public int label;

    public SuspendContinuation(g3.d_2 completion) {
        super(completion);
    }

    /**
     * Stores the result, sets the top bit of label and re-enters formatSuspend with only this
     * object. The other arguments are null.
     */
    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ByteFormatter.formatSuspend(null, null, null, null, this);
    }
}

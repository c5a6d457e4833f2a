/*
 * Carries one suspended call of ByteFormatter.loadMediaFiles: the value it resumed with, its
 * label, and three MutableState fields for files, error and busy.
 */
package app.ui;

import app.util.ByteFormatter;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation для suspend-функции {@link ByteFormatter#loadMediaFiles}.
 */
public final class RetryRouterContinuation extends ContinuationImpl {

    public MutableState files;

    public MutableState error;

    public MutableState busy;

    /** Результат, с которым продолжена корутина. */
    public Object result;

    /** Метка состояния корутины. */
    public int label;

    /**
     * completion goes to ContinuationImpl and is the continuation waiting for loadMediaFiles to
     * finish.
     */
    public RetryRouterContinuation(Continuation completion) {
        super(completion);
    }

    /**
     * Stores the result, sets the top bit of label and re-enters loadMediaFiles with only this
     * object. The other arguments are null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever loadMediaFiles returns is passed back unchanged.
        return ByteFormatter.loadMediaFiles(null, null, null, null, this);
    }
}

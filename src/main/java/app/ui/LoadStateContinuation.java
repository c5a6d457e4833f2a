/*
 * Holds the suspended state of MediaScreens.loadState: result gets the resume value, label the
 * resume point, and the MutableState fields hold values kept across suspension.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.screens.MediaScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public MutableState emailState;
    public MutableState passwordState;
    public MutableState nameState;

    public LoadStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this continuation as being resumed before it is passed back
        // into loadState.
        this.label |= Integer.MIN_VALUE;

        return MediaScreens.loadState(null, null, null, null, this);
    }
}

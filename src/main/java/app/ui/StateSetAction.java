/*
 * A no-argument callback that writes its captured ClientInfo into a MutableState each time it
 * runs. Every mode branch makes the same setValue call and returns Unit.
 */
package app.ui;

import app.api.ClientInfo;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateSetAction implements Function0 {
    public final int mode;
    /**
     * Written on each invoke, which replaces the previous value with the captured client.
     */
    public final MutableState state$delegate;
    public final ClientInfo value;

    /**
     * Note the argument order: client first, then state, then mode.
     */
    public StateSetAction(ClientInfo clientInfo, MutableState mutableState, int i) {
        this.mode = i;
        this.value = clientInfo;
        this.state$delegate = mutableState;
    }

    @Override
    // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state$delegate.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.state$delegate.setValue(this.value);
                return Unit.INSTANCE;
            case 2:
                this.state$delegate.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state$delegate.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}

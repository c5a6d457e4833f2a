package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 3 behave identically: the action runs only while gateState holds false.
 */
public final class StateGatedAction implements Function0 {

    public final int kind;
    public final Function0 action;
    public final MutableState gateState;

    public StateGatedAction(Function0 action, MutableState gateState, int kind) {
        this.kind = kind;
        this.action = action;
        this.gateState = gateState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If gateState holds null, this unboxing throws NullPointerException.
                if (!((Boolean) this.gateState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) this.gateState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!((Boolean) this.gateState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!((Boolean) this.gateState.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            // Any other kind runs the action without checking, then sets gateState to null.
            // Kinds 0 to 3 sharing that state would then throw on unboxing.
            default:
                this.action.invoke();
                this.gateState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Writes one fixed value into a captured MutableState when invoked and returns Unit, with the
 * value chosen by kind. It serves as a no-argument callback, for instance the kind 2 instance that
 * WebViewLambda hands to its web view client.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.ui.StateUpdates;

public final class StateSetterLambda implements Function0 {
    /**
     * Selects the written value: FALSE for kinds 0, 8, 10, 25 and 27; TRUE for 1, 2, 9 and 28;
     * NoneValue.INSTANCE for 12; StateUpdates.update for 11 and 14; null for every other kind.
     */
    public final int kind;

    // regular captures
    public final MutableState state;

    public StateSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 3:
                state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 and 14 hand the state to StateUpdates.update instead of writing a
                // constant.
                StateUpdates.update(state);
                return Unit.INSTANCE;
            case 12:
                {
                    NoneValue value = NoneValue.INSTANCE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                StateUpdates.update(state);
                return Unit.INSTANCE;
            case 15:
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            // Any kind not listed above, including negative values and values above 28, clears the
            // state to null.
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

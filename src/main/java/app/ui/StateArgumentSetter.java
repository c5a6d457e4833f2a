/*
 * Writes callback arguments into one Compose MutableState, so a screen can hand this object to a
 * child as its setter. An instance holds the state and a branch index. Each invoke casts the
 * argument for that branch, checks that it is not null and stores it. Branch 2 instead builds a
 * handler that empties the state on dispose. Many indices have identical bodies and differ only in
 * the index value.
 */
package app.ui;

import ru.velvomex.homeservices.net.NetClient;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves many state setters. switchIndex picks the branch and so the type the
 * argument is cast to, and a value of another type throws ClassCastException at the cast.
 */
public final class StateArgumentSetter implements Function1 {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch.
     */
    public final int switchIndex;
    /**
     * The raw MutableState type lets this one field hold String, Boolean, NetClient or
     * PendingClientAction values. The cast in each branch is the only type check.
     */
    public final MutableState state;

    public StateArgumentSetter(MutableState mutableState, int i) {
        this.switchIndex = i;
        this.state = mutableState;
    }

    /**
     * Every storing branch returns the unit value. Only branch 2 returns an object the caller
     * keeps.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch except 2 stores its argument into state and returns the unit value. They
        // differ only in the cast type: String, Boolean, NetClient or PendingClientAction. An index not
        // listed falls to default and is treated as a String.
        switch (this.switchIndex) {
            case 0: {
                String it = (String) obj;
                // A null string passes the cast but fails this check, so state keeps its old
                // value.
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 2:
                // This branch never writes state. It requires a DisposableEffectScope argument and returns a new
                // ClearOnDispose built from 3 and state.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // When the effect leaves, ClearOnDispose sets state to null, so this state is
                // emptied once the effect is disposed.
                return new ClearOnDispose(3, state);
            case 3: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 4: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 5: {
                // A null Boolean throws NullPointerException at booleanValue() instead of being
                // stored.
                Boolean it = (Boolean) obj;
                // The result of the call is dropped.
                it.booleanValue();
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 6: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 7: {
                // Branch 7 is the only branch that accepts a NetClient. Any other type fails the
                // cast.
                NetClient it = (NetClient) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 8: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean it = (Boolean) obj;
                // This branch behaves exactly like branch 5: unboxing rejects null before the
                // store.
                it.booleanValue();
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 10: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 11: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 12: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 13: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 14: {
                // Branches 14 and 15 both take a PendingClientAction and behave the same.
                PendingClientAction state2 = (PendingClientAction) obj;
                Intrinsics.checkNotNullParameter(state2, "it");
                state.setValue(state2);
                return Unit.INSTANCE;
            }
            case 15: {
                PendingClientAction state2 = (PendingClientAction) obj;
                Intrinsics.checkNotNullParameter(state2, "it");
                state.setValue(state2);
                return Unit.INSTANCE;
            }
            case 16: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 17: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            default: {
                // A negative index also lands here.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
        }
    }
}

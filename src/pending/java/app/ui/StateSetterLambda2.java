package app.ui;

import ru.velvomex.homeservices.net.NetClient;

/**
 * One callback class serves many state setters. switchIndex picks the branch and so the type the
 * argument is cast to, and a value of another type throws ClassCastException at the cast.
 */
public final class StateSetterLambda2 implements o3.c_2 {
    public final int switchIndex;
    public final L.c0_2 state;

    public StateSetterLambda2(L.c0_2 mutableState, int i) {
        this.switchIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        // Every branch except 2 stores its argument into state and returns the unit value. They
        // differ only in the cast type: String, Boolean, NetClient or FilterOption. An index not
        // listed falls to default and is treated as a String.
        switch (this.switchIndex) {
            case 0: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 1: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 2:
                // This branch never writes state. It requires an L.J_2 argument and returns a new
                // T0.a_2 built from 3 and state.
                p3.i_2.f((L.J_2) obj, "$this$DisposableEffect");
                return new T0.a_2(3, state);
            case 3: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 4: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 5: {
                // A null Boolean throws NullPointerException at booleanValue() instead of being
                // stored.
                Boolean it = (Boolean) obj;
                it.booleanValue();
                state.setValue(it);
                return c3.A_2.a;
            }
            case 6: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 7: {
                NetClient it = (NetClient) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 8: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 9: {
                Boolean it = (Boolean) obj;
                it.booleanValue();
                state.setValue(it);
                return c3.A_2.a;
            }
            case 10: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 11: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 12: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 13: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 14: {
                FilterOption state2 = (FilterOption) obj;
                p3.i_2.f(state2, "it");
                state.setValue(state2);
                return c3.A_2.a;
            }
            case 15: {
                FilterOption state2 = (FilterOption) obj;
                p3.i_2.f(state2, "it");
                state.setValue(state2);
                return c3.A_2.a;
            }
            case 16: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            case 17: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
            default: {
                String it = (String) obj;
                p3.i_2.f(it, "it");
                state.setValue(it);
                return c3.A_2.a;
            }
        }
    }
}

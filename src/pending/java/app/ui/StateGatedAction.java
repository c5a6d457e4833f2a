package app.ui;

/**
 * Kinds 0 to 3 behave identically: the action runs only while visibleState holds false.
 */
public final class StateGatedAction implements o3.a_2 {

    public final int kind;
    public final o3.a_2 action;
    public final L.c0_2 visibleState;

    public StateGatedAction(o3.a_2 action, L.c0_2 visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // If visibleState holds null, this unboxing throws NullPointerException.
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.a();
                }
                return c3.A_2.a;
            case 1:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.a();
                }
                return c3.A_2.a;
            case 2:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.a();
                }
                return c3.A_2.a;
            case 3:
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.action.a();
                }
                return c3.A_2.a;
            // Any other kind runs the action without checking, then sets visibleState to null.
            // Kinds 0 to 3 sharing that state would then throw on unboxing.
            default:
                this.action.a();
                this.visibleState.setValue(null);
                return c3.A_2.a;
        }
    }
}

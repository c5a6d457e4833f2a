package app.ui;

/**
 * Kinds 0 to 3 differ only in the label lambda passed to G.o1_2.g. Any other kind wraps the action
 * and calls G.o1_2.b instead.
 */
public final class ActionBarButton implements o3.e_2 {
    public final int kind;

    public final o3.a_2 action;
    public final L.c0_2 enabledState;

    public ActionBarButton(o3.a_2 action, L.c0_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.enabledState = state;
    }

    @Override
    public final Object i(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    // enabledState must hold a non-null Boolean. Whatever the local name suggests,
                    // its negation is simply the third argument to G.o1_2.g.
                    boolean refreshJob = !((Boolean) this.enabledState.getValue()).booleanValue();

                    T.a_2 lambda = ListComposables.tabLambda;

                    G.o1_2.g(this.action, null, refreshJob, null, null, null, null, null, null, lambda, composable, 805306368, 506);
                }

                return c3.A_2.a;
            }
            case 1: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    boolean refreshJob = !((Boolean) this.enabledState.getValue()).booleanValue();

                    T.a_2 lambda = LazyActions.primaryLabel;

                    G.o1_2.g(this.action, null, refreshJob, null, null, null, null, null, null, lambda, composable, 805306368, 506);
                }

                return c3.A_2.a;
            }
            case 2: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    boolean refreshJob = !((Boolean) this.enabledState.getValue()).booleanValue();

                    T.a_2 lambda = LazyActions.secondaryLabel;

                    G.o1_2.g(this.action, null, refreshJob, null, null, null, null, null, null, lambda, composable, 805306368, 506);
                }

                return c3.A_2.a;
            }
            case 3: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    boolean refreshJob = !((Boolean) this.enabledState.getValue()).booleanValue();

                    T.a_2 lambda = LazyActions.tertiaryLabel;

                    G.o1_2.g(this.action, null, refreshJob, null, null, null, null, null, null, lambda, composable, 805306368, 506);
                }

                return c3.A_2.a;
            }
            default: {
                L.p composable = (L.p) arg1;
                int i = ((Number) arg2).intValue();

                if ((i & 3) == 2 && composable.y()) {
                    composable.M();
                } else {
                    composable.R(-1556360058);
                    o3.a_2 state = this.action;
                    // Only a change in action rebuilds the wrapper. enabledState is captured but
                    // not compared.
                    boolean refreshJob = composable.g(state);

                    Object rememberNew = composable.H();

                    if (refreshJob || rememberNew == L.l_2.a) {
                        // The wrapper always gets kind 4 alongside the action and enabledState.
                        rememberNew = new StateGatedAction(state, this.enabledState, 4);
                        composable.b0(rememberNew);
                    }

                    o3.a_2 refreshJob_1 = (o3.a_2) rememberNew;

                    composable.q(false);
                    // In this branch the third argument is always false, and the last argument is
                    // 510 rather than the 506 used above.
                    G.o1_2.b(refreshJob_1, null, false, null, null, null, null, null, null, ScreenFactory.buttonLabel, composable, 805306368, 510);
                }

                return c3.A_2.a;
            }
        }
    }
}

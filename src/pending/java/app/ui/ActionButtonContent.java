package app.ui;

/**
 * Button label content. kind 0, 1 and 2 each choose their own pair of labels, and any other kind
 * uses the default pair. The Boolean in labelState picks which label of the pair is shown.
 */
public final class ActionButtonContent implements o3.f {
    public final int kind;
    public final L.c0_2 labelState;

    public ActionButtonContent(L.c0_2 state, int kind) {
        this.kind = kind;
        this.labelState = state;
    }

    /**
     * arg1 must be an r.f0_2, arg2 an L.p and arg3 a Number, or the casts throw
     * ClassCastException. Every branch returns c3.A_2.a.
     */
    @Override
    public final Object h(Object arg1, Object arg2, Object arg3) {
        L.W0_2 labelState = this.labelState;
        // Any kind outside 0 to 2 falls to the default branch, so an out-of-range kind still draws
        // a label instead of throwing.
        switch (this.kind) {
            case 0: {
                r.f0_2 composable = (r.f0_2) arg1;
                L.p composable_1 = (L.p) arg2;
                int i = ((Number) arg3).intValue();

                p3.i_2.f(composable, "$this$Button");

                // Only when i has bit 4 set and bit 0 clear (i & 17 == 16, e.g. i = 16) and y() is
                // true does M() run in place of the text. Values such as 0 or 17 always draw the
                // label.
                if ((i & 17) == 16 && composable_1.y()) {
                    composable_1.M();
                } else {
                    x3.h_2 pattern = InputPatterns.pattern;
                    // labelState must hold a non-null Boolean, or unboxing throws. True selects
                    // the first string and false the second.
                    G.Q1_2.b(((Boolean) labelState.getValue()).booleanValue() ? "\u0421\u043c\u0435\u043d\u0430\u2026"
                            : "\u0421\u043c\u0435\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return c3.A_2.a;
            }
            case 1: {
                r.f0_2 composable = (r.f0_2) arg1;
                L.p composable_1 = (L.p) arg2;
                int i = ((Number) arg3).intValue();

                p3.i_2.f(composable, "$this$Button");

                if ((i & 17) == 16 && composable_1.y()) {
                    composable_1.M();
                } else {
                    G.Q1_2.b(((Boolean) labelState.getValue()).booleanValue()
                            ? "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435\u2026"
                            : "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return c3.A_2.a;
            }
            case 2: {
                r.f0_2 composable = (r.f0_2) arg1;
                L.p composable_1 = (L.p) arg2;
                int i = ((Number) arg3).intValue();

                p3.i_2.f(composable, "$this$Button");

                if ((i & 17) == 16 && composable_1.y()) {
                    composable_1.M();
                } else {
                    G.Q1_2.b(((Boolean) labelState.getValue()).booleanValue() ? "\u0417\u0430\u0434\u0430\u0451\u043c\u2026"
                            : "\u0417\u0430\u0434\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return c3.A_2.a;
            }
            default: {
                r.f0_2 composable = (r.f0_2) arg1;
                L.p composable_1 = (L.p) arg2;
                int i = ((Number) arg3).intValue();

                p3.i_2.f(composable, "$this$Button");

                if ((i & 17) == 16 && composable_1.y()) {
                    composable_1.M();
                } else {
                    G.Q1_2.b(((Boolean) labelState.getValue()).booleanValue()
                            ? "\u0421\u043e\u0437\u0434\u0430\u043d\u0438\u0435\u2026"
                            : "\u0421\u043e\u0437\u0434\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return c3.A_2.a;
            }
        }
    }
}

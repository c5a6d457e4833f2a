package app.ui;

/**
 * Three variants share one body. When visible is true, each draws a G.H0_2.a element with its own
 * click action; when visible is false, nothing is drawn.
 */
public final class ConditionalContent implements o3.e_2 {
    public final int variant;
    public final boolean visible;
    public final Object data;

    /**
     * data must match the variant: TorrServerViewModel for 0, ClientsViewModel for 1, and an
     * L.c0_2 for any other value. A mismatch throws ClassCastException, but only when visible is
     * true, since the casts sit inside that branch.
     */
    public ConditionalContent(int variant, Object data, boolean visible) {
        this.variant = variant;
        this.visible = visible;
        this.data = data;
    }

    @Override
    public final Object i(Object composerObject, Object flags) {
        Object data = this.data;
        L.W_2 emptyValue = L.l_2.a;
        switch (this.variant) {
            case 0:
                L.p composer = (L.p) composerObject;
                // Drawing happens only when bit 0 of flags is set or composer.y() is false. For
                // example, flags 2 with y() true draws nothing.
                if ((((Number) flags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else if (this.visible) {
                    composer.R(-1336867341);
                    boolean changed = composer.i((TorrServerViewModel) data);
                    Object remembered = composer.H();
                    // Rebuilt only when changed is true or nothing has been stored yet; otherwise
                    // the stored action is reused.
                    if (changed || remembered == emptyValue) {
                        remembered = new ViewModelLaunchAction((TorrServerViewModel) data, 5);
                        composer.b0(remembered);
                    }
                    o3.a_2 onClick = (o3.a_2) remembered;
                    composer.q(false);
                    G.H0_2.a(onClick, null, null, 0L, 0L, null, null, ComposableCache.lambdaA, composer, 12582912);
                }
                return c3.A_2.a;
            case 1:
                L.p composer2 = (L.p) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else if (this.visible) {
                    composer2.R(-624671148);
                    boolean changed2 = composer2.i((ClientsViewModel) data);
                    Object remembered2 = composer2.H();
                    if (changed2 || remembered2 == emptyValue) {
                        remembered2 = new SettingsActions((ClientsViewModel) data, 8);
                        composer2.b0(remembered2);
                    }
                    o3.a_2 onClick2 = (o3.a_2) remembered2;
                    composer2.q(false);
                    G.H0_2.a(onClick2, null, null, 0L, 0L, null, null, ComposableLambdaCache.lambdaA, composer2, 12582912);
                }
                return c3.A_2.a;
            // Every variant other than 0 and 1 lands here.
            default:
                L.p composer3 = (L.p) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else if (this.visible) {
                    composer3.R(-1842032704);
                    Object remembered3 = composer3.H();
                    // Keyed on nothing: it is built once and kept for as long as this slot lives,
                    // even if data changes later.
                    if (remembered3 == emptyValue) {
                        remembered3 = new StateSetterLambda((L.c0_2) data, 28);
                        composer3.b0(remembered3);
                    }
                    o3.a_2 onClick3 = (o3.a_2) remembered3;
                    composer3.q(false);
                    G.H0_2.a(onClick3, null, null, 0L, 0L, null, null, ScreenFactory.lambdaA, composer3, 12582918);
                }
                return c3.A_2.a;
        }
    }
}

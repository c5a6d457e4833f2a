package app.ui;

public final class ServiceLabel implements o3.e_2 {
    public final int kind;
    public final String $label;
    public final int $$changed;

    /**
     * The parameter order is (changed, kind, label). Kind 0 calls d3.B_2.f and any other kind
     * Z3.d_2.t.
     */
    public ServiceLabel(int i, int i2, String str) {
        this.kind = i2;
        this.$label = str;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p composer = (L.p) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    int changed = L.d_2.V(this.$$changed | 1);
                    d3.B_2.f(this.$label, composer, changed);
                    return c3.A_2.a;
                }
            default:
                {
                    int changed2 = L.d_2.V(this.$$changed | 1);
                    Z3.d_2.t(this.$label, composer, changed2);
                    return c3.A_2.a;
                }
        }
    }
}

package app.ui;

public final class ServiceContentWrapper implements o3.e_2 {
    public final int kind;
    public final String $name;
    public final boolean $accent;
    public final o3.e_2 $content;
    public final o3.a_2 $action;
    public final int $$changed;

    /**
     * Kind 0 draws serviceCard and any other kind serviceHeader, with identical arguments.
     */
    public ServiceContentWrapper(String str, boolean z, o3.e_2 content, o3.a_2 action, int i, int i2) {
        this.kind = i2;
        this.$name = str;
        this.$accent = z;
        this.$content = content;
        this.$action = action;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i;
        L.p composer = (L.p) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The low bit of $$changed is always set. The second argument is read but unused.
                i = L.d_2.V(this.$$changed | 1);
                ServiceWidgets.serviceCard(this.$name, this.$accent, this.$content, this.$action, composer, i);
                return c3.A_2.a;
            default:
                ((Number) obj2).intValue();
                i = L.d_2.V(this.$$changed | 1);
                ServiceWidgets.serviceHeader(this.$name, this.$accent, this.$content, this.$action, composer, i);
                return c3.A_2.a;
        }
    }
}

package app.ui;

/**
 * Holds the arguments of a Z3.d_2.l call so it can be run again with them. Both kinds make the
 * same call.
 */
public final class SectionContent implements o3.e_2 {
    public final int kind;
    public final AuthViewModel state;
    public final boolean expanded;
    public final o3.c_2 onToggle;
    public final int flags;

    public SectionContent(AuthViewModel authViewModel, boolean z, o3.c_2 singleHandler, int flags, int kind) {
        this.kind = kind;
        this.state = authViewModel;
        this.expanded = z;
        this.onToggle = singleHandler;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p composer = (L.p) obj;
                ((Integer) obj2).getClass();
                AuthViewModel authViewModel = this.state;
                boolean z = this.expanded;
                o3.c_2 singleHandler = this.onToggle;
                // The low bit of flags is always set for this call, whatever the caller passed.
                Z3.d_2.l(authViewModel, z, singleHandler, composer, L.d_2.V(this.flags | 1));
                return c3.A_2.a;
            default:
                L.p composer2 = (L.p) obj;
                ((Integer) obj2).getClass();
                AuthViewModel authViewModel2 = this.state;
                boolean z2 = this.expanded;
                o3.c_2 singleHandler2 = this.onToggle;
                Z3.d_2.l(authViewModel2, z2, singleHandler2, composer2, L.d_2.V(this.flags | 1));
                return c3.A_2.a;
        }
    }
}

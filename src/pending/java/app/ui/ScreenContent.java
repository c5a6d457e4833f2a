package app.ui;

/**
 * Holds the arguments of a Z3.d_2.G call so it can be run again with the same values.
 */
public final class ScreenContent implements o3.e_2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final o3.c_2 onRefresh;
    public final o3.c_2 onOpen;
    public final AuthViewModel state;
    public final int flags;

    public ScreenContent(boolean z, boolean z2, o3.c_2 singleHandler, o3.c_2 singleHandler2, AuthViewModel authViewModel, int i) {
        this.showHeader = z;
        this.showFooter = z2;
        this.onRefresh = singleHandler;
        this.onOpen = singleHandler2;
        this.state = authViewModel;
        this.flags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p composer = (L.p) obj;
        ((Integer) obj2).getClass();
        boolean z = this.showHeader;
        boolean z2 = this.showFooter;
        o3.c_2 singleHandler = this.onRefresh;
        o3.c_2 singleHandler2 = this.onOpen;
        AuthViewModel authViewModel = this.state;
        // The low bit of flags is always set for this call, whatever the caller passed.
        Z3.d_2.G(z, z2, singleHandler, singleHandler2, authViewModel, composer, L.d_2.V(this.flags | 1));
        return c3.A_2.a;
    }
}

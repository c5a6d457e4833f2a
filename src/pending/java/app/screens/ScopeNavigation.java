package app.screens;

import c3.Unit;
import o3.Function1;

/**
 * Turns a string into a navigation call. Mode 0 uses the string as the route, mode 1 makes
 * "vpnnode/<s>", and any other mode makes "vpnonline/<s>".
 */
public final class ScopeNavigation implements Function1 {

    public final int mode;
    public final p1.B_2 navigator;

    public ScopeNavigation(p1.B_2 navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String route = (String) obj;
                p1.B_2.k(navigator, route);
                return Unit.INSTANCE;
            case 1:
                String scope = (String) obj;
                // Scope "master" yields "vpnnode/master".
                String path = new StringBuilder("vpnnode").append('/').append(scope).toString();
                p1.B_2.k(navigator, path);
                return Unit.INSTANCE;
            default:
                String scope_1 = (String) obj;
                String path_1 = new StringBuilder("vpnonline").append('/').append(scope_1).toString();
                p1.B_2.k(navigator, path_1);
                return Unit.INSTANCE;
        }
    }
}

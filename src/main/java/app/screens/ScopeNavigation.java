/*
 * Navigation callback that takes one String and navigates according to mode. Mode 0 uses the
 * string as the route itself, mode 1 prefixes "vpnnode/", and any other mode prefixes
 * "vpnonline/". For example, mode 1 with "master" navigates to "vpnnode/master". The argument is
 * cast to String, so an argument of any other type throws.
 */
package app.screens;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeNavigation implements Function1 {

    public final int mode;
    public final NavHostController navigator;

    public ScopeNavigation(NavHostController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String route = (String) obj;
                navigator.navigate(route);
                return Unit.INSTANCE;
            case 1:
                String scope = (String) obj;
                String path = new StringBuilder("vpnnode").append('/').append(scope).toString();
                navigator.navigate(path);
                return Unit.INSTANCE;
            default:
                String scope_1 = (String) obj;
                String path_1 = new StringBuilder("vpnonline").append('/').append(scope_1).toString();
                navigator.navigate(path_1);
                return Unit.INSTANCE;
        }
    }
}

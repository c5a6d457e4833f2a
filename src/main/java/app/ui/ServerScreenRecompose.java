/*
 * Lets Compose restart the server screen's composition. The constructor captures the showServer
 * arguments and the caller's change flags, and invoke replays that call with the composer it is
 * given.
 */
package app.ui;

/**
 * Re-invokes ServerComposables.showServer with the captured expanded, full-access and view model arguments, passing the saved
 * change flags with the lowest bit forced on.
 */
public final class ServerScreenRecompose implements kotlin.jvm.functions.Function2 {
    public final boolean $expanded;

    public final boolean $fullAccess;

    public final ProxmoxViewModel $state;

    public final int $$changed;

    public ServerScreenRecompose(boolean expanded, boolean fullAccess, ProxmoxViewModel proxmoxViewModel, int changed) {
        $expanded = expanded;
        $fullAccess = fullAccess;
        $state = proxmoxViewModel;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the first argument, the composer, is used. The second is never read or cast.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        app.server.ServerComposables.showServer($expanded, $fullAccess, $state, composer, n);
        return kotlin.Unit.INSTANCE;
    }

}

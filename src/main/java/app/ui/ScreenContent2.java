package app.ui;

/**
 * Re-invokes ServerComposables.showServer with the captured expanded, full-access and view model arguments, passing the saved
 * change flags with the lowest bit forced on.
 */
public final class ScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;

    public final boolean $isError;

    public final ProxmoxViewModel $state;

    public final int $$changed;

    public ScreenContent2(boolean enabled, boolean isError, ProxmoxViewModel proxmoxViewModel, int changed) {
        $enabled = enabled;
        $isError = isError;
        $state = proxmoxViewModel;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        app.server.ServerComposables.showServer($enabled, $isError, $state, composer, n);
        return kotlin.Unit.INSTANCE;
    }

}

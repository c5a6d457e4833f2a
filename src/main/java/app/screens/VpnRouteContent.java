/*
 * Reads the "scope" string argument from the back-stack entry given as the second argument,
 * falling back to "master" when the entry has no arguments or no such key. It passes that scope,
 * with the shared panel view model, to the chosen VPN screen. The composer comes from the third
 * argument; the first and fourth arguments are ignored. Each branch wraps its outcome in its own
 * replace group.
 */
package app.screens;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.model.AccessLevel;
import app.model.UserAccount;
import app.model.Feature;
import app.ui.AuthScreens;
import app.ui.PanelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route body for the VPN screens. Both modes show the no-access message when VPN access is NONE.
 * Otherwise mode 0 calls showOnlineScreen and any other mode calls showNodeScreen with the
 * full-access flag.
 */
public final class VpnRouteContent implements Function4 {

    /**
     * Fixed at construction; every value other than 0 selects the node screen.
     */
    public final int mode;
    public final PanelViewModel state;
    public final UserAccount access;

    public VpnRouteContent(PanelViewModel state, UserAccount access, int mode) {
        this.mode = mode;
        this.state = state;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry) obj1;
                Composer composer = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.VPN) == AccessLevel.NONE) {
                    composer.startReplaceGroup(942836443);
                    AuthScreens.showNoAccessMessage(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(942910564);
                    // An entry with no arguments, or with arguments lacking "scope", gives
                    // "master"; a stored "eu" gives "eu".
                    String scope = "master";
                    BaseBundle bundle = entry.getArguments();
                    if (bundle != null) {
                        String string = bundle.getString("scope");
                        if (string != null) {
                            scope = string;
                        }
                    }
                    // The online screen gets no access flag, so every level other than NONE sees
                    // the same screen.
                    FeatureScreens.showOnlineScreen(state, scope, composer, 0);
                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                NavBackStackEntry entry_1 = (NavBackStackEntry) obj1;
                Composer composer_1 = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.VPN) == AccessLevel.NONE) {
                    composer_1.startReplaceGroup(942349371);
                    AuthScreens.showNoAccessMessage(0, composer_1);
                    composer_1.endReplaceGroup();
                } else {
                    composer_1.startReplaceGroup(942425476);
                    String scope_1 = "master";
                    BaseBundle bundle_1 = entry_1.getArguments();
                    if (bundle_1 != null) {
                        String string_1 = bundle_1.getString("scope");
                        if (string_1 != null) {
                            scope_1 = string_1;
                        }
                    }
                    // Only the node branch computes full VPN access, and only after the level has
                    // been found not to be NONE.
                    boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.VPN);
                    FeatureScreens.showNodeScreen(state, scope_1, fullAccess, composer_1, 0);
                    composer_1.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

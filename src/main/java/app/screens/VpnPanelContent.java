/*
 * VPN panel route body. When the account's VPN level is not NONE, it shows the panel with the
 * expanded flag, the full-access result, the panel view model and two navigation callbacks;
 * otherwise it shows the no-access message. onNode is ScopeNavigation mode 1, which navigates to
 * "vpnnode/" plus a scope. onOnline is mode 2, which navigates to "vpnonline/" plus a scope.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.model.AccessLevel;
import app.model.UserAccount;
import app.model.Feature;
import app.ui.AuthScreens;
import app.ui.PanelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class VpnPanelContent implements Function4 {

    public final boolean expanded;
    public final NavHostController navigator;
    public final PanelViewModel state;
    public final UserAccount access;

    public VpnPanelContent(boolean expanded, NavHostController navigator, PanelViewModel state, UserAccount access) {
        this.expanded = expanded;
        this.navigator = navigator;
        this.state = state;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Composer k1 = (Composer) obj2;
        if (FeatureScreens.accessLevel(access, Feature.VPN) == AccessLevel.NONE) {
            k1.startReplaceGroup(941717467);
            AuthScreens.showNoAccessMessage(0, k1);
            k1.endReplaceGroup();
        } else {
            k1.startReplaceGroup(941798160);
            boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.VPN);
            k1.startReplaceGroup(307480796);
            boolean changed = k1.changedInstance(navigator);
            Object obj6 = k1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object obj7;
            // Each callback is cached in its own replace group and rebuilt only when the navigator
            // instance changed or nothing was remembered yet.
            if (!changed && obj6 != empty) {
                obj7 = obj6;
            } else {
                obj7 = new ScopeNavigation(navigator, 1);
                k1.updateRememberedValue(obj7);
            }

            Function1 onNode = (Function1) obj7;
            k1.endReplaceGroup();
            k1.startReplaceGroup(307483934);
            // The navigator is compared again here because this group keeps its own remembered
            // slot for it.
            boolean changed1 = k1.changedInstance(navigator);
            Object obj8 = k1.rememberedValue();
            Object obj9;
            if (!changed1 && obj8 != empty) {
                obj9 = obj8;
            } else {
                obj9 = new ScopeNavigation(navigator, 2);
                k1.updateRememberedValue(obj9);
            }

            Function1 onOnline = (Function1) obj9;
            k1.endReplaceGroup();
            FeatureScreens.showVpnPanel(expanded, fullAccess, onNode, onOnline, state, k1, 0);
            k1.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}

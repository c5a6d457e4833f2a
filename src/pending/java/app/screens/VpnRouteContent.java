package app.screens;

import android.os.BaseBundle;

import L.ComposerImpl;
import app.features.FeatureScreens;
import app.model.AccessLevel;
import app.model.DeviceItem;
import app.model.Feature;
import app.ui.AuthScreensKt;
import app.ui.PanelViewModel;
import c3.Unit;
import o3.Function4;

/**
 * Route body for the VPN screens. Both modes show the no-access message when VPN access is NONE.
 * Otherwise mode 0 calls showScreen and any other mode calls showScreenWithAccess with the
 * full-access flag.
 */
public final class VpnRouteContent implements Function4 {

    public final int mode;
    public final PanelViewModel state;
    public final DeviceItem access;

    public VpnRouteContent(PanelViewModel state, DeviceItem access, int mode) {
        this.mode = mode;
        this.state = state;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                p1.h_2 entry = (p1.h_2) obj1;
                ComposerImpl composer = (ComposerImpl) obj2;
                // The access check runs before the bundle is read, so without VPN access the
                // argument is never looked at.
                if (FeatureScreens.accessLevel(access, Feature.VPN) == AccessLevel.NONE) {
                    composer.R(942836443);
                    AuthScreensKt.showNoAccessMessage(0, composer);
                    composer.q(false);
                } else {
                    composer.R(942910564);
                    // Scope falls back to "master" when the entry has no bundle or the bundle
                    // holds no "scope" string.
                    String scope = "master";
                    BaseBundle bundle = entry.g();
                    if (bundle != null) {
                        String string = bundle.getString("scope");
                        if (string != null) {
                            scope = string;
                        }
                    }
                    FeatureScreens.showScreen(state, scope, composer, 0);
                    composer.q(false);
                }

                return Unit.INSTANCE;
            }
            default: {
                p1.h_2 entry_1 = (p1.h_2) obj1;
                ComposerImpl composer_1 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.VPN) == AccessLevel.NONE) {
                    composer_1.R(942349371);
                    AuthScreensKt.showNoAccessMessage(0, composer_1);
                    composer_1.q(false);
                } else {
                    composer_1.R(942425476);
                    String scope_1 = "master";
                    BaseBundle bundle_1 = entry_1.g();
                    if (bundle_1 != null) {
                        String string_1 = bundle_1.getString("scope");
                        if (string_1 != null) {
                            scope_1 = string_1;
                        }
                    }
                    boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.VPN);
                    FeatureScreens.showScreenWithAccess(state, scope_1, fullAccess, composer_1, 0);
                    composer_1.q(false);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

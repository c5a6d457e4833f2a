package app.screens;

import L.ComposerImpl;
import app.common.ByteFormatter;
import app.common.DesktopComposables;
import app.features.FeatureScreens;
import app.features.MediaScreens;
import app.model.AccessLevel;
import app.model.DeviceItem;
import app.model.Feature;
import app.ui.AuthScreensKt;
import c3.Unit;
import o3.Function4;

/**
 * Route body picked by index. 0 checks NETWORK, 1 MEDIA, 2 SMARTHOME and any other value DESKTOP.
 * Each branch shows the no-access message when that feature's level is NONE.
 */
public final class ModeRouteContent implements Function4 {

    public final int index;
    public final DeviceItem access;

    public ModeRouteContent(DeviceItem access, int index) {
        this.index = index;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        switch (index) {
            case 0: {
                // Only the composer argument is used; the other three are ignored in every branch.
                ComposerImpl k1 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.NETWORK) == AccessLevel.NONE) {
                    k1.R(943245147);
                    AuthScreensKt.showNoAccessMessage(0, k1);
                    k1.q(false);
                } else {
                    k1.R(943317873);
                    // b2 is true only for FULL. Any level other than NONE and FULL reaches
                    // showMediaScreen as false.
                    boolean b2 = true;
                    if (FeatureScreens.accessLevel(access, Feature.NETWORK) != AccessLevel.FULL) {
                        b2 = false;
                    }
                    MediaScreens.showMediaScreen(0, k1, b2);
                    k1.q(false);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl k1_1 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.MEDIA) == AccessLevel.NONE) {
                    k1_1.R(940943707);
                    AuthScreensKt.showNoAccessMessage(0, k1_1);
                    k1_1.q(false);
                } else {
                    k1_1.R(941013178);
                    ByteFormatter.showMedia(0, k1_1);
                    k1_1.q(false);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl k1_2 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.SMARTHOME) == AccessLevel.NONE) {
                    k1_2.R(941207579);
                    AuthScreensKt.showNoAccessMessage(0, k1_2);
                    k1_2.q(false);
                } else {
                    k1_2.R(941277050);
                    FeatureScreens.showSmartHome(0, k1_2);
                    k1_2.q(false);
                }

                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl k1_3 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.DESKTOP) == AccessLevel.NONE) {
                    k1_3.R(941467483);
                    AuthScreensKt.showNoAccessMessage(0, k1_3);
                    k1_3.q(false);
                } else {
                    k1_3.R(941536892);
                    DesktopComposables.showDesktop(0, k1_3);
                    k1_3.q(false);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

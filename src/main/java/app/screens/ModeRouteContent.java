/*
 * Draws one of four feature screens chosen by index: 0 network, 1 media files, 2 smart home, and
 * any other value the desktop. Each branch looks up the account's level for its Feature and shows
 * the no-access message when that level is NONE, or the feature screen otherwise. The two outcomes
 * sit in separate replace groups, so switching between them on a later recomposition replaces the
 * old content instead of reusing its slots.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.util.ByteFormatter;
import app.common.CommonComposables;
import app.model.AccessLevel;
import app.model.UserAccount;
import app.model.Feature;
import app.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ModeRouteContent implements Function4 {

    /**
     * Fixed at construction; negative values and values above 2 all take the desktop branch.
     */
    public final int index;
    public final UserAccount access;

    public ModeRouteContent(UserAccount access, int index) {
        this.index = index;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        switch (index) {
            case 0: {
                // Each case casts the third argument to the composer; the first, second and fourth
                // arguments are ignored.
                Composer k1 = (Composer) obj2;
                // The network level is looked up twice: once against NONE here and once against
                // FULL below.
                if (FeatureScreens.accessLevel(access, Feature.NETWORK) == AccessLevel.NONE) {
                    k1.startReplaceGroup(943245147);
                    AuthScreens.showNoAccessMessage(0, k1);
                    k1.endReplaceGroup();
                } else {
                    k1.startReplaceGroup(943317873);
                    // fullAccess is true only for FULL. Any level other than NONE and FULL reaches
                    // showNetworkScreen as false.
                    boolean fullAccess = true;
                    if (FeatureScreens.accessLevel(access, Feature.NETWORK) != AccessLevel.FULL) {
                        fullAccess = false;
                    }
                    MediaScreens.showNetworkScreen(fullAccess, k1, 0);
                    k1.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer k1_1 = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.MEDIA) == AccessLevel.NONE) {
                    k1_1.startReplaceGroup(940943707);
                    AuthScreens.showNoAccessMessage(0, k1_1);
                    k1_1.endReplaceGroup();
                } else {
                    k1_1.startReplaceGroup(941013178);
                    // The media, smart home and desktop screens receive no access flag, so every
                    // level other than NONE shows the same screen.
                    ByteFormatter.showMediaFiles(k1_1, 0);
                    k1_1.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer k1_2 = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.SMARTHOME) == AccessLevel.NONE) {
                    k1_2.startReplaceGroup(941207579);
                    AuthScreens.showNoAccessMessage(0, k1_2);
                    k1_2.endReplaceGroup();
                } else {
                    k1_2.startReplaceGroup(941277050);
                    FeatureScreens.showSmartHome(k1_2, 0);
                    k1_2.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer k1_3 = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.DESKTOP) == AccessLevel.NONE) {
                    k1_3.startReplaceGroup(941467483);
                    AuthScreens.showNoAccessMessage(0, k1_3);
                    k1_3.endReplaceGroup();
                } else {
                    k1_3.startReplaceGroup(941536892);
                    CommonComposables.showDesktop(k1_3, 0);
                    k1_3.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

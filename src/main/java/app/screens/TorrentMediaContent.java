/*
 * Route body with two modes: 0 shows the torrents screen, and any other mode shows the media
 * panel. Each mode first checks the account's level for its Feature, TORRENTS or MEDIA, and shows
 * the no-access message when that level is NONE. Otherwise the screen gets the expanded flag,
 * whether access is full, and an onClick callback: NavClickAction index 2 for torrents and index 3
 * for media. Only the composer argument is read.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.util.ByteFormatter;
import app.media.MediaPanels;
import app.model.AccessLevel;
import app.model.UserAccount;
import app.model.Feature;
import app.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TorrentMediaContent implements Function4 {

    /**
     * Fixed at construction; every value other than 0 selects the media branch.
     */
    public final int mode;
    public final boolean expanded;
    public final NavHostController navigator;
    public final UserAccount access;

    public TorrentMediaContent(boolean expanded, NavHostController navigator, UserAccount access, int mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.navigator = navigator;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        // The empty marker is fetched once and compared in both branches to tell "nothing
        // remembered yet" apart from a stored callback.
        Object empty = Composer.Companion.getEmpty();
        switch (mode) {
            case 0: {
                Composer k1 = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.TORRENTS) == AccessLevel.NONE) {
                    k1.startReplaceGroup(939997339);
                    AuthScreens.showNoAccessMessage(0, k1);
                    k1.endReplaceGroup();
                } else {
                    k1.startReplaceGroup(940073537);
                    boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.TORRENTS);
                    // Each startReplaceGroup here is matched by an endReplaceGroup. The inner pair wraps
                    // only the callback lookup; the outer pair wraps the whole branch and closes after
                    // showTorrents.
                    k1.startReplaceGroup(307425613);
                    boolean changed = k1.changedInstance(navigator);
                    Object obj5 = k1.rememberedValue();
                    Object obj6;
                    // A stored callback is reused only when the navigator instance is unchanged
                    // and something was remembered. Otherwise a new one is built and stored, so
                    // later recompositions receive the same object.
                    if (!changed && obj5 != empty) {
                        obj6 = obj5;
                    } else {
                        obj6 = new NavClickAction(navigator, 2);
                        k1.updateRememberedValue(obj6);
                    }

                    Function0 onClick = (Function0) obj6;
                    k1.endReplaceGroup();
                    ByteFormatter.showTorrents(expanded, fullAccess, onClick, null, k1, 0);
                    k1.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer k1_1 = (Composer) obj2;
                if (FeatureScreens.accessLevel(access, Feature.MEDIA) == AccessLevel.NONE) {
                    k1_1.startReplaceGroup(940468539);
                    AuthScreens.showNoAccessMessage(0, k1_1);
                    k1_1.endReplaceGroup();
                } else {
                    k1_1.startReplaceGroup(940544737);
                    boolean fullAccess_1 = AppScreensKt.hasFullAccess(access, Feature.MEDIA);
                    k1_1.startReplaceGroup(307440782);
                    boolean changed_1 = k1_1.changedInstance(navigator);
                    Object obj6_1 = k1_1.rememberedValue();
                    Object obj7_1;
                    // Same caching rule as the torrents branch, inside its own replace group, so
                    // each branch keeps its own remembered callback.
                    if (!changed_1 && obj6_1 != empty) {
                        obj7_1 = obj6_1;
                    } else {
                        obj7_1 = new NavClickAction(navigator, 3);
                        k1_1.updateRememberedValue(obj7_1);
                    }

                    Function0 onClick_1 = (Function0) obj7_1;
                    k1_1.endReplaceGroup();
                    MediaPanels.showMediaPanel(expanded, fullAccess_1, onClick_1, null, k1_1, 0);
                    k1_1.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

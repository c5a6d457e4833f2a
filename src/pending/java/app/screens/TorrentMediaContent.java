package app.screens;

import L.ComposerImpl;
import L.W_2;

import app.common.ByteFormatter;
import app.features.FeatureScreens;
import app.media.MediaPanels;
import app.model.AccessLevel;
import app.model.DeviceItem;
import app.model.Feature;
import app.ui.AuthScreensKt;
import c3.Unit;
import o3.Function0;
import o3.Function4;

/**
 * Mode 0 is the torrents screen, checked against TORRENTS and given NavClickAction index 2. Any
 * other mode is the media panel, checked against MEDIA and given index 3. Both pass expanded and
 * the full-access flag.
 */
public final class TorrentMediaContent implements Function4 {

    public final int mode;
    public final boolean expanded;
    public final p1.B_2 navigator;
    public final DeviceItem access;

    public TorrentMediaContent(boolean expanded, p1.B_2 navigator, DeviceItem access, int mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.navigator = navigator;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        W_2 empty = L.l_2.a;
        switch (mode) {
            case 0: {
                ComposerImpl k1 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.TORRENTS) == AccessLevel.NONE) {
                    k1.R(939997339);
                    AuthScreensKt.showNoAccessMessage(0, k1);
                    k1.q(false);
                } else {
                    k1.R(940073537);
                    boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.TORRENTS);
                    // Each R call here is matched by a q(false). The inner pair wraps only the
                    // callback lookup; the outer pair wraps the whole branch and closes after
                    // showTorrents.
                    k1.R(307425613);
                    boolean changed = k1.i(navigator);
                    Object obj5 = k1.H();
                    Object obj6;
                    // The callback is reused unless navigator changed or the read value is the
                    // empty marker.
                    if (!changed && obj5 != empty) {
                        obj6 = obj5;
                    } else {
                        obj6 = new NavClickAction(navigator, 2);
                        k1.b0(obj6);
                    }

                    Function0 onClick = (Function0) obj6;
                    k1.q(false);
                    ByteFormatter.showTorrents(expanded, fullAccess, onClick, null, k1, 0);
                    k1.q(false);
                }

                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl k1_1 = (ComposerImpl) obj2;
                if (FeatureScreens.accessLevel(access, Feature.MEDIA) == AccessLevel.NONE) {
                    k1_1.R(940468539);
                    AuthScreensKt.showNoAccessMessage(0, k1_1);
                    k1_1.q(false);
                } else {
                    k1_1.R(940544737);
                    boolean fullAccess_1 = AppScreensKt.hasFullAccess(access, Feature.MEDIA);
                    k1_1.R(307440782);
                    boolean changed_1 = k1_1.i(navigator);
                    Object obj6_1 = k1_1.H();
                    Object obj7_1;
                    if (!changed_1 && obj6_1 != empty) {
                        obj7_1 = obj6_1;
                    } else {
                        obj7_1 = new NavClickAction(navigator, 3);
                        k1_1.b0(obj7_1);
                    }

                    Function0 onClick_1 = (Function0) obj7_1;
                    k1_1.q(false);
                    MediaPanels.showMediaPanel(expanded, fullAccess_1, onClick_1, null, k1_1, 0);
                    k1_1.q(false);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

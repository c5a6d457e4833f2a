package app.screens;

import L.ComposerImpl;
import app.features.FeatureScreens;
import app.model.AccessLevel;
import app.model.DeviceItem;
import app.model.Feature;
import app.server.ServerComposables;
import app.ui.AuthScreensKt;
import c3.Unit;
import o3.Function4;

/**
 * Server route body. It shows the no-access message when SERVER access is NONE. Otherwise it shows
 * the server screen with the expanded flag and whether access is full.
 */
public final class ServerContent implements Function4 {

    public final boolean expanded;
    public final DeviceItem access;

    public ServerContent(boolean expanded, DeviceItem access) {
        this.expanded = expanded;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        ComposerImpl k1 = (ComposerImpl) obj2;
        if (FeatureScreens.accessLevel(access, Feature.SERVER) == AccessLevel.NONE) {
            k1.R(939604507);
            AuthScreensKt.showNoAccessMessage(0, k1);
            k1.q(false);
        } else {
            k1.R(939678070);
            boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.SERVER);
            ServerComposables.showServer(expanded, fullAccess, null, k1, 0);
            k1.q(false);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Server route body. It shows the no-access message when the account's server level is NONE, and
 * otherwise the server screen with the expanded flag and whether the account has full server
 * access. The two outcomes use separate replace groups, so switching between them replaces the
 * content. Only the composer argument is read.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.model.AccessLevel;
import app.model.UserAccount;
import app.model.Feature;
import app.server.ServerComposables;
import app.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ServerContent implements Function4 {

    public final boolean expanded;
    public final UserAccount access;

    public ServerContent(boolean expanded, UserAccount access) {
        this.expanded = expanded;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Composer k1 = (Composer) obj2;
        if (FeatureScreens.accessLevel(access, Feature.SERVER) == AccessLevel.NONE) {
            k1.startReplaceGroup(939604507);
            AuthScreens.showNoAccessMessage(0, k1);
            k1.endReplaceGroup();
        } else {
            k1.startReplaceGroup(939678070);
            boolean fullAccess = AppScreensKt.hasFullAccess(access, Feature.SERVER);
            ServerComposables.showServer(expanded, fullAccess, null, k1, 0);
            k1.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}

package app.screens;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Set;
import androidx.navigation.NavHostController;
import kotlin.collections.CollectionsKt;

import app.model.AccessLevel;
import app.model.UserAccount;
import app.model.Feature;
import app.torrents.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Torrent list route body. allowed holds every Feature whose access level is not NONE.
 */
public final class TorrentListContent implements Function4 {

    public final int gridColumns;
    public final NavHostController navigator;
    public final UserAccount access;

    public TorrentListContent(int gridColumns, NavHostController navigator, UserAccount access) {
        this.gridColumns = gridColumns;
        this.navigator = navigator;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Composer k1 = (Composer) obj2;
        Feature[] features = Feature.values();
        ArrayList list = new ArrayList<>();
        for (Feature feature : features) {
            if (FeatureScreens.accessLevel(access, feature) != AccessLevel.NONE) {
                list.add(feature);
            }
        }

        Set allowed = CollectionsKt.toSet(list);
        k1.startReplaceGroup(307396293);
        boolean changed = k1.changedInstance(navigator);
        Object obj6 = k1.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || obj6 == empty) {
            // onOpen navigates to the given string as a route, and onSettings is NavClickAction
            // index 1. Each is cached on its own and rebuilt only when navigator changed or its
            // read value is the empty marker.
            obj6 = new ScopeNavigation(navigator, 0);
            k1.updateRememberedValue(obj6);
        }

        Function1 onOpen = (Function1) obj6;
        k1.endReplaceGroup();
        k1.startReplaceGroup(307398509);
        boolean changed1 = k1.changedInstance(navigator);
        Object obj9 = k1.rememberedValue();
        if (changed1 || obj9 == empty) {
            obj9 = new NavClickAction(navigator, 1);
            k1.updateRememberedValue(obj9);
        }

        Function0 onSettings = (Function0) obj9;
        k1.endReplaceGroup();
        HomeComposables.showHome(gridColumns, allowed, onOpen, onSettings, null, k1, 0);
        return Unit.INSTANCE;
    }
}

package app.screens;

import L.ComposerImpl;
import L.W_2;

import java.util.ArrayList;
import java.util.Set;

import app.features.FeatureScreens;
import app.model.AccessLevel;
import app.model.DeviceItem;
import app.model.Feature;
import app.torrents.TorrentListComposables;
import c3.Unit;
import o3.Function0;
import o3.Function1;
import o3.Function4;

/**
 * Torrent list route body. scopeSet holds every Feature whose access level is not NONE.
 */
public final class TorrentListContent implements Function4 {

    public final int mode;
    public final p1.B_2 navigator;
    public final DeviceItem access;

    public TorrentListContent(int mode, p1.B_2 navigator, DeviceItem access) {
        this.mode = mode;
        this.navigator = navigator;
        this.access = access;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        ComposerImpl k1 = (ComposerImpl) obj2;
        Feature[] features = Feature.values();
        ArrayList list = new ArrayList<>();
        for (Feature feature : features) {
            if (FeatureScreens.accessLevel(access, feature) != AccessLevel.NONE) {
                list.add(feature);
            }
        }

        Set scopeSet = d3.l_2.H0(list);
        k1.R(307396293);
        boolean changed = k1.i(navigator);
        Object obj6 = k1.H();
        W_2 empty = L.l_2.a;
        if (changed || obj6 == empty) {
            // onScope navigates to the given string as a route, and onClick is NavClickAction
            // index 1. Each is cached on its own and rebuilt only when navigator changed or its
            // read value is the empty marker.
            obj6 = new ScopeNavigation(navigator, 0);
            k1.b0(obj6);
        }

        Function1 onScope = (Function1) obj6;
        k1.q(false);
        k1.R(307398509);
        boolean changed1 = k1.i(navigator);
        Object obj9 = k1.H();
        if (changed1 || obj9 == empty) {
            obj9 = new NavClickAction(navigator, 1);
            k1.b0(obj9);
        }

        Function0 onClick = (Function0) obj9;
        k1.q(false);
        TorrentListComposables.showTorrentList(mode, scopeSet, onScope, onClick, null, k1, 0);
        return Unit.INSTANCE;
    }
}

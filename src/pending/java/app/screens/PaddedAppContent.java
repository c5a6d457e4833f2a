package app.screens;

import L.ComposerImpl;
import L.W_2;

import app.model.DeviceItem;
import app.ui.InstallPermissionViewModel;
import app.ui.PanelViewModel;
import app.util.ComposeUtils;
import c3.Unit;
import o3.Function0;
import o3.Function1;
import o3.Function2;
import o3.Function3;
import p3.Intrinsics;

/**
 * Fills the area inside the given padding with one layout node, starts the torrent auto-navigation
 * effect and hosts the navigation graph.
 */
public final class PaddedAppContent implements Function3 {

    public final p1.B_2 navigator;
    public final int count;
    public final DeviceItem access;
    public final boolean expanded;
    public final PanelViewModel vpnState;
    public final Function0 action;
    public final InstallPermissionViewModel installState;

    public PaddedAppContent(int count, DeviceItem access, InstallPermissionViewModel installState, PanelViewModel vpnState, Function0 action, p1.B_2 navigator, boolean expanded) {
        this.navigator = navigator;
        this.count = count;
        this.access = access;
        this.expanded = expanded;
        this.vpnState = vpnState;
        this.action = action;
        this.installState = installState;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        r.Y_2 paddingValues = (r.Y_2) obj;
        ComposerImpl k1 = (ComposerImpl) obj1;
        int i = ((Number) obj2).intValue();
        int i2 = i & 6;
        // When the caller left the padding bits (mask 6) at 0, they are filled from k1.g: 4 if it
        // returns true, 2 otherwise.
        if (i2 == 0) {
            i = i | (k1.g(paddingValues) ? 4 : 2);
        }

        // Mask 19 keeps the bits 1, 2 and 16. Only 18 (2 and 16 set, 1 clear) together with k1.y()
        // bypasses the body; for example 4 & 19 = 0 runs it.
        i2 = i & 19;
        if (i2 == 18 && k1.y()) {
            k1.M();
        } else {
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues);
            s0.F_2 measurePolicy = r.o_2.e(X.b_2.d, false);
            int compoundKeyHash = k1.P;
            L.n0_2 localMap = k1.n();
            X.o_2 materializedModifier = X.a_2.d(k1, modifier);
            u0.i_2 factory = u0.j_2.b;
            k1.V();
            if (k1.O) {
                k1.m(factory);
            } else {
                k1.e0();
            }

            L.d_2.S(k1, measurePolicy, u0.j_2.f);
            L.d_2.S(k1, localMap, u0.j_2.e);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (k1.O || !Intrinsics.areEqual(k1.H(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(compoundKeyHash, k1, compoundKeyHash, setKeyHash);
            }

            L.d_2.S(k1, materializedModifier, u0.j_2.d);
            int defaultStyle = ((Number) DefaultStyles.defaultStyle.getValue()).intValue();
            k1.R(-412635091);
            p1.B_2 navigator = this.navigator;
            // Bitwise | instead of || makes every check call run each time, not only until the
            // first true one.
            boolean z = k1.e(defaultStyle) | k1.i(navigator);
            Object obj4 = k1.H();
            W_2 empty = L.l_2.a;
            if (z || obj4 == empty) {
                // defaultStyle is passed as count, so a style of 0 never navigates.
                obj4 = new TorrentAutoNavigation(defaultStyle, navigator, null);
                k1.b0(obj4);
            }

            k1.q(false);
            L.d_2.e(k1, Integer.valueOf(defaultStyle), (Function2) obj4);
            k1.R(-412620760);
            boolean e = k1.e(count);
            boolean e2 = e | k1.i(access);
            boolean e3 = e2 | k1.i(navigator);
            boolean e4 = e3 | k1.h(expanded);
            boolean e5 = e4 | k1.i(vpnState);
            boolean e6 = e5 | k1.g(action);
            boolean z2 = k1.i(installState);
            Object obj5 = k1.H();
            if (e6 | z2 || obj5 == empty) {
                // Every value AppNavGraph receives is in the check above. Leaving one out would
                // keep a graph built from a stale value.
                obj5 = new AppNavGraph(count, access, installState, vpnState, action, navigator, expanded);
                k1.b0(obj5);
            }

            k1.q(false);
            q1.G_2.b(navigator, null, null, null, null, null, null, null, null, (Function1) obj5, k1, 48, 0);
            k1.q(true);
        }

        return Unit.INSTANCE;
    }
}

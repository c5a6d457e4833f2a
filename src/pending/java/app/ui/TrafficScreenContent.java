package app.ui;

import java.util.List;

import app.widgets.FeatureScreens;

/**
 * Holds three bodies chosen by kind. Kind 0 is the card content with a title and the chart, kind 1
 * is the list item that puts kind 0 inside G.o1_2.c, and any other kind shows lastError.
 */
public final class TrafficScreenContent implements o3.f {
    public final int kind;
    public final PanelViewModel viewModel;

    public TrafficScreenContent(PanelViewModel panelViewModel, int i) {
        this.kind = i;
        this.viewModel = panelViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                r.u_2 Card = (r.u_2) obj;
                L.p composer = (L.p) obj2;
                int intValue = ((Number) obj3).intValue();
                p3.i_2.f(Card, "$this$Card");
                // When bit 16 is set, bit 1 is clear and y() is true, only M() runs and the title
                // and chart are not emitted.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 g = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 14);
                    r.t_2 measureLayout = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                    int i = composer.P;
                    L.n0_2 n = composer.n();
                    X.o_2 modifier = X.a_2.d(composer, g);
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.e0();
                    }
                    L.d_2.S(composer, measureLayout, u0.j_2.f);
                    L.d_2.S(composer, n, u0.j_2.e);
                    u0.h_2 nodeUpdater = u0.j_2.g;
                    if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(i))) {
                        A2.o_2.q(i, composer, i, nodeUpdater);
                    }
                    L.d_2.S(composer, modifier, u0.j_2.d);
                    G.Q1_2.b("Трафик по дням · все ноды", null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).h, composer, 196614, 0, 65502);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    PanelViewModel panelViewModel2 = this.viewModel;
                    // favorites is read on every call of this body and handed to TrafficChart as a
                    // List.
                    FeatureScreens.TrafficChart((List) panelViewModel2.favorites.getValue(), composer, 0);
                    composer.q(true);
                }
                return c3.A_2.a;
            case 1:
                s.c_2 item = (s.c_2) obj;
                L.p composer2 = (L.p) obj2;
                int intValue2 = ((Number) obj3).intValue();
                p3.i_2.f(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.M();
                } else {
                    PanelViewModel panelViewModel3 = this.viewModel;
                    // A new kind-0 instance on the same viewModel is passed to T.f.b on each call.
                    // So the card content always reads the current favorites.
                    G.o1_2.c(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 12, 0.0f, 0.0f, 13), null, G.o1_2.h(((G.j0_2) composer2.l(G.l0_2.a)).r, composer2, 0), null, null, T.f.b(-1471333832, new TrafficScreenContent(panelViewModel3, 0), composer2), composer2, 196614);
                }
                return c3.A_2.a;
            default:
                s.c_2 item2 = (s.c_2) obj;
                L.p composer3 = (L.p) obj2;
                int intValue3 = ((Number) obj3).intValue();
                p3.i_2.f(item2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.y()) {
                    composer3.M();
                } else {
                    PanelViewModel panelViewModel4 = this.viewModel;
                    // lastError is read each time the item is built and goes through p3.i_2.c
                    // before it reaches the text call.
                    String str2 = (String) panelViewModel4.lastError.getValue();
                    p3.i_2.c(str2);
                    long j = ((G.j0_2) composer3.l(G.l0_2.a)).w;
                    G.Q1_2.b(str2, androidx.compose.foundation.layout.b_2.g(X.l_2.a, 16), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131064);
                }
                return c3.A_2.a;
        }
    }
}

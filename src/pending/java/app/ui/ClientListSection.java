package app.ui;

import java.util.Iterator;
import java.util.List;

import ru.velvomex.homeservices.net.NetClient;

/**
 * kind 0 draws a card listing who is home. Any other kind draws a list item wrapping a Card whose
 * body is a kind-0 instance over the same list.
 */
public final class ClientListSection implements o3.f {
    public final int kind;
    public final List clients;

    public ClientListSection(int i, List list) {
        this.kind = i;
        this.clients = list;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                r.u_2 Card = (r.u_2) obj;
                L.p composer = (L.p) obj2;
                int intValue = ((Number) obj3).intValue();
                p3.i_2.f(Card, "$this$Card");
                // The body runs unless the change bits equal 16 and composer.y() holds, in which
                // case only M() is called.
                if ((intValue & 17) != 16 || !composer.y()) {
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 14);
                    r.t_2 columnMeasurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                    int currentCompositeKeyHash = composer.P;
                    L.n0_2 currentLocalMap = composer.n();
                    X.o_2 materializedModifier = X.a_2.d(composer, paddedModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.e0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    L.d_2.S(composer, columnMeasurePolicy, setMeasurePolicy);
                    u0.h_2 setResolvedCompositionLocals = u0.j_2.e;
                    L.d_2.S(composer, currentLocalMap, setResolvedCompositionLocals);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(currentCompositeKeyHash))) {
                        A2.o_2.q(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    L.d_2.S(composer, materializedModifier, setModifier);
                    D0.K_2 titleStyle = ((G.Y1_2) composer.l(G.Z1_2.a)).h;
                    // The heading is always drawn, so an empty list shows only the heading.
                    G.Q1_2.b("Сейчас дома", null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
                    // Matched by the q(false) after the loop. The loop emits one line per client
                    // in list order.
                    composer.R(-791620393);
                    Iterator it = this.clients.iterator();
                    while (it.hasNext()) {
                        NetClient netClient = (NetClient) it.next();
                        String personName = netClient.person;
                        // An empty person falls back to displayName(). person must be non-null
                        // here, or length() throws.
                        if (personName.length() == 0) {
                            personName = netClient.displayName();
                        }
                        // Example: a client whose person is "Phone" gives "• Phone".
                        String msg = "• ".concat(personName);
                        D0.K_2 itemStyle = ((G.Y1_2) composer.l(G.Z1_2.a)).k;
                        G.Q1_2.b(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0, 65534);
                    }
                    composer.q(false);
                    // Closes the column opened at the top of the card.
                    composer.q(true);
                } else {
                    composer.M();
                }
                return c3.A_2.a;
            default:
                s.c_2 item = (s.c_2) obj;
                L.p composer2 = (L.p) obj2;
                int intValue2 = ((Number) obj3).intValue();
                p3.i_2.f(item, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.y()) {
                    X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 6, 1);
                    long surfaceContainer = ((G.j0_2) composer2.l(G.l0_2.a)).c;
                    // The body uses kind 0, so this branch never nests itself again. Both share
                    // the same list.
                    G.o1_2.c(cardModifier, null, G.o1_2.h(surfaceContainer, composer2, 0), null, null, T.f.b(442865479, new ClientListSection(0, this.clients), composer2), composer2, 196614);
                } else {
                    composer2.M();
                }
                return c3.A_2.a;
        }
    }
}

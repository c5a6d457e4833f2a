package app.ui;

import ru.velvomex.homeservices.net.NetState;

/**
 * kind 0 draws the card body with the online count. Any other kind draws a list item wrapping a
 * Card whose body is a kind-0 instance.
 */
public final class NetStateSection implements o3.f {
    public final int kind;
    public final NetState state;

    public NetStateSection(NetState netState, int i) {
        this.kind = i;
        this.state = netState;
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
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(X.l_2.a, 14);
                    X.f verticalAlignment = X.b_2.n;
                    r.e0_2 rowMeasurePolicy = r.d0_2.b(r.k_2.a, verticalAlignment, composer, 48);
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
                    L.d_2.S(composer, rowMeasurePolicy, u0.j_2.f);
                    L.d_2.S(composer, currentLocalMap, u0.j_2.e);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(currentCompositeKeyHash))) {
                        A2.o_2.q(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.S(composer, materializedModifier, u0.j_2.d);
                    NetState netState = this.state;
                    // Example: onlineCount 3 and totalCount 5 give "Клиентов в сети: 3 из 5".
                    String msg = "Клиентов в сети: " + netState.onlineCount + " из " + netState.totalCount;
                    D0.K_2 textStyle = ((G.Y1_2) composer.l(G.Z1_2.a)).h;
                    G.Q1_2.b(msg, null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    // Closes the row node opened above. It must stay paired with that opening.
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
                    long cardContainer = ((G.j0_2) composer2.l(G.l0_2.a)).r;
                    // The body uses kind 0, so this branch never nests itself again. It shares the
                    // same NetState.
                    G.o1_2.c(cardModifier, null, G.o1_2.h(cardContainer, composer2, 0), null, null, T.f.b(-1957870365, new NetStateSection(this.state, 0), composer2), composer2, 196614);
                } else {
                    composer2.M();
                }
                return c3.A_2.a;
        }
    }
}

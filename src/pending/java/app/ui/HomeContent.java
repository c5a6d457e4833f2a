package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.util.ComposeUtils;
import ru.velvomex.homeservices.net.NetClient;

// Диалог клиента сети: кнопка подтверждения и форма с полями, переключателем «Телефон» и адресом клиента.
public final class HomeContent implements o3.e_2 {

    public final int selector;
    public final Object client;
    public final L.c0_2 enabled;
    public final L.c0_2 serverAddress;
    public final L.c0_2 serverPort;

    public HomeContent(o3.f contentFunction3, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3) {
        this.selector = 0;
        this.client = contentFunction3;
        this.serverAddress = mutableState;
        this.serverPort = mutableState2;
        this.enabled = mutableState3;
    }

    public HomeContent(L.c0_2 mutableState, L.c0_2 mutableState2, NetClient netClient, L.c0_2 mutableState3) {
        this.selector = 1;
        this.serverAddress = mutableState;
        this.serverPort = mutableState2;
        this.client = netClient;
        this.enabled = mutableState3;
    }

    @Override // o3.e_2
    public final Object i(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                L.p composer = (L.p) obj;
                if (((((Number) obj2).intValue()) & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(200822309);
                    o3.f contentFunction3 = (o3.f) this.client;
                    boolean changedSelector = composer.g(contentFunction3);
                    L.c0_2 mutableState = this.serverAddress;
                    boolean changed = changedSelector | composer.g(mutableState);
                    L.c0_2 mutableState2 = this.serverPort;
                    boolean changed2 = changed | composer.g(mutableState2);
                    L.c0_2 mutableState3 = this.enabled;
                    boolean changed3 = changed2 | composer.g(mutableState3);
                    Object rememberedValue = composer.H();
                    if (changed3 || rememberedValue == L.l_2.a) {
                        rememberedValue = new SubmitAction(contentFunction3, mutableState, mutableState2, mutableState3);
                        composer.b0(rememberedValue);
                    }
                    o3.a_2 actionHandler = (o3.a_2) rememberedValue;
                    composer.q(false);
                    G.o1_2.b(actionHandler, null, !x3.j_2.D((String) mutableState.getValue()), null, null, null, null, null, null, ComposableLambdas.confirmButtonContent, composer, 805306368, 506);
                }
                return c3.A_2.a;
            default:
                L.p composer2 = (L.p) obj;
                if (((((Number) obj2).intValue()) & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    X.l_2 companion = X.l_2.a;
                    r.t_2 measurePolicyRowMeasurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer2, 0);
                    int currentCompositeKeyHash = composer2.P;
                    L.n0_2 currentCompositionState = composer2.n();
                    X.o_2 modifierOf = X.a_2.d(composer2, companion);
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory);
                    } else {
                        composer2.e0();
                    }
                    u0.h_2 nodeUpdater = u0.j_2.f;
                    L.d_2.S(composer2, measurePolicyRowMeasurePolicy, nodeUpdater);
                    u0.h_2 nodeUpdater2 = u0.j_2.e;
                    L.d_2.S(composer2, currentCompositionState, nodeUpdater2);
                    u0.h_2 nodeUpdater3 = u0.j_2.g;
                    if (composer2.O || !p3.i_2.a(composer2.H(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtils.updateNode(currentCompositeKeyHash, composer2, currentCompositeKeyHash, nodeUpdater3);
                    }
                    u0.h_2 nodeUpdater4 = u0.j_2.d;
                    L.d_2.S(composer2, modifierOf, nodeUpdater4);
                    L.c0_2 mutableState4 = this.serverAddress;
                    String str = (String) mutableState4.getValue();
                    FillElement fillElementC = androidx.compose.foundation.layout.c_2.a;
                    composer2.R(-2050787260);
                    boolean changed4 = composer2.g(mutableState4);
                    Object rememberedValue2 = composer2.H();
                    if (changed4 || rememberedValue2 == L.l_2.a) {
                        rememberedValue2 = new StateSetterLambda2(mutableState4, 4);
                        composer2.b0(rememberedValue2);
                    }
                    o3.c_2 singleHandler = (o3.c_2) rememberedValue2;
                    composer2.q(false);
                    G.Z0_2.a(str, singleHandler, fillElementC, false, false, null, ComposableLambdas.serverAddressLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 12));
                    X.f verticalAlignment = X.b_2.n;
                    r.e0_2 rowMeasurePolicy = r.d0_2.b(r.k_2.a, verticalAlignment, composer2, 48);
                    int currentCompositeKeyHash2 = composer2.P;
                    L.n0_2 currentCompositionState2 = composer2.n();
                    X.o_2 modifierOf2 = X.a_2.d(composer2, companion);
                    composer2.V();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory);
                    } else {
                        composer2.e0();
                    }
                    L.d_2.S(composer2, rowMeasurePolicy, nodeUpdater);
                    L.d_2.S(composer2, currentCompositionState2, nodeUpdater2);
                    if (composer2.O || !p3.i_2.a(composer2.H(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeUtils.updateNode(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, nodeUpdater3);
                    }
                    L.d_2.S(composer2, modifierOf2, nodeUpdater4);
                    L.c0_2 mutableState5 = this.enabled;
                    boolean zBooleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                    composer2.R(1479510052);
                    boolean changed5 = composer2.g(mutableState5);
                    Object rememberedValue3 = composer2.H();
                    if (changed5 || rememberedValue3 == L.l_2.a) {
                        rememberedValue3 = new StateSetterLambda2(mutableState5, 5);
                        composer2.b0(rememberedValue3);
                    }
                    composer2.q(false);
                    androidx.compose.material3.a_2.a(zBooleanValue, (o3.c_2) rememberedValue3, null, null, false, null, null, composer2, 0);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.k(10));
                    G.Q1_2.b("Телефон — показывать в «Кто дома»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    composer2.q(true);
                    composer2.R(-2050766522);
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 8));
                        L.c0_2 mutableState6 = this.serverPort;
                        String str2 = (String) mutableState6.getValue();
                        composer2.R(-2050760250);
                        boolean changed6 = composer2.g(mutableState6);
                        Object rememberedValue4 = composer2.H();
                        if (changed6 || rememberedValue4 == L.l_2.a) {
                            rememberedValue4 = new StateSetterLambda2(mutableState6, 6);
                            composer2.b0(rememberedValue4);
                        }
                        o3.c_2 singleHandler2 = (o3.c_2) rememberedValue4;
                        composer2.q(false);
                        G.Z0_2.a(str2, singleHandler2, fillElementC, false, false, null, ComposableLambdas.serverPortLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                    }
                    composer2.q(false);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 8));
                    NetClient netClient = (NetClient) this.client;
                    String str3 = netClient.ip + " · " + netClient.mac;
                    D0.K_2 subtitleStyle = ((G.Y1_2) composer2.l(G.Z1_2.a)).l;
                    G.Q1_2.b(str3, null, ((G.j0_2) composer2.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    composer2.q(true);
                }
                return c3.A_2.a;
        }
    }
}

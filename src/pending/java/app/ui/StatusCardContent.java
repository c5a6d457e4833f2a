package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.descriptors.ValueSupplier;
import app.model.KeyValue;
import ru.velvomex.homeservices.net.NetState;

/**
 * kind selects the body. With 0, state is a NetState and action is a single-argument handler. With
 * 1, state is a KeyValue and action is an AuthViewModel.
 */
public final class StatusCardContent implements o3.f {
    public final int kind;
    public final Object state;
    public final Object action;
    public final boolean enabled;

    public StatusCardContent(NetState netState, boolean z, o3.c_2 singleHandler) {
        this.kind = 0;
        this.state = netState;
        this.enabled = z;
        this.action = singleHandler;
    }

    public StatusCardContent(KeyValue keyValue, AuthViewModel authViewModel, boolean z) {
        this.kind = 1;
        this.state = keyValue;
        this.action = authViewModel;
        this.enabled = z;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                s.c_2 item = (s.c_2) obj;
                L.p composer = (L.p) obj2;
                int intValue = ((Number) obj3).intValue();
                p3.i_2.f(item, "$this$item");
                // The body runs unless the change bits equal 16 and composer.y() holds. Otherwise
                // M() is called and nothing is emitted.
                if ((intValue & 17) != 16 || !composer.y()) {
                    // Each R(...) here is matched by a q(false) on the same path. Adding an early
                    // return between them breaks that pairing.
                    composer.R(-93538890);
                    o3.a_2 onRetry = null;
                    // A retry callback exists only when enabled. When disabled, null is passed and
                    // no retry is offered.
                    if (this.enabled) {
                        composer.R(-93537873);
                        boolean z = composer.g(this.action);
                        Object rememberedValue = composer.H();
                        // The wrapper is rebuilt only when action changed or nothing was stored
                        // yet, so recompositions reuse the same instance.
                        if (z || rememberedValue == L.l_2.a) {
                            rememberedValue = new RouterCommands(0, (o3.c_2) this.action);
                            composer.b0(rememberedValue);
                        }
                        onRetry = (o3.a_2) rememberedValue;
                        composer.q(false);
                    }
                    composer.q(false);
                    NetState netState = (NetState) this.state;
                    Z3.l_2.l(netState, onRetry, composer, 0);
                } else {
                    composer.M();
                }
                return c3.A_2.a;
            default:
                r.u_2 Card = (r.u_2) obj;
                L.p composer2 = (L.p) obj2;
                int intValue2 = ((Number) obj3).intValue();
                p3.i_2.f(Card, "$this$Card");
                if ((intValue2 & 17) != 16 || !composer2.y()) {
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 12);
                    r.t_2 columnMeasurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer2, 0);
                    int currentCompositeKeyHash = composer2.P;
                    L.n0_2 currentLocalMap = composer2.n();
                    X.o_2 materializedModifier = X.a_2.d(composer2, paddedModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer2.V();
                    // When composer2.O is set, a new node is built from constructor. Otherwise the
                    // existing one is reused.
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.e0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    L.d_2.S(composer2, columnMeasurePolicy, setMeasurePolicy);
                    u0.h_2 setResolvedCompositionLocals = u0.j_2.e;
                    L.d_2.S(composer2, currentLocalMap, setResolvedCompositionLocals);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The key hash is written only for a new node or when the stored value
                    // differs.
                    if (composer2.O || !p3.i_2.a(composer2.H(), Integer.valueOf(currentCompositeKeyHash))) {
                        A2.o_2.q(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    L.d_2.S(composer2, materializedModifier, setModifier);
                    X.f verticalAlignment = X.b_2.n;
                    r.e0_2 rowMeasurePolicy = r.d0_2.b(r.k_2.a, verticalAlignment, composer2, 48);
                    int currentCompositeKeyHash3 = composer2.P;
                    L.n0_2 currentLocalMap2 = composer2.n();
                    X.o_2 materializedModifier2 = X.a_2.d(composer2, modifierCompanion);
                    composer2.V();
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.e0();
                    }
                    L.d_2.S(composer2, rowMeasurePolicy, setMeasurePolicy);
                    L.d_2.S(composer2, currentLocalMap2, setResolvedCompositionLocals);
                    if (composer2.O || !p3.i_2.a(composer2.H(), Integer.valueOf(currentCompositeKeyHash3))) {
                        A2.o_2.q(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    L.d_2.S(composer2, materializedModifier2, setModifier);
                    // The dot colour follows enabled only, not the expiry or limit checks below.
                    r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 9), this.enabled ? e0.I_2.d(4282293071L) : e0.I_2.d(4288585374L), x.e_2.a()), composer2, 0);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.k(8));
                    KeyValue keyValue = (KeyValue) this.state;
                    String str = keyValue.name;
                    L.X0 localTypography = G.Z1_2.a;
                    D0.K_2 titleStyle = ((G.Y1_2) composer2.l(localTypography)).i;
                    G.Q1_2.b(str, r.f0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65532);
                    long limit = keyValue.trafficLimit;
                    long expiresAt = keyValue.expiresAt;
                    boolean isEnabled = keyValue.enabled;
                    // Checks run in a fixed order: disabled, then expired, then limit used up,
                    // then active. expiresAt <= 0 means no expiry and limit <= 0 means no limit.
                    // Example: limit 100, used 100, not expired gives "лимит исчерпан".
                    String str2 = !isEnabled ? "отключён" : (expiresAt <= 0 || expiresAt >= System.currentTimeMillis()) ? (limit <= 0 || keyValue.usedTraffic() < limit) ? "активен" : "лимит исчерпан" : "истёк срок";
                    D0.K_2 textStyle = ((G.Y1_2) composer2.l(localTypography)).l;
                    composer2.R(160974162);
                    // This repeats the three conditions from the status text so the text and its
                    // colour agree. A change to one must be made in the other.
                    long primary = (!isEnabled || (expiresAt > 0 && expiresAt < System.currentTimeMillis()) || (limit > 0 && keyValue.usedTraffic() >= limit)) ? ((G.j0_2) composer2.l(G.l0_2.a)).w : e0.I_2.d(4282293071L);
                    composer2.q(false);
                    G.Q1_2.b(str2, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    // Closes the row holding the dot, name and status.
                    composer2.q(true);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                    composer2.R(1834197896);
                    // The progress bar appears only for a positive limit. Its supplier is rebuilt
                    // only when keyValue changes.
                    if (limit > 0) {
                        composer2.R(1834200892);
                        boolean z3 = composer2.i(keyValue);
                        Object rememberedValue2 = composer2.H();
                        if (z3 || rememberedValue2 == L.l_2.a) {
                            rememberedValue2 = new ValueSupplier(3, keyValue);
                            composer2.b0(rememberedValue2);
                        }
                        composer2.q(false);
                        G.m1_2.b((o3.a_2) rememberedValue2, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer2, 48);
                        r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
                    }
                    composer2.q(false);
                    String downloaded = d3.B_2.B(keyValue.downloaded);
                    String uploaded = d3.B_2.B(keyValue.uploaded);
                    // With a positive limit the line reads " из <limit>", otherwise " · безлимит".
                    String str3 = limit > 0 ? A2.o_2.h(" из ", d3.B_2.B(limit)) : " · безлимит";
                    String expiry = Z3.d_2.l0(expiresAt);
                    StringBuilder sb = new StringBuilder("Трафик: ↓");
                    sb.append(downloaded);
                    sb.append(" ↑");
                    sb.append(uploaded);
                    sb.append(str3);
                    String msg = A2.o_2.l(sb, " · срок: ", expiry);
                    D0.K_2 bodyTextStyle = ((G.Y1_2) composer2.l(localTypography)).l;
                    G.Q1_2.b(msg, null, ((G.j0_2) composer2.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle, composer2, 0, 0, 65530);
                    composer2.R(1834221247);
                    Object entries = keyValue.entries;
                    // entries must be a Collection. The list and its spacer are skipped when it is
                    // empty.
                    if (!((Collection) entries).isEmpty()) {
                        r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                        AuthViewModel authViewModel = (AuthViewModel) this.action;
                        Z3.d_2.a((List) entries, (Map) authViewModel.mapState.getValue(), composer2, 0);
                    }
                    composer2.q(false);
                    // Closes the column opened at the top of the card.
                    composer2.q(true);
                } else {
                    composer2.M();
                }
                return c3.A_2.a;
        }
    }
}

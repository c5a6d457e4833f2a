package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.components.TorrentListComposables;
import app.screens.FeatureScreens;

/**
 * Card body: a gradient box with a flag or globe icon, then a padded column. The column holds the
 * title, an online row, a clickable subtitle, and optional status and extra lines.
 */
public final class DeviceCard implements o3.f {
    public final boolean online;
    public final String status;
    public final String extra;
    public final o3.a_2 onClick;
    public final String title;
    public final String subtitle;
    public final Region device;


    public DeviceCard(Region device, String title, o3.a_2 onClick, String subtitle, String status, String extra, boolean online) {
        this.device = device;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.status = status;
        this.extra = extra;
        this.online = online;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 cardScope = (r.u_2) scopeArg;
        L.p composer = (L.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        p3.i_2.f(cardScope, "$this$Card");
        // When (changed & 17) is 16 and composer.y() holds, only composer.M() runs and nothing is
        // drawn.
        if ((changed & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            X.l_2 modifierCompanion = X.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // Box with a gradient background
            Object[] colors = new e0.r_2[2];
            c3.j_2 neutralPair = TileColors.neutralPair;
            colors[0] = neutralPair.d;
            colors[1] = neutralPair.e;
            // The gradient takes the two colors of TileColors.neutralPair, d first and then e.
            X.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillElement, Q1.f.k(d3.m_2.V(colors)));
            s0.F_2 boxPolicy = r.o_2.e(X.b_2.d, false);
            int boxKey = composer.P;
            L.n0_2 boxLocals = composer.n();
            X.o_2 boxModifier = X.a_2.d(composer, backgroundModifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.V();
            // This node sequence is repeated for the column and the row below. It goes V(), then
            // m(nodeFactory) if composer.O is set and e0() if not, then policy, locals, key hash
            // and modifier, in that order.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, boxPolicy, u0.j_2.f);
            L.d_2.S(composer, boxLocals, u0.j_2.e);
            u0.h_2 keyHashSetter = u0.j_2.g;
            // The key hash is written only when composer.O is set or the stored value differs from
            // boxKey.
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(boxKey))) {
                A2.o_2.q(boxKey, composer, boxKey, keyHashSetter);
            }
            L.d_2.S(composer, boxModifier, u0.j_2.d);
            Region region = this.device;
            // A null device shows the globe icon instead of a region flag.
            if (region != null) {
                composer.R(1457402936);
                FeatureScreens.regionFlag(region, fillElement, composer, 48);
                composer.q(false);
            } else {
                composer.R(1457481459);
                TorrentListComposables.serviceIcon(ServiceIcon.Globe, fillElement, composer, 54);
                composer.q(false);
            }
            // Column with the texts
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(fillElement, 14);
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
            int columnKey = composer.P;
            L.n0_2 columnLocals = composer.n();
            X.o_2 columnModifier = X.a_2.d(composer, paddedModifier);
            composer.V();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, columnPolicy, u0.j_2.f);
            L.d_2.S(composer, columnLocals, u0.j_2.e);
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(columnKey))) {
                A2.o_2.q(columnKey, composer, columnKey, keyHashSetter);
            }
            L.d_2.S(composer, columnModifier, u0.j_2.d);
            long textColor = e0.r_2.c;
            G.Y1_2 typography = (G.Y1_2) composer.l(G.Z1_2.a);
            I0.k_2 titleWeight = I0.k_2.h;
            G.Q1_2.b(this.title, null, textColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, typography.h, composer, 196992, 3072, 57306);
            r.c_2.a(composer, r.u_2.a.a(true));
            // Row with the online dot and label
            r.e0_2 rowPolicy = r.d0_2.b(r.k_2.a, X.b_2.n, composer, 48);
            int rowKey = composer.P;
            L.n0_2 rowLocals = composer.n();
            X.o_2 rowModifier = X.a_2.d(composer, modifierCompanion);
            composer.V();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, rowPolicy, u0.j_2.f);
            L.d_2.S(composer, rowLocals, u0.j_2.e);
            if (composer.O || !p3.i_2.a(composer.H(), Integer.valueOf(rowKey))) {
                A2.o_2.q(rowKey, composer, rowKey, keyHashSetter);
            }
            L.d_2.S(composer, rowModifier, u0.j_2.d);
            // The dot is 8 in size, and its color is chosen only by online.
            r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8), e0.I_2.d(this.online ? 4286309525L : 4294941322L), x.e_2.a()), composer, 0);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(7));
            String statusLabel = this.online ? "online" : "offline";
            long dimColor = e0.r_2.b(0.92f, textColor);
            G.Y1_2 rowTypography = (G.Y1_2) composer.l(G.Z1_2.a);
            G.Q1_2.b(statusLabel, null, dimColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowTypography.l, composer, 384, 0, 65530);
            // The three q(true) calls, here and at the end, match the three V() calls that opened
            // the box, column and row.
            composer.q(true);
            D0.K_2 smallStyle = ((G.Y1_2) composer.l(G.Z1_2.a)).l;
            I0.k_2 subtitleWeight = I0.k_2.g;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.R(-946044653);
            o3.a_2 onClick = this.onClick;
            // The click wrapper is cached and rebuilt only when onClick changes. Only the subtitle
            // carries the click handler, not the whole card.
            boolean clickChanged = composer.g(onClick);
            Object cached = composer.H();
            if (clickChanged || cached == L.l_2.a) {
                cached = new DelegatingAction(onClick, 4);
                composer.b0(cached);
            }
            o3.a_2 clickAction = (o3.a_2) cached;
            composer.q(false);
            X.o_2 subtitleModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(fillWidth, false, null, clickAction, 7), 0.0f, 2, 1);
            G.Q1_2.b(this.subtitle, subtitleModifier, textColor, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, smallStyle, composer, 196992, 3072, 57304);
            composer.R(-946040658);
            String statusText = this.status;
            // Status and extra are each wrapped in their own composer.R(...) and composer.q(false)
            // pair whether or not the text is null. A null text draws nothing.
            if (statusText != null) {
                G.Q1_2.b(statusText, null, e0.r_2.b(0.92f, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).l, composer, 384, 3072, 57338);
            }
            composer.q(false);
            composer.R(-946031058);
            String extraText = this.extra;
            if (extraText != null) {
                G.Q1_2.b(extraText, null, e0.r_2.b(0.92f, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((G.Y1_2) composer.l(G.Z1_2.a)).l, composer, 384, 3072, 57338);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        return c3.A_2.a;
    }
}

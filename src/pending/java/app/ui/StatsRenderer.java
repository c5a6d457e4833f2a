package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.api.ClientInfo;
import app.api.XuiInbound;
import app.features.FeatureScreens;
import app.format.ByteFormatter;
import app.screens.ScreenContentLambda;
import app.serial.ui.UiActionTask;
import app.text.UptimeFormatter;
import app.torrents.TorrentListComposables;
import app.util.ComposeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.velvomex.homeservices.net.PveGuest;

/**
 * Composable content for the panel's cards, chips and buttons; {@code kind} selects which one is drawn.
 */
public final class StatsRenderer implements o3.f {
    public final int kind;
    public final Object value;
    public final Object extra;

    /**
     * Arguments arrive as value, kind, extra, which is not the field order. Swapping value and
     * extra at a call site still compiles, but it fails with a ClassCastException as soon as the
     * matching case casts them.
     */
    public StatsRenderer(Object value, int kind, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Each case casts value and extra to its own pair of types. Kind 0 takes a HomeTile and a
     * nullable TileState. Kind 1 takes a String prefix and a PveGuest. Kind 2 takes a List of
     * numeric ids and a Map from id to label. Kind 3 takes an XuiInbound and an ArrayList of
     * ClientInfo. Kind 4 takes a label String and a nullable badge String. Kind 5 takes a
     * PanelUiState and the sort callback. Every other kind takes a ClientInfo and a PanelUiState.
     * Any kind outside 0 to 5 lands in the default branch instead of failing.
     */
    @Override
    public final Object h(Object scope, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                r.u_2 cardScope = (r.u_2) scope;
                L.p $composer = (L.p) composer;
                int changed = ((Number) changedFlags).intValue();
                p3.i_2.f(cardScope, "$this$Card");
                // Mask 17 keeps bits 0 and 4 of changed. The body is skipped only when those bits
                // read exactly 16 (bit 4 set, bit 0 clear) and y() is also true; then only the
                // else branch's M() is called. Every case opens with this same test.
                if ((changed & 17) != 16 || !$composer.y()) {
                    X.l_2 modifierCompanion = X.l_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    Object[] gradientColors = new e0.r_2[2];
                    // value must be a HomeTile. Its colors.d and colors.e are the two gradient
                    // stops, in that order.
                    HomeTile $this$HomeTileCard$iv = (HomeTile) this.value;
                    c3.j_2 colors = $this$HomeTileCard$iv.colors;
                    gradientColors[0] = colors.d;
                    gradientColors[1] = colors.e;
                    X.o_2 modifierD$iv = androidx.compose.foundation.a_2.a(fillElement, Q1.f.k(d3.m_2.V(gradientColors)));
                    s0.F_2 measurePolicy$iv = r.o_2.e(X.b_2.d, false);
                    // Every node in this method follows the same order. First read P and n() and
                    // materialize the modifier. Then call V(), then either m(constructor) when O
                    // is set or e0() otherwise. Then write the measure policy, local map, key hash
                    // and modifier. The key hash is written only when O is set or H() differs from
                    // the captured hash. Each V() is closed later by exactly one q(true).
                    int keyHash = $composer.P;
                    L.n0_2 localMap$iv = $composer.n();
                    X.o_2 modifierMaterialize$iv = X.a_2.d($composer, modifierD$iv);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    $composer.V();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.e0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    L.d_2.S($composer, measurePolicy$iv, setMeasurePolicy);
                    u0.h_2 setLocalMap = u0.j_2.e;
                    L.d_2.S($composer, localMap$iv, setLocalMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if ($composer.O || !p3.i_2.a($composer.H(), keyHash)) {
                        ComposeUtils.reconcile(keyHash, $composer, keyHash, setKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    L.d_2.S($composer, modifierMaterialize$iv, setModifier);
                    TorrentListComposables.drawArt($this$HomeTileCard$iv.art, fillElement, $composer, 48);
                    X.o_2 modifierG = androidx.compose.foundation.layout.b_2.g(fillElement, 14);
                    r.t_2 measurePolicy$iv2 = r.r_2.a(r.k_2.c, X.b_2.o, $composer, 0);
                    int keyHash2 = $composer.P;
                    L.n0_2 localMap$iv2 = $composer.n();
                    X.o_2 modifierMaterialize$iv2 = X.a_2.d($composer, modifierG);
                    $composer.V();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.e0();
                    }
                    L.d_2.S($composer, measurePolicy$iv2, setMeasurePolicy);
                    L.d_2.S($composer, localMap$iv2, setLocalMap);
                    if ($composer.O || !p3.i_2.a($composer.H(), keyHash2)) {
                        ComposeUtils.reconcile(keyHash2, $composer, keyHash2, setKeyHash);
                    }
                    L.d_2.S($composer, modifierMaterialize$iv2, setModifier);
                    long textColor = e0.r_2.c;
                    L.X0 localTypography = G.Z1_2.a;
                    D0.K_2 titleStyle = ((G.Y1_2) $composer.l(localTypography)).g;
                    I0.k_2 fontWeight = I0.k_2.h;
                    G.Q1_2.b($this$HomeTileCard$iv.title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196992, 0, 65498);
                    r.c_2.a($composer, r.u_2.a.a(true));
                    X.f verticalAlignment = X.b_2.n;
                    r.e0_2 measurePolicy$row = r.d0_2.b(r.k_2.a, verticalAlignment, $composer, 48);
                    int keyHash3 = $composer.P;
                    L.n0_2 localMap$row = $composer.n();
                    X.o_2 modifierMaterialize$row = X.a_2.d($composer, modifierCompanion);
                    $composer.V();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.e0();
                    }
                    L.d_2.S($composer, measurePolicy$row, setMeasurePolicy);
                    L.d_2.S($composer, localMap$row, setLocalMap);
                    if ($composer.O || !p3.i_2.a($composer.H(), keyHash3)) {
                        ComposeUtils.reconcile(keyHash3, $composer, keyHash3, setKeyHash);
                    }
                    L.d_2.S($composer, modifierMaterialize$row, setModifier);
                    TileState $this$StatusLine$iv = (TileState) this.extra;
                    Boolean online = $this$StatusLine$iv != null ? $this$StatusLine$iv.online : null;
                    // The optional dot sits between R(...) and q(false). That pair is emitted
                    // whether or not online is null, so the number of calls does not depend on the
                    // data.
                    $composer.R(1680633929);
                    // A null online value, or no TileState at all, draws neither the dot nor its
                    // 7-wide spacer. Only true or false picks one of the two fixed colours.
                    if (online != null) {
                        boolean isOnline = online.booleanValue();
                        r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8), e0.I_2.d(isOnline ? 4286309525L : 4294941322L), x.e_2.a()), $composer, 0);
                        r.c_2.a($composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 7));
                    }
                    $composer.q(false);
                    String statusText;
                    // A missing TileState and a null status both show "…" as a placeholder.
                    if ($this$StatusLine$iv == null || (statusText = $this$StatusLine$iv.status) == null) {
                        statusText = "…";
                    }
                    G.Q1_2.b(statusText, null, e0.r_2.b(0.92f, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((G.Y1_2) $composer.l(localTypography)).l, $composer, 384, 3072, 57338);
                    // These three q(true) close, innermost first, the row, the column and the
                    // outer box opened above.
                    $composer.q(true);
                    $composer.q(true);
                    $composer.q(true);
                } else {
                    $composer.M();
                }
                return c3.A_2.a;
            case 1:
                r.u_2 cardScope2 = (r.u_2) scope;
                L.p $composer2 = (L.p) composer;
                int changed2 = ((Number) changedFlags).intValue();
                p3.i_2.f(cardScope2, "$this$Card");
                if ((changed2 & 17) != 16 || !$composer2.y()) {
                    X.o_2 modifierG2 = androidx.compose.foundation.layout.b_2.g(X.l_2.a, 12);
                    r.t_2 measurePolicy$iv3 = r.r_2.a(r.k_2.c, X.b_2.o, $composer2, 0);
                    int keyHash4 = $composer2.P;
                    L.n0_2 localMap$iv3 = $composer2.n();
                    X.o_2 modifierMaterialize$iv3 = X.a_2.d($composer2, modifierG2);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor2 = u0.j_2.b;
                    $composer2.V();
                    if ($composer2.O) {
                        $composer2.m(constructor2);
                    } else {
                        $composer2.e0();
                    }
                    u0.h_2 setMeasurePolicy2 = u0.j_2.f;
                    L.d_2.S($composer2, measurePolicy$iv3, setMeasurePolicy2);
                    u0.h_2 setLocalMap2 = u0.j_2.e;
                    L.d_2.S($composer2, localMap$iv3, setLocalMap2);
                    u0.h_2 setKeyHash2 = u0.j_2.g;
                    if ($composer2.O || !p3.i_2.a($composer2.H(), keyHash4)) {
                        ComposeUtils.reconcile(keyHash4, $composer2, keyHash4, setKeyHash2);
                    }
                    u0.h_2 setModifier2 = u0.j_2.d;
                    L.d_2.S($composer2, modifierMaterialize$iv3, setModifier2);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    r.e0_2 measurePolicy$row2 = r.d0_2.b(r.k_2.f, X.b_2.m, $composer2, 6);
                    int keyHash5 = $composer2.P;
                    L.n0_2 localMap$row2 = $composer2.n();
                    X.o_2 modifierMaterialize$row2 = X.a_2.d($composer2, fillElement2);
                    $composer2.V();
                    if ($composer2.O) {
                        $composer2.m(constructor2);
                    } else {
                        $composer2.e0();
                    }
                    L.d_2.S($composer2, measurePolicy$row2, setMeasurePolicy2);
                    L.d_2.S($composer2, localMap$row2, setLocalMap2);
                    if ($composer2.O || !p3.i_2.a($composer2.H(), keyHash5)) {
                        ComposeUtils.reconcile(keyHash5, $composer2, keyHash5, setKeyHash2);
                    }
                    L.d_2.S($composer2, modifierMaterialize$row2, setModifier2);
                    // extra must be a non-null PveGuest; it is dereferenced without a check.
                    PveGuest guest = (PveGuest) this.extra;
                    // For example, vmid 101 and name "web" give "101 · web".
                    String guestTitle = guest.vmid + " · " + guest.name;
                    L.X0 localTypography2 = G.Z1_2.a;
                    G.Q1_2.b(guestTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) $composer2.l(localTypography2)).i, $composer2, 0, 0, 65534);
                    String guestStatus = guest.status;
                    // Only a status equal to "running" counts as running. Every other status gets
                    // the stopped label, the s colour and no uptime.
                    String statusLabel = p3.i_2.a(guestStatus, "running") ? "● работает" : "○ остановлена";
                    D0.K_2 statusStyle = ((G.Y1_2) $composer2.l(localTypography2)).l;
                    long statusColor;
                    if (p3.i_2.a(guestStatus, "running")) {
                        // Each branch passes its own constant to R, and both branches end with the
                        // same q(false) below.
                        $composer2.R(-270646277);
                        statusColor = ((G.j0_2) $composer2.l(G.l0_2.a)).a;
                    } else {
                        $composer2.R(-270645020);
                        statusColor = ((G.j0_2) $composer2.l(G.l0_2.a)).s;
                    }
                    $composer2.q(false);
                    G.Q1_2.b(statusLabel, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer2, 0, 0, 65530);
                    // This closes the title row; the column stays open until after the details
                    // line.
                    $composer2.q(true);
                    String memStr = ByteFormatter.format(guest.mem);
                    String maxStr = ByteFormatter.format(guest.maxMem);
                    // Uptime is left out entirely for guests that are not running, so their
                    // details end right after the max memory.
                    String uptimeStr = p3.i_2.a(guestStatus, "running") ? ComposeUtils.joinLabel(" · аптайм ", UptimeFormatter.format(guest.uptime)) : "";
                    // The details read "<value> · RAM <mem> / <max>" followed by the uptime part.
                    // For example, value "pve1" on a stopped guest gives "pve1 · RAM <mem> /
                    // <max>".
                    String details = ComposeUtils.concatAll(new StringBuilder().append((String) this.value).append(" · RAM ").append(memStr).append(" / "), maxStr, uptimeStr);
                    D0.K_2 detailsStyle = ((G.Y1_2) $composer2.l(localTypography2)).l;
                    G.Q1_2.b(details, null, ((G.j0_2) $composer2.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, $composer2, 0, 0, 65530);
                    $composer2.q(true);
                } else {
                    $composer2.M();
                }
                return c3.A_2.a;
            case 2:
                r.N_2 flowRowScope = (r.N_2) scope;
                L.p $composer3 = (L.p) composer;
                int changed3 = ((Number) changedFlags).intValue();
                p3.i_2.f(flowRowScope, "$this$FlowRow");
                if ((changed3 & 17) != 16 || !$composer3.y()) {
                    // An empty list draws no chips. Each id gets its own box, which is opened and
                    // closed inside the loop body.
                    Iterator iterator$iv = ((List) this.value).iterator();
                    while (iterator$iv.hasNext()) {
                        int id = ((Number) iterator$iv.next()).intValue();
                        X.l_2 modifierCompanion3 = X.l_2.a;
                        L.X0 localColorScheme = G.l0_2.a;
                        X.o_2 modifierH = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(modifierCompanion3, ((G.j0_2) $composer3.l(localColorScheme)).p, x.e_2.a()), 9, 3);
                        s0.F_2 measurePolicy$iv4 = r.o_2.e(X.b_2.d, false);
                        int keyHash6 = $composer3.P;
                        L.n0_2 localMap$iv4 = $composer3.n();
                        X.o_2 modifierMaterialize$iv4 = X.a_2.d($composer3, modifierH);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor3 = u0.j_2.b;
                        $composer3.V();
                        if ($composer3.O) {
                            $composer3.m(constructor3);
                        } else {
                            $composer3.e0();
                        }
                        L.d_2.S($composer3, measurePolicy$iv4, u0.j_2.f);
                        L.d_2.S($composer3, localMap$iv4, u0.j_2.e);
                        u0.h_2 setKeyHash3 = u0.j_2.g;
                        if ($composer3.O || !p3.i_2.a($composer3.H(), keyHash6)) {
                            ComposeUtils.reconcile(keyHash6, $composer3, keyHash6, setKeyHash3);
                        }
                        L.d_2.S($composer3, modifierMaterialize$iv4, u0.j_2.d);
                        // The id is boxed as Integer for the lookup, so the map must be keyed by
                        // Integer. A Long or String key holding the same number never matches, and
                        // the fallback label is shown instead.
                        Integer inboundId = id;
                        String desc = (String) ((Map) this.extra).get(inboundId);
                        // An id with no description shows "inbound " joined with the id by
                        // labelOf.
                        String inboundLabel = desc == null ? ComposeUtils.labelOf("inbound ", id) : desc;
                        D0.K_2 labelStyle = ((G.Y1_2) $composer3.l(G.Z1_2.a)).l;
                        G.Q1_2.b(inboundLabel, null, ((G.j0_2) $composer3.l(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, $composer3, 0, 3072, 57338);
                        // Closes this chip's box before the next id is handled.
                        $composer3.q(true);
                    }
                } else {
                    $composer3.M();
                }
                return c3.A_2.a;
            case 3:
                r.u_2 cardScope3 = (r.u_2) scope;
                L.p $composer4 = (L.p) composer;
                int changed4 = ((Number) changedFlags).intValue();
                p3.i_2.f(cardScope3, "$this$Card");
                if ((changed4 & 17) != 16 || !$composer4.y()) {
                    X.l_2 modifierCompanion4 = X.l_2.a;
                    X.o_2 modifierG3 = androidx.compose.foundation.layout.b_2.g(modifierCompanion4, 12);
                    r.t_2 measurePolicy$iv5 = r.r_2.a(r.k_2.c, X.b_2.o, $composer4, 0);
                    int keyHash7 = $composer4.P;
                    L.n0_2 localMap$iv5 = $composer4.n();
                    X.o_2 modifierMaterialize$iv5 = X.a_2.d($composer4, modifierG3);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor4 = u0.j_2.b;
                    $composer4.V();
                    if ($composer4.O) {
                        $composer4.m(constructor4);
                    } else {
                        $composer4.e0();
                    }
                    L.d_2.S($composer4, measurePolicy$iv5, u0.j_2.f);
                    L.d_2.S($composer4, localMap$iv5, u0.j_2.e);
                    u0.h_2 setKeyHash4 = u0.j_2.g;
                    if ($composer4.O || !p3.i_2.a($composer4.H(), keyHash7)) {
                        ComposeUtils.reconcile(keyHash7, $composer4, keyHash7, setKeyHash4);
                    }
                    L.d_2.S($composer4, modifierMaterialize$iv5, u0.j_2.d);
                    G.Q1_2.b(((XuiInbound) this.value).describe(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) $composer4.l(G.Z1_2.a)).i, $composer4, 0, 0, 65534);
                    r.c_2.a($composer4, androidx.compose.foundation.layout.c_2.b(modifierCompanion4, 4));
                    // extra must be an ArrayList of ClientInfo. An empty list yields 0 clients and
                    // zero traffic in both directions.
                    ArrayList cls = (ArrayList) this.extra;
                    int size = cls.size();
                    long down = 0;
                    // Down and up are summed in two separate passes over the same list, into long
                    // totals, before formatting.
                    for (Iterator iterator$iv2 = cls.iterator(); iterator$iv2.hasNext(); ) {
                        down += ((ClientInfo) iterator$iv2.next()).down;
                    }
                    String downStr = ByteFormatter.format(down);
                    long up = 0;
                    for (Iterator iterator$iv3 = cls.iterator(); iterator$iv3.hasNext(); ) {
                        up += ((ClientInfo) iterator$iv3.next()).up;
                    }
                    String upStr = ByteFormatter.format(up);
                    // For example, three clients give "клиентов: 3 · трафик ↓<down> ↑<up>", with
                    // both totals formatted by ByteFormatter.
                    String summary = "клиентов: " + size + " · трафик ↓" + downStr + " ↑" + upStr;
                    D0.K_2 summaryStyle = ((G.Y1_2) $composer4.l(G.Z1_2.a)).l;
                    G.Q1_2.b(summary, null, ((G.j0_2) $composer4.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, $composer4, 0, 0, 65530);
                    $composer4.q(true);
                } else {
                    $composer4.M();
                }
                return c3.A_2.a;
            case 4:
                r.f0_2 rowScope = (r.f0_2) scope;
                L.p $composer5 = (L.p) composer;
                int changed5 = ((Number) changedFlags).intValue();
                p3.i_2.f(rowScope, "$this$OutlinedButton");
                if ((changed5 & 17) != 16 || !$composer5.y()) {
                    FillElement fillElement5 = androidx.compose.foundation.layout.c_2.a;
                    X.f verticalAlignment5 = X.b_2.n;
                    r.e0_2 measurePolicy$row3 = r.d0_2.b(r.k_2.a, verticalAlignment5, $composer5, 48);
                    int keyHash8 = $composer5.P;
                    L.n0_2 localMap$row3 = $composer5.n();
                    X.o_2 modifierMaterialize$row3 = X.a_2.d($composer5, fillElement5);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor5 = u0.j_2.b;
                    $composer5.V();
                    if ($composer5.O) {
                        $composer5.m(constructor5);
                    } else {
                        $composer5.e0();
                    }
                    L.d_2.S($composer5, measurePolicy$row3, u0.j_2.f);
                    L.d_2.S($composer5, localMap$row3, u0.j_2.e);
                    u0.h_2 setKeyHash5 = u0.j_2.g;
                    if ($composer5.O || !p3.i_2.a($composer5.H(), keyHash8)) {
                        ComposeUtils.reconcile(keyHash8, $composer5, keyHash8, setKeyHash5);
                    }
                    L.d_2.S($composer5, modifierMaterialize$row3, u0.j_2.d);
                    X.o_2 textModifier = r.f0_2.a();
                    // The label comes first; the optional badge follows it in the same row.
                    G.Q1_2.b((String) this.value, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131068);
                    // This R(...) / q(false) pair wraps the optional badge and is emitted even
                    // when badge is null.
                    $composer5.R(-2035958349);
                    String badge = (String) this.extra;
                    // A null badge leaves only the label. A non-null badge is drawn in colour a
                    // with the l style.
                    if (badge != null) {
                        long badgeColor = ((G.j0_2) $composer5.l(G.l0_2.a)).a;
                        D0.K_2 badgeStyle = ((G.Y1_2) $composer5.l(G.Z1_2.a)).l;
                        G.Q1_2.b(badge, null, badgeColor, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, $composer5, 196608, 0, 65498);
                    }
                    $composer5.q(false);
                    $composer5.q(true);
                } else {
                    $composer5.M();
                }
                return c3.A_2.a;
            case 5:
                s.c_2 $this$item = (s.c_2) scope;
                L.p $composer6 = (L.p) composer;
                int changed6 = ((Number) changedFlags).intValue();
                p3.i_2.f($this$item, "$this$item");
                if ((changed6 & 17) != 16 || !$composer6.y()) {
                    X.l_2 modifierCompanion6 = X.l_2.a;
                    X.o_2 modifierK = androidx.compose.foundation.layout.b_2.k(modifierCompanion6, 0.0f, 12, 0.0f, 0.0f, 13);
                    r.t_2 measurePolicy$iv6 = r.r_2.a(r.k_2.c, X.b_2.o, $composer6, 0);
                    int keyHash9 = $composer6.P;
                    L.n0_2 localMap$iv6 = $composer6.n();
                    X.o_2 modifierMaterialize$iv6 = X.a_2.d($composer6, modifierK);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor6 = u0.j_2.b;
                    $composer6.V();
                    if ($composer6.O) {
                        $composer6.m(constructor6);
                    } else {
                        $composer6.e0();
                    }
                    u0.h_2 setMeasurePolicy6 = u0.j_2.f;
                    L.d_2.S($composer6, measurePolicy$iv6, setMeasurePolicy6);
                    u0.h_2 setLocalMap6 = u0.j_2.e;
                    L.d_2.S($composer6, localMap$iv6, setLocalMap6);
                    u0.h_2 setKeyHash6 = u0.j_2.g;
                    if ($composer6.O || !p3.i_2.a($composer6.H(), keyHash9)) {
                        ComposeUtils.reconcile(keyHash9, $composer6, keyHash9, setKeyHash6);
                    }
                    u0.h_2 setModifier6 = u0.j_2.d;
                    L.d_2.S($composer6, modifierMaterialize$iv6, setModifier6);
                    D0.K_2 headerStyle = ((G.Y1_2) $composer6.l(G.Z1_2.a)).l;
                    long headerColor = ((G.j0_2) $composer6.l(G.l0_2.a)).s;
                    G.Q1_2.b("Сортировка клиентов", androidx.compose.foundation.layout.b_2.k(modifierCompanion6, 0.0f, 0.0f, 0.0f, 6, 7), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer6, 54, 0, 65528);
                    m.n0_2 scrollState = W1.a_2.S($composer6);
                    X.o_2 modifierScroll = X.a_2.b(modifierCompanion6, new androidx.compose.foundation.e_2(scrollState, false, null, true, false));
                    r.e0_2 measurePolicy$row4 = r.d0_2.b(new r.h_2(8), X.b_2.m, $composer6, 6);
                    int keyHash10 = $composer6.P;
                    L.n0_2 localMap$row4 = $composer6.n();
                    X.o_2 modifierMaterialize$row4 = X.a_2.d($composer6, modifierScroll);
                    $composer6.V();
                    if ($composer6.O) {
                        $composer6.m(constructor6);
                    } else {
                        $composer6.e0();
                    }
                    L.d_2.S($composer6, measurePolicy$row4, setMeasurePolicy6);
                    L.d_2.S($composer6, localMap$row4, setLocalMap6);
                    if ($composer6.O || !p3.i_2.a($composer6.H(), keyHash10)) {
                        ComposeUtils.reconcile(keyHash10, $composer6, keyHash10, setKeyHash6);
                    }
                    L.d_2.S($composer6, modifierMaterialize$row4, setModifier6);
                    // The whole loop is wrapped in one R(...) / q(false) pair. Each iteration has
                    // its own inner pair around the handler lookup.
                    $composer6.R(377000845);
                    // Chips appear in SortMode.values() order, which is the enum's declaration
                    // order.
                    for (SortMode mode : SortMode.values()) {
                        // The comparison uses ==, which is exact for enum constants. When the
                        // current value is one of the modes, exactly one chip is selected.
                        boolean selected = ((PanelUiState) this.value).viewMode.getValue() == mode;
                        $composer6.R(-1725399311);
                        o3.c_2 onSortChange = (o3.c_2) this.extra;
                        // The two g(...) results are joined with a non-short-circuit |, so both
                        // calls run on every pass, even when the first already reports a change.
                        boolean inputsChanged = $composer6.g(onSortChange) | $composer6.g(mode);
                        Object handler = $composer6.H();
                        // Reuse the remembered click handler unless its inputs changed
                        if (inputsChanged || handler == L.l_2.a) {
                            // The new UiActionTask carries onSortChange, 10 and this chip's mode.
                            // It is stored with b0 so that later passes can pick it up.
                            handler = new UiActionTask(onSortChange, 10, mode);
                            $composer6.b0(handler);
                        }
                        o3.a_2 action = (o3.a_2) handler;
                        $composer6.q(false);
                        // selected and action drive the chip. Its content comes from a
                        // ScreenContentLambda of kind 7 built for this mode.
                        G.i0_2.b(selected, action, T.f.b(-107446438, new ScreenContentLambda(7, mode), $composer6), null, false, null, null, null, null, null, null, null, $composer6, 384, 0, 4088);
                    }
                    $composer6.q(false);
                    // Closes the scrolling row, then the column.
                    $composer6.q(true);
                    $composer6.q(true);
                } else {
                    $composer6.M();
                }
                return c3.A_2.a;
            default:
                r.u_2 cardScope4 = (r.u_2) scope;
                L.p $composer7 = (L.p) composer;
                int changed7 = ((Number) changedFlags).intValue();
                p3.i_2.f(cardScope4, "$this$Card");
                if ((changed7 & 17) != 16 || !$composer7.y()) {
                    X.l_2 modifierCompanion7 = X.l_2.a;
                    X.o_2 modifierG4 = androidx.compose.foundation.layout.b_2.g(modifierCompanion7, 12);
                    r.t_2 measurePolicy$iv7 = r.r_2.a(r.k_2.c, X.b_2.o, $composer7, 0);
                    int keyHash11 = $composer7.P;
                    L.n0_2 localMap$iv7 = $composer7.n();
                    X.o_2 modifierMaterialize$iv7 = X.a_2.d($composer7, modifierG4);
                    u0.k_2.c.getClass();
                    u0.i_2 constructor7 = u0.j_2.b;
                    $composer7.V();
                    if ($composer7.O) {
                        $composer7.m(constructor7);
                    } else {
                        $composer7.e0();
                    }
                    u0.h_2 setMeasurePolicy7 = u0.j_2.f;
                    L.d_2.S($composer7, measurePolicy$iv7, setMeasurePolicy7);
                    u0.h_2 setLocalMap7 = u0.j_2.e;
                    L.d_2.S($composer7, localMap$iv7, setLocalMap7);
                    u0.h_2 setKeyHash7 = u0.j_2.g;
                    if ($composer7.O || !p3.i_2.a($composer7.H(), keyHash11)) {
                        ComposeUtils.reconcile(keyHash11, $composer7, keyHash11, setKeyHash7);
                    }
                    u0.h_2 setModifier7 = u0.j_2.d;
                    L.d_2.S($composer7, modifierMaterialize$iv7, setModifier7);
                    X.f verticalAlignment7 = X.b_2.n;
                    r.e0_2 measurePolicy$row5 = r.d0_2.b(r.k_2.a, verticalAlignment7, $composer7, 48);
                    int keyHash12 = $composer7.P;
                    L.n0_2 localMap$row5 = $composer7.n();
                    X.o_2 modifierMaterialize$row5 = X.a_2.d($composer7, modifierCompanion7);
                    $composer7.V();
                    if ($composer7.O) {
                        $composer7.m(constructor7);
                    } else {
                        $composer7.e0();
                    }
                    L.d_2.S($composer7, measurePolicy$row5, setMeasurePolicy7);
                    L.d_2.S($composer7, localMap$row5, setLocalMap7);
                    if ($composer7.O || !p3.i_2.a($composer7.H(), keyHash12)) {
                        ComposeUtils.reconcile(keyHash12, $composer7, keyHash12, setKeyHash7);
                    }
                    L.d_2.S($composer7, modifierMaterialize$row5, setModifier7);
                    r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion7, 9), e0.I_2.d(4282293071L), x.e_2.a()), $composer7, 0);
                    // The same 8 is used for the spacer after the dot and for the gap before the
                    // feature list.
                    float spacing = 8;
                    r.c_2.a($composer7, androidx.compose.foundation.layout.c_2.k(spacing));
                    // value must be a ClientInfo and extra a PanelUiState. extra is read only when
                    // the client has features.
                    ClientInfo clientInfo = (ClientInfo) this.value;
                    String clientName = clientInfo.name;
                    L.X0 localTypography7 = G.Z1_2.a;
                    G.Q1_2.b(clientName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) $composer7.l(localTypography7)).i, $composer7, 0, 0, 65534);
                    // Closes the name row, so the traffic line is placed below the name.
                    $composer7.q(true);
                    r.c_2.a($composer7, androidx.compose.foundation.layout.c_2.b(modifierCompanion7, 6));
                    // For example, "Трафик: ↓<down> ↑<up>", with each figure formatted separately.
                    String traffic = "Трафик: ↓" + ByteFormatter.format(clientInfo.down) + " ↑" + ByteFormatter.format(clientInfo.up);
                    D0.K_2 trafficStyle = ((G.Y1_2) $composer7.l(localTypography7)).l;
                    G.Q1_2.b(traffic, null, ((G.j0_2) $composer7.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trafficStyle, $composer7, 0, 0, 65530);
                    // This R(...) / q(false) pair wraps the features block whether or not it is
                    // drawn.
                    $composer7.R(943725947);
                    // features must be non-null. An empty list draws neither the gap nor the
                    // feature screens.
                    if (!clientInfo.features.isEmpty()) {
                        r.c_2.a($composer7, androidx.compose.foundation.layout.c_2.b(modifierCompanion7, spacing));
                        // The value of contentKeyByFeature is cast to Map; a value of any other
                        // type throws here.
                        FeatureScreens.render(clientInfo.features, (Map) ((PanelUiState) this.extra).contentKeyByFeature.getValue(), $composer7, 0);
                    }
                    $composer7.q(false);
                    $composer7.q(true);
                } else {
                    $composer7.M();
                }
                return c3.A_2.a;
        }
    }
}

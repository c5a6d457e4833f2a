package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import actions.IndexedAction;
import common.ByteFormatter;
import helpers.ComposeUtils;
import app.api.TorrStream;
import app.api.XuiInbound;
import ru.velvomex.homeservices.net.MediaFileEntry;
import ru.velvomex.homeservices.net.NetMeshNode;
import ru.velvomex.homeservices.net.NetRouter;
import util.TimeFormat;

/**
 * data must match the type the chosen branch casts it to: MediaFileEntry for 0,
 * TorrServerViewModel for 1, TorrStream for 2, T.a_2 for 3, NetMeshNode for 4, NetRouter for 5,
 * String for 6 and ClientsViewModel for 7. Any other kind needs an XuiInbound. A mismatch throws
 * ClassCastException only when the body is composed, not in the constructor.
 */
public final class CardContent implements o3.f {
    public final int kind;
    public final Object data;

    public CardContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    // kind selects which card or button body is composed for data
    @Override
    public final Object h(Object receiver, Object composerObj, Object changedObj) {
        // Kinds 6 and 7 receive a button scope, and every other kind receives a card scope. Every
        // branch returns c3.A_2.a, and changedObj must be a Number.
        switch (kind) {
            case 0:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    // The body is bypassed only when changed has bit 0x10 set and bit 0x01 clear
                    // and composer.y() is true. For example, 16 qualifies but 17 and 0 do not.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 12);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        // Each composer.V() in this branch is paired with a later
                        // composer.q(true), innermost first. The row's pair closes before the
                        // spacer and details text, and the column's pair closes last.
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        u0.h_2 setPolicy = u0.j_2.f;
                        L.d_2.S(composer, columnPolicy, setPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        L.d_2.S(composer, columnLocals, setLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        L.d_2.S(composer, columnModifier, setModifier);
                        X.f alignment = X.b_2.n;
                        r.e0_2 rowPolicy = r.d0_2.b(r.k_2.a, alignment, composer, 48);
                        int rowKey = composer.P;
                        L.n0_2 rowLocals = composer.n();
                        X.o_2 rowModifier = X.a_2.d(composer, modifier);
                        // The row reuses the column's setters and constructor. Only its policy,
                        // locals, key and modifier are new.
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, rowPolicy, setPolicy);
                        L.d_2.S(composer, rowLocals, setLocals);
                        if (composer.O || !p3.i_2.a(composer.H(), rowKey)) {
                            ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        L.d_2.S(composer, rowModifier, setModifier);
                        MediaFileEntry mediaFileEntry = (MediaFileEntry) data;
                        String title = mediaFileEntry.title;
                        int titleLength = title.length();
                        String fileName = mediaFileEntry.fileName;
                        // An empty title falls back to fileName as the heading.
                        String heading = titleLength == 0 ? fileName : title;
                        D0.K_2 headingStyle = G.o1_2.k(composer).i;
                        G.Q1_2.b(heading, r.f0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 0, 0, 65532);
                        // Paired with the composer.q(false) after the if block, whether or not
                        // hasBadge is true. The inner composer.R is closed by its own
                        // composer.q(false) before the chip is drawn.
                        composer.R(1442327056);
                        if (mediaFileEntry.hasBadge) {
                            G.U_2 chipColors = new G.U_2(G.o1_2.j(composer).h, G.o1_2.j(composer).i,
                                    G.o1_2.j(composer).i, G.o1_2.j(composer).i, G.o1_2.j(composer).h,
                                    G.o1_2.j(composer).i, G.o1_2.j(composer).i, G.o1_2.j(composer).i);
                            composer.R(1442328684);
                            // The IndexedAction is created only when the slot holds the empty
                            // marker, then reused. Unlike the router bars, it is not rebuilt when
                            // data changes.
                            Object remembered = composer.H();
                            if (remembered == L.l_2.a) {
                                remembered = new IndexedAction(5);
                                composer.b0(remembered);
                            }
                            o3.a_2 onClick = (o3.a_2) remembered;
                            composer.q(false);
                            G.i0_2.d(onClick, CardLambdas.chipLabel, null, false, null, null, chipColors, null, null,
                                    null, composer, 3126);
                        }
                        composer.q(false);
                        composer.q(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                        String sizeText = ByteFormatter.formatBytes(mediaFileEntry.size);
                        long modifiedAt = mediaFileEntry.modifiedAt;
                        String dateText;
                        // A zero or negative modifiedAt gives no date text, rather than a time at
                        // or before the epoch.
                        if (modifiedAt <= 0L) {
                            dateText = "";
                        } else {
                            // modifiedAt holds seconds, while Date takes milliseconds, so 90
                            // becomes 90000. The pattern is day.month.year hours:minutes in the
                            // "ru" locale.
                            dateText = new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("ru"))
                                    .format(new Date(modifiedAt * 1000));
                            p3.i_2.e(dateText, "format(...)");
                        }
                        int dateLength = dateText.length();
                        String extraName = null;
                        // An empty date becomes null, the same value extraName keeps when no extra
                        // name is shown. Every missing part therefore enters the array as null,
                        // not as an empty string.
                        if (dateLength == 0) {
                            dateText = null;
                        }
                        // The file name is added as a third detail only when it is non-empty and
                        // differs from title.
                        if (fileName.length() > 0 && !fileName.equals(mediaFileEntry.title)) {
                            extraName = fileName;
                        }
                        String details = d3.l_2.s0(d3.k_2.F0(new String[]{sizeText, dateText, extraName}), " · ", null,
                                null, null, 62);
                        D0.K_2 detailsStyle = G.o1_2.k(composer).l;
                        G.Q1_2.b(details, null, G.o1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 1:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 14);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        u0.h_2 setPolicy = u0.j_2.f;
                        L.d_2.S(composer, columnPolicy, setPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        L.d_2.S(composer, columnLocals, setLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        L.d_2.S(composer, columnModifier, setModifier);
                        X.f alignment = X.b_2.n;
                        r.e0_2 rowPolicy = r.d0_2.b(r.k_2.a, alignment, composer, 48);
                        int rowKey = composer.P;
                        L.n0_2 rowLocals = composer.n();
                        X.o_2 rowModifier = X.a_2.d(composer, modifier);
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, rowPolicy, setPolicy);
                        L.d_2.S(composer, rowLocals, setLocals);
                        if (composer.O || !p3.i_2.a(composer.H(), rowKey)) {
                            ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        L.d_2.S(composer, rowModifier, setModifier);
                        X.o_2 dotSize = androidx.compose.foundation.layout.c_2.h(modifier, 9);
                        TorrServerViewModel viewModel = (TorrServerViewModel) data;
                        Boolean status = (Boolean) viewModel.dlnaEnabled.getValue();
                        Boolean yes = Boolean.TRUE;
                        long dotColor;
                        // status has three states. TRUE, FALSE and null each pick their own dot
                        // color, and a non-null value that matches neither branch throws A3.p.
                        if (p3.i_2.a(status, yes)) {
                            dotColor = e0.I_2.d(4282293071L);
                        } else if (p3.i_2.a(status, Boolean.FALSE)) {
                            dotColor = e0.I_2.d(4291176488L);
                        } else {
                            if (status != null) {
                                throw new A3.p();
                            }
                            dotColor = e0.I_2.d(4288585374L);
                        }
                        r.o_2.a(androidx.compose.foundation.a_2.b(dotSize, dotColor, x.e_2.a()), composer, 0);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        // The heading is always prefixed with "DLNA · ", followed by the current
                        // serverName.
                        String heading = ComposeUtils.concat("DLNA · ", (String) viewModel.serverName.getValue());
                        L.X0 typographyKey = G.Z1_2.a;
                        D0.K_2 headingStyle = ((G.Y1_2) composer.l(typographyKey)).i;
                        I0.k_2 fontWeight = I0.k_2.h;
                        G.Q1_2.b(heading, r.f0_2.a(), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, headingStyle, composer, 196608, 0, 65500);
                        // dlnaEnabled is read again here instead of reusing status. The text
                        // follows the same three-way split as the dot color, with the same throw
                        // for an unmatched non-null value.
                        Boolean currentStatus = (Boolean) viewModel.dlnaEnabled.getValue();
                        String statusText;
                        if (p3.i_2.a(currentStatus, yes)) {
                            statusText = "работает";
                        } else if (p3.i_2.a(currentStatus, Boolean.FALSE)) {
                            statusText = "не отвечает";
                        } else {
                            if (currentStatus != null) {
                                throw new A3.p();
                            }
                            statusText = "статус неизвестен";
                        }
                        D0.K_2 statusStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        L.X0 colorsKey = G.l0_2.a;
                        G.Q1_2.b(statusText, null, ((G.j0_2) composer.l(colorsKey)).s, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                        composer.q(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
                        String tvHint = (String) viewModel.tvHint.getValue();
                        // An empty tvHint is replaced by the default TV menu path. tvHint must be
                        // non-null, since length() is called on it.
                        String description = "Скачанные торренты лежат в папке загрузок и сразу доступны на телевизоре. "
                                + String.valueOf(tvHint.length() == 0 ? "TV: Источники → DLNA → HomeMedia" : tvHint);
                        D0.K_2 descriptionStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        G.Q1_2.b(description, null, ((G.j0_2) composer.l(colorsKey)).s, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                        D0.K_2 linkStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        G.Q1_2.b("Нажмите, чтобы посмотреть скачанные файлы", null, ((G.j0_2) composer.l(colorsKey)).a,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0,
                                65530);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 2:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 12);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        // This column holds the text lines directly, with no row nested inside, so
                        // only one composer.V() / composer.q(true) pair is needed.
                        L.d_2.S(composer, columnPolicy, u0.j_2.f);
                        L.d_2.S(composer, columnLocals, u0.j_2.e);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        L.d_2.S(composer, columnModifier, u0.j_2.d);
                        TorrStream torrStream = (TorrStream) data;
                        String title = torrStream.title;
                        L.X0 typographyKey = G.Z1_2.a;
                        G.Q1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                ((G.Y1_2) composer.l(typographyKey)).i, composer, 0, 3072, 57342);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                        long size = torrStream.size;
                        // A zero or negative size is passed as null, so no size appears. The hash
                        // part is present for every stream.
                        String details = d3.l_2.s0(d3.k_2.F0(new String[]{size > 0L ? ByteFormatter.formatBytes(size) : null,
                                ComposeUtils.surround("hash: ", x3.j_2.Q(torrStream.hash, 8), "…")}), " · ", null, null,
                                null, 62);
                        D0.K_2 detailsStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        G.Q1_2.b(details, null, ((G.j0_2) composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 3:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(X.l_2.a, 16);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, columnPolicy, u0.j_2.f);
                        L.d_2.S(composer, columnLocals, u0.j_2.e);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        L.d_2.S(composer, columnModifier, u0.j_2.d);
                        Integer zero = 0;
                        ((T.a_2) data).i(composer, zero);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 4:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 14);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        u0.h_2 setPolicy = u0.j_2.f;
                        L.d_2.S(composer, columnPolicy, setPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        L.d_2.S(composer, columnLocals, setLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        L.d_2.S(composer, columnModifier, setModifier);
                        X.f alignment = X.b_2.n;
                        r.e0_2 rowPolicy = r.d0_2.b(r.k_2.a, alignment, composer, 48);
                        int rowKey = composer.P;
                        L.n0_2 rowLocals = composer.n();
                        X.o_2 rowModifier = X.a_2.d(composer, modifier);
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, rowPolicy, setPolicy);
                        L.d_2.S(composer, rowLocals, setLocals);
                        if (composer.O || !p3.i_2.a(composer.H(), rowKey)) {
                            ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        L.d_2.S(composer, rowModifier, setModifier);
                        X.o_2 dotSize = androidx.compose.foundation.layout.c_2.h(modifier, 9);
                        NetMeshNode netMeshNode = (NetMeshNode) data;
                        // The dot color depends only on online. Unlike the DLNA card, a node has
                        // no unknown state.
                        r.o_2.a(androidx.compose.foundation.a_2.b(dotSize,
                                e0.I_2.d(netMeshNode.online ? 4282293071L : 4291176488L), x.e_2.a()), composer, 0);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(10));
                        String nodeName = netMeshNode.name;
                        // An empty node name falls back to a generic repeater label.
                        String heading = nodeName.length() == 0 ? "Ретранслятор" : nodeName;
                        L.X0 typographyKey = G.Z1_2.a;
                        D0.K_2 headingStyle = ((G.Y1_2) composer.l(typographyKey)).i;
                        G.Q1_2.b(heading, r.f0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 0, 0, 65532);
                        String onlineText = netMeshNode.online ? "online" : "offline";
                        D0.K_2 onlineStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        G.Q1_2.b(onlineText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                onlineStyle, composer, 0, 0, 65534);
                        composer.q(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
                        String connection = netMeshNode.connection;
                        // Only "wired" and "wifi" get Russian labels. Any other non-empty
                        // connection text is shown unchanged, and an empty one becomes a dash.
                        if (x3.q_2.m(connection, "wired", true)) {
                            connection = "по кабелю";
                        } else if (x3.q_2.m(connection, "wifi", true)) {
                            Number rssi = netMeshNode.rssi;
                            String rssiText;
                            if (rssi == null || (rssiText = ComposeUtils.concatInt(", RSSI ", rssi.intValue())) == null) {
                                rssiText = "";
                            }
                            connection = "Wi-Fi".concat(rssiText);
                        } else if (connection.length() <= 0) {
                            connection = "—";
                        }
                        ByteFormatter.infoRow("Подключение", connection, composer, 6);
                        ByteFormatter.infoRow("Время в сети", TimeFormat.formatDuration(netMeshNode.uptime), composer, 6);
                        composer.R(-870773950);
                        String mac = netMeshNode.mac;
                        // The MAC row is left out for an empty mac. The surrounding composer.R and
                        // composer.q(false) still run either way.
                        if (mac.length() > 0) {
                            ByteFormatter.infoRow("MAC", mac, composer, 6);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 5:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 14);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        u0.h_2 setPolicy = u0.j_2.f;
                        L.d_2.S(composer, columnPolicy, setPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        L.d_2.S(composer, columnLocals, setLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        L.d_2.S(composer, columnModifier, setModifier);
                        NetRouter netRouter = (NetRouter) data;
                        String routerName = netRouter.name;
                        // An empty router name falls back to a generic router label.
                        String heading = routerName.length() == 0 ? "Роутер" : routerName;
                        L.X0 typographyKey = G.Z1_2.a;
                        D0.K_2 headingStyle = ((G.Y1_2) composer.l(typographyKey)).h;
                        G.Q1_2.b(heading, null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingStyle, composer, 196608, 0, 65502);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                        ByteFormatter.infoRow("Время в сети", TimeFormat.formatDuration(netRouter.uptime), composer, 6);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
                        // fillWidth is shared by both label rows and both bars, so the bars span
                        // the same width as their labels.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        r.e_2 arrangement = r.k_2.f;
                        X.f alignment = X.b_2.m;
                        r.e0_2 cpuRowPolicy = r.d0_2.b(arrangement, alignment, composer, 6);
                        int cpuRowKey = composer.P;
                        L.n0_2 cpuRowLocals = composer.n();
                        X.o_2 cpuRowModifier = X.a_2.d(composer, fillWidth);
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, cpuRowPolicy, setPolicy);
                        L.d_2.S(composer, cpuRowLocals, setLocals);
                        if (composer.O || !p3.i_2.a(composer.H(), cpuRowKey)) {
                            ComposeUtils.updateCompositeKeyHash(cpuRowKey, composer, cpuRowKey, setKeyHash);
                        }
                        L.d_2.S(composer, cpuRowModifier, setModifier);
                        D0.K_2 cpuLabelStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        L.X0 colorsKey = G.l0_2.a;
                        G.Q1_2.b("CPU", null, ((G.j0_2) composer.l(colorsKey)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, cpuLabelStyle, composer, 6, 0, 65530);
                        // The int cast drops any fraction, so a load of 37.9 shows as "37%".
                        String cpuText = (int) netRouter.cpuLoad + "%";
                        D0.K_2 cpuValueStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        G.Q1_2.b(cpuText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                cpuValueStyle, composer, 0, 0, 65534);
                        composer.q(true);
                        // The same 3 dp gap separates each bar from the label row above it.
                        float barSpacing = 3;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, barSpacing));
                        composer.R(434176473);
                        // A new UsageFraction is stored when routerChanged is true or the slot
                        // still holds the empty marker. Otherwise the stored one is reused. The
                        // second argument is 0 here and 1 for the RAM bar.
                        boolean routerChanged = composer.g(netRouter);
                        Object cpuRemembered = composer.H();
                        L.W_2 empty = L.l_2.a;
                        if (routerChanged || cpuRemembered == empty) {
                            cpuRemembered = new UsageFraction(netRouter, 0);
                            composer.b0(cpuRemembered);
                        }
                        o3.a_2 cpuProgress = (o3.a_2) cpuRemembered;
                        composer.q(false);
                        G.m1_2.b(cpuProgress, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                        // This composer.R is paired with the composer.q(false) after the if block.
                        // The pair runs on both paths, so the calls stay balanced whether or not
                        // RAM is shown.
                        composer.R(434181453);
                        long ramTotal = netRouter.ramTotal;
                        // The RAM label, value and bar appear only for a positive ramTotal. A zero
                        // or negative total hides the whole block, not just the bar.
                        if (ramTotal > 0L) {
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                            r.e0_2 ramRowPolicy = r.d0_2.b(arrangement, alignment, composer, 6);
                            int ramRowKey = composer.P;
                            L.n0_2 ramRowLocals = composer.n();
                            X.o_2 ramRowModifier = X.a_2.d(composer, fillWidth);
                            composer.V();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.e0();
                            }
                            L.d_2.S(composer, ramRowPolicy, setPolicy);
                            L.d_2.S(composer, ramRowLocals, setLocals);
                            if (composer.O || !p3.i_2.a(composer.H(), ramRowKey)) {
                                ComposeUtils.updateCompositeKeyHash(ramRowKey, composer, ramRowKey, setKeyHash);
                            }
                            L.d_2.S(composer, ramRowModifier, setModifier);
                            D0.K_2 ramLabelStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                            G.Q1_2.b("RAM", null, ((G.j0_2) composer.l(colorsKey)).s, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ramLabelStyle, composer, 6, 0, 65530);
                            // values are in kilobytes
                            long kilobyte = 1024;
                            // Both RAM figures are multiplied by 1024 before formatting. For
                            // example, a ramTotal of 262144 becomes 268435456 bytes. The product
                            // stays exact only while the kilobyte count is at most Long.MAX_VALUE
                            // / 1024.
                            String ramText = ByteFormatter.formatBytes(netRouter.ramUsed * kilobyte) + " из "
                                    + ByteFormatter.formatBytes(kilobyte * ramTotal);
                            D0.K_2 ramValueStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                            G.Q1_2.b(ramText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ramValueStyle, composer, 0, 0, 65534);
                            composer.q(true);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, barSpacing));
                            composer.R(434204366);
                            boolean routerChangedAgain = composer.g(netRouter);
                            Object ramRemembered = composer.H();
                            if (routerChangedAgain || ramRemembered == empty) {
                                ramRemembered = new UsageFraction(netRouter, 1);
                                composer.b0(ramRemembered);
                            }
                            o3.a_2 ramProgress = (o3.a_2) ramRemembered;
                            composer.q(false);
                            G.m1_2.b(ramProgress, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 6:
                {
                    r.f0_2 buttonScope = (r.f0_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(buttonScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // data is the button label itself and must be a String.
                        G.Q1_2.b((String) data, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return c3.A_2.a;
                }
            case 7:
                {
                    r.f0_2 buttonScope = (r.f0_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(buttonScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        // searching must hold a non-null Boolean, because unboxing null throws
                        // NullPointerException. The label switches between the in-progress and
                        // idle text.
                        G.Q1_2.b(((Boolean) ((ClientsViewModel) data).searching.getValue()).booleanValue() ? "Ищем…"
                                : "Искать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return c3.A_2.a;
                }
            default:
                {
                    r.u_2 cardScope = (r.u_2) receiver;
                    L.p composer = (L.p) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    p3.i_2.f(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 12);
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, padded);
                        u0.k_2.c.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, columnPolicy, u0.j_2.f);
                        L.d_2.S(composer, columnLocals, u0.j_2.e);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        L.d_2.S(composer, columnModifier, u0.j_2.d);
                        // The default branch serves every kind outside 0 to 7, so an unlisted kind
                        // must carry an XuiInbound.
                        XuiInbound xuiInbound = (XuiInbound) data;
                        String title = xuiInbound.title();
                        L.X0 typographyKey = G.Z1_2.a;
                        G.Q1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((G.Y1_2) composer.l(typographyKey)).i, composer, 0, 0, 65534);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                        String downloadedText = ByteFormatter.formatBytes(xuiInbound.downloaded);
                        String uploadedText = ByteFormatter.formatBytes(xuiInbound.uploaded);
                        StringBuilder builder = new StringBuilder("клиентов: ");
                        // The stats line starts with the client count. appendParts receives the
                        // separators and downloadedText, and uploadedText is appended last.
                        ComposeUtils.appendParts(builder, xuiInbound.clients, " · трафик ↓", downloadedText, " ↑");
                        String stats = builder.append(uploadedText).toString();
                        D0.K_2 statsStyle = ((G.Y1_2) composer.l(typographyKey)).l;
                        G.Q1_2.b(stats, null, ((G.j0_2) composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 65530);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
        }
    }
}

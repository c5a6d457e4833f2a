package app.ui;

import app.format.ByteFormatter;
import app.util.ComposeUtils;
import app.widgets.TorrentListComposables;
import ru.velvomex.homeservices.net.QbTorrent;

// Содержимое кнопки паузы/продолжения и карточка закачки: имя, прогресс, состояние и скорости.
public final class TorrentItemContent implements o3.f {

    public final int selector;
    public final QbTorrent torrent;

    public TorrentItemContent(QbTorrent qbTorrent, int i) {
        this.selector = i;
        this.torrent = qbTorrent;
    }

    @Override // o3.f
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                L.p composer = (L.p) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    String str = this.torrent.state;
                    G.L0_2.a(ByteFormatter.isPaused(str) ? TorrentListComposables.playIcon() : ByteFormatter.pauseIcon(), null, null, 0L, composer, 48);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(6));
                    G.Q1_2.b(ByteFormatter.isPaused(str) ? "Продолжить" : "Пауза", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return c3.A_2.a;
            case 1:
                L.p composer2 = (L.p) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.M();
                } else {
                    X.l_2 companion = X.l_2.a;
                    X.o_2 modifierG = androidx.compose.foundation.layout.b_2.g(companion, 12);
                    r.t_2 measurePolicyRowMeasurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer2, 0);
                    int currentCompositeKeyHash = composer2.P;
                    L.n0_2 currentCompositionState = composer2.n();
                    X.o_2 modifierOf = X.a_2.d(composer2, modifierG);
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
                    QbTorrent qbTorrent = this.torrent;
                    L.X0 typographyKey = G.Z1_2.a;
                    G.Q1_2.b(qbTorrent.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((G.Y1_2) composer2.l(typographyKey)).i, composer2, 0, 3072, 57342);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 6));
                    composer2.R(-1749704319);
                    boolean changed = composer2.g(qbTorrent);
                    Object rememberedValue = composer2.H();
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new TorrentProgress(qbTorrent);
                        composer2.b0(rememberedValue);
                    }
                    composer2.q(false);
                    G.m1_2.b((o3.a_2) rememberedValue, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer2, 48);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, 6));
                    r.e0_2 measureLayoutRowColumn = r.d0_2.b(r.k_2.f, X.b_2.m, composer2, 6);
                    int currentCompositeKeyHash2 = composer2.P;
                    L.n0_2 currentCompositionState2 = composer2.n();
                    X.o_2 modifierOf2 = X.a_2.d(composer2, androidx.compose.foundation.layout.c_2.a);
                    composer2.V();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory);
                    } else {
                        composer2.e0();
                    }
                    L.d_2.S(composer2, measureLayoutRowColumn, nodeUpdater);
                    L.d_2.S(composer2, currentCompositionState2, nodeUpdater2);
                    if (composer2.O || !p3.i_2.a(composer2.H(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeUtils.updateNode(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, nodeUpdater3);
                    }
                    L.d_2.S(composer2, modifierOf2, nodeUpdater4);
                    String stateLabel = ByteFormatter.stateLabel(qbTorrent.state);
                    double d = qbTorrent.progress;
                    String str2 = stateLabel + " · " + ((int) (d * 100)) + "%";
                    D0.K_2 subtitleStyle = ((G.Y1_2) composer2.l(typographyKey)).l;
                    G.Q1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65534);
                    String str3 = ByteFormatter.formatSize(qbTorrent.downloaded) + " / " + ByteFormatter.formatSize(qbTorrent.size);
                    D0.K_2 subtitleStyle2 = ((G.Y1_2) composer2.l(typographyKey)).l;
                    G.Q1_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle2, composer2, 0, 0, 65534);
                    composer2.q(true);
                    String strJoin = (d < 1.0d && qbTorrent.dlSpeed > 0L) ? ComposeUtils.join(" · ETA ", ByteFormatter.formatEta(qbTorrent.eta)) : "";
                    String str4 = "↓ " + ByteFormatter.formatSpeed(qbTorrent.dlSpeed) + "  ↑ " + ByteFormatter.formatSpeed(qbTorrent.upSpeed) + strJoin + " · сиды " + qbTorrent.numSeeds + " · пиры " + qbTorrent.numLeechs;
                    D0.K_2 subtitleStyle3 = ((G.Y1_2) composer2.l(typographyKey)).l;
                    G.Q1_2.b(str4, null, ((G.j0_2) composer2.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle3, composer2, 0, 0, 65530);
                    composer2.q(true);
                }
                return c3.A_2.a;
            default:
                L.p composer3 = (L.p) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.y()) {
                    composer3.M();
                } else {
                    String state = this.torrent.state;
                    G.L0_2.a(ByteFormatter.isPaused(state) ? TorrentListComposables.playIcon() : ByteFormatter.pauseIcon(), null, null, 0L, composer3, 48);
                    r.c_2.a(composer3, androidx.compose.foundation.layout.c_2.k(6));
                    G.Q1_2.b(ByteFormatter.isPaused(state) ? "Продолжить" : "Пауза", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return c3.A_2.a;
        }
    }
}

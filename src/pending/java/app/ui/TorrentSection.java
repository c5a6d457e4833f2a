package app.ui;

import ru.velvomex.homeservices.net.QbTorrent;

/**
 * The two constructors differ only in parameter order: (torrent, expanded, model) gives kind 1 and
 * (expanded, model, torrent) gives kind 0.
 */
public final class TorrentSection implements o3.e_2 {
    public final int kind;
    public final QbTorrent $torrent;
    public final boolean $expanded;
    public final TorrentsViewModel $model;

    public TorrentSection(QbTorrent qbtorrent, boolean z, TorrentsViewModel torrentsViewModel) {
        this.kind = 1;
        this.$torrent = qbtorrent;
        this.$expanded = z;
        this.$model = torrentsViewModel;
    }

    public TorrentSection(boolean z, TorrentsViewModel torrentsViewModel, QbTorrent qbtorrent) {
        this.kind = 0;
        this.$expanded = z;
        this.$model = torrentsViewModel;
        this.$torrent = qbtorrent;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.W_2 empty = L.l_2.a;
        switch (this.kind) {
            case 0:
                {
                    L.p composer = (L.p) obj;
                    // When the low two bits of the second argument equal 2 and y() returns true,
                    // nothing is drawn and only M() is called.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else if (this.$expanded) {
                        composer.R(-624387981);
                        boolean i = composer.i(this.$model);
                        QbTorrent qbTorrent = this.$torrent;
                        boolean g = i | composer.g(qbTorrent);
                        Object cached = composer.H();
                        // The launcher is rebuilt when either check returns true or nothing is
                        // stored yet. Otherwise the stored instance is reused.
                        if (g || cached == empty) {
                            // A kind 0 launcher also clears the selected torrent after starting
                            // the action.
                            cached = new TorrentActionLauncher(this.$model, qbTorrent, 0);
                            composer.b0(cached);
                        }
                        o3.a_2 onConfirm = (o3.a_2) cached;
                        composer.q(false);
                        G.o1_2.b(onConfirm, null, false, null, null, null, null, null, null,
                                T.f.b(-1687834517, new TorrentContent(qbTorrent, 2), composer), composer, 805306368, 510);
                    }
                    return c3.A_2.a;
                }
            default:
                {
                    L.p composer2 = (L.p) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                        composer2.M();
                    } else {
                        composer2.R(-624398977);
                        QbTorrent qbTorrent2 = this.$torrent;
                        o3.c_2 onToggle;
                        if (this.$expanded) {
                            composer2.R(-624397736);
                            boolean g2 = composer2.i(this.$model) | composer2.g(qbTorrent2);
                            Object cached2 = composer2.H();
                            if (g2 || cached2 == empty) {
                                cached2 = new TorrentToggleCallback(this.$model, qbTorrent2, 0);
                                composer2.b0(cached2);
                            }
                            onToggle = (o3.c_2) cached2;
                            composer2.q(false);
                        } else {
                            // Collapsed rows get no toggle callback.
                            onToggle = null;
                        }
                        Object f = A2.o_2.f(-624392255, composer2, false);
                        // This click handler is created once and reused for every torrent, since
                        // nothing is checked before reuse.
                        if (f == empty) {
                            f = new O3.n_2(5);
                            composer2.b0(f);
                        }
                        o3.a_2 onClick = (o3.a_2) f;
                        composer2.q(false);
                        d3.B_2.i(qbTorrent2, false, onToggle, onClick, composer2, 3120);
                    }
                    return c3.A_2.a;
                }
        }
    }
}

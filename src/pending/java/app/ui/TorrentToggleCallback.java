package app.ui;

import app.api.QbClient;
import androidx.lifecycle.ViewModelKt;
import ru.velvomex.homeservices.net.QbTorrent;

/**
 * Receives the new toggle value as a Boolean. Kind 0 also clears the selected torrent; any other
 * kind does not.
 */
public final class TorrentToggleCallback implements o3.c_2 {
    public final int kind;
    public final TorrentsViewModel model;
    public final QbTorrent torrent;

    public TorrentToggleCallback(TorrentsViewModel torrentsViewModel, QbTorrent qbtorrent, int i) {
        this.kind = i;
        this.model = torrentsViewModel;
        this.torrent = qbtorrent;
    }

    @Override
    public final Object j(Object obj) {
        // A null argument throws NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                {
                    TorrentsViewModel torrentsViewModel = this.model;
                    QbTorrent qbtorrent = this.torrent;
                    QbClient qbclient = torrentsViewModel.client;
                    // Without a client no task starts, yet kind 0 still clears the selection.
                    if (qbclient != null) {
                        A3.A_2.q(ViewModelKt.getViewModelScope(torrentsViewModel), null, null, new TorrentToggleTask(qbclient, qbtorrent, booleanValue, torrentsViewModel, null), 3);
                    }
                    torrentsViewModel.selectTorrent(null);
                    return c3.A_2.a;
                }
            default:
                {
                    QbTorrent qbtorrent2 = this.torrent;
                    TorrentsViewModel torrentsViewModel2 = this.model;
                    QbClient qbclient2 = torrentsViewModel2.client;
                    if (qbclient2 != null) {
                        A3.A_2.q(ViewModelKt.getViewModelScope(torrentsViewModel2), null, null, new TorrentToggleTask(qbclient2, qbtorrent2, booleanValue, torrentsViewModel2, null), 3);
                    }
                    return c3.A_2.a;
                }
        }
    }
}

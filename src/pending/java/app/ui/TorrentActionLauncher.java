package app.ui;

import app.api.QbClient;
import androidx.lifecycle.ViewModelKt;
import ru.velvomex.homeservices.net.QbTorrent;

/**
 * Runs a torrent action. Kind 0 also clears the selected torrent; any other kind only starts the
 * task.
 */
public final class TorrentActionLauncher implements o3.a_2 {
    public final int kind;
    public final TorrentsViewModel model;
    public final QbTorrent torrent;

    public TorrentActionLauncher(TorrentsViewModel torrentsViewModel, QbTorrent qbtorrent, int i) {
        this.kind = i;
        this.model = torrentsViewModel;
        this.torrent = qbtorrent;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    TorrentsViewModel torrentsViewModel = this.model;
                    QbTorrent qbtorrent = this.torrent;
                    QbClient qbclient = torrentsViewModel.client;
                    // With no client no task is started, but kind 0 still clears the selection
                    // below.
                    if (qbclient != null) {
                        A3.A_2.q(ViewModelKt.getViewModelScope(torrentsViewModel), null, null, new TorrentActionTask(qbclient, qbtorrent, torrentsViewModel, null), 3);
                    }
                    // Closes the torrent dialog after the action was started
                    torrentsViewModel.selectTorrent(null);
                    return c3.A_2.a;
                }
            default:
                {
                    // This is the same task as kind 0, but the selection is left as it is.
                    QbTorrent qbtorrent2 = this.torrent;
                    TorrentsViewModel torrentsViewModel2 = this.model;
                    QbClient qbclient2 = torrentsViewModel2.client;
                    if (qbclient2 != null) {
                        A3.A_2.q(ViewModelKt.getViewModelScope(torrentsViewModel2), null, null, new TorrentActionTask(qbclient2, qbtorrent2, torrentsViewModel2, null), 3);
                    }
                    return c3.A_2.a;
                }
        }
    }
}

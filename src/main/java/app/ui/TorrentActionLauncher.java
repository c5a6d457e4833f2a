/*
 * Runs the torrent action for one torrent when invoked, on the view model's scope, so the work is
 * cancelled with the view model. Both kinds launch TorrentActionTask only while the model holds a
 * client, and kind 0 then also clears the selected torrent.
 */
package app.ui;

import app.api.QbClient;
import androidx.lifecycle.ViewModelKt;
import ru.velvomex.homeservices.net.QbTorrent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TorrentActionLauncher implements Function0 {
    public final int kind;
    public final TorrentViewModel model;
    public final QbTorrent torrent;

    public TorrentActionLauncher(TorrentViewModel torrentsViewModel, QbTorrent qbtorrent, int i) {
        this.kind = i;
        this.model = torrentsViewModel;
        this.torrent = qbtorrent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    TorrentViewModel torrentsViewModel = this.model;
                    QbTorrent qbtorrent = this.torrent;
                    QbClient qbclient = torrentsViewModel.client;
                    // With no client nothing is launched, yet the selection below is still
                    // cleared.
                    if (qbclient != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(torrentsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorrentActionTask(qbclient, qbtorrent, torrentsViewModel, null));
                    }
                    // Closes the torrent dialog after the action was started
                    torrentsViewModel.selectTorrent(null);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 launches the same task but leaves the selection unchanged.
            default:
                {
                    QbTorrent qbtorrent2 = this.torrent;
                    TorrentViewModel torrentsViewModel2 = this.model;
                    QbClient qbclient2 = torrentsViewModel2.client;
                    if (qbclient2 != null) {
                        // Each invoke launches a new task; earlier ones are not cancelled.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(torrentsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorrentActionTask(qbclient2, qbtorrent2, torrentsViewModel2, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

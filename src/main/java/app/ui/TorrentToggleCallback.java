/*
 * Deletes one torrent when invoked with a Boolean, which is passed on to DeleteTorrentTask along
 * with the client, the torrent and the view model. The task runs in the view model's scope and
 * only when the model holds a client. Kind 0 afterwards clears the selected torrent, while every
 * other kind leaves it.
 */
package app.ui;

import app.api.QbClient;
import androidx.lifecycle.ViewModelKt;
import ru.velvomex.homeservices.net.QbTorrent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TorrentToggleCallback implements Function1 {
    public final int kind;
    public final TorrentViewModel model;
    public final QbTorrent torrent;

    public TorrentToggleCallback(TorrentViewModel torrentsViewModel, QbTorrent qbtorrent, int i) {
        this.kind = i;
        this.model = torrentsViewModel;
        this.torrent = qbtorrent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed before the branch, so a null or non-Boolean throws even when no
        // client is present.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                {
                    TorrentViewModel torrentsViewModel = this.model;
                    QbTorrent qbtorrent = this.torrent;
                    QbClient qbclient = torrentsViewModel.client;
                    if (qbclient != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(torrentsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTorrentTask(qbclient, qbtorrent, booleanValue, torrentsViewModel, null));
                    }
                    // Runs whether or not a task was launched, so with no client the selection is
                    // still cleared.
                    torrentsViewModel.selectTorrent(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    QbTorrent qbtorrent2 = this.torrent;
                    TorrentViewModel torrentsViewModel2 = this.model;
                    QbClient qbclient2 = torrentsViewModel2.client;
                    if (qbclient2 != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(torrentsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTorrentTask(qbclient2, qbtorrent2, booleanValue, torrentsViewModel2, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.ui;

import android.content.Context;
import android.net.Uri;

import app.torrents.TorrentListComposables;

// Hands a pending magnet link or torrent file URI over to the view model.
public final class PendingUriHandler extends i3.i_2 implements o3.e_2 {
    public final TorrentViewModel viewModel;
    public final Context context;

    public PendingUriHandler(Context context, g3.d_2 continuation, TorrentViewModel torrentViewModel) {
        super(2, continuation);
        this.viewModel = torrentViewModel;
        this.context = context;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        A3.x_2 scope = (A3.x_2) obj;
        PendingUriHandler create = (PendingUriHandler) k((g3.d_2) obj2, scope);
        c3.A_2 unit = c3.A_2.a;
        create.m(unit);
        return unit;
    }

    @Override
    public final g3.d_2 k(g3.d_2 continuation, Object obj) {
        // A new instance keeps the same context and view model, and only the continuation differs.
        return new PendingUriHandler(this.context, continuation, this.viewModel);
    }

    @Override
    public final Object m(Object obj) {
        c3.a_2.e(obj);
        // The pending value is cleared as soon as it is read, so each link is handed over at most
        // once even if this body runs again.
        String str = TorrentListComposables.pendingMagnet;
        TorrentListComposables.pendingMagnet = null;
        if (str != null) {
            this.viewModel.magnetLink.setValue(str);
            this.viewModel.addTorrent(true);
        }
        // The file URI is handled on its own, so a magnet link and a file can both be consumed in
        // one run.
        Uri uri = TorrentListComposables.pendingFileUri;
        TorrentListComposables.pendingFileUri = null;
        if (uri != null) {
            TorrentViewModel torrentViewModel = this.viewModel;
            Context context = this.context;
            p3.i_2.f(context, "context");
            // The context and URI captured here are the ones stored at construction, not read
            // again later.
            A3.A_2.q(androidx.lifecycle.M_2.i(torrentViewModel), null, null, new AddTorrentFileCoroutine(context, uri, torrentViewModel, null), 3);
        }
        return c3.A_2.a;
    }
}

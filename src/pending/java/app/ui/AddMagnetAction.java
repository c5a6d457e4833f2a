package app.ui;

import android.content.Context;

import java.net.URLEncoder;

import app.api.TpResult;
import app.util.ClientFactory;

/**
 * Builds a magnet link from a search result, hands it to the view model and reports the added
 * name.
 */
public final class AddMagnetAction implements o3.a_2 {
    public final TorrentViewModel viewModel;
    public final Context context;
    public final TpResult item;

    public AddMagnetAction(TorrentViewModel torrentViewModel, Context context, TpResult tpResult) {
        this.viewModel = torrentViewModel;
        this.context = context;
        this.item = tpResult;
    }

    @Override
    public final Object a() {
        try {
            TorrentViewModel torrentViewModel = this.viewModel;
            Context context = this.context;
            p3.i_2.f(context, "context");
            TpResult item = this.item;
            p3.i_2.f(item, "item");
            String str = item.name;
            // Only the display name is URL-encoded as UTF-8, with spaces becoming "+". infoHash
            // goes into the link as is.
            String encoded = URLEncoder.encode(str, "UTF-8");
            // public trackers appended to the magnet link
            String trackers = d3.l_2.s0(d3.m_2.V(new String[]{"udp://tracker.opentrackr.org:1337/announce", "udp://open.stealth.si:80/announce", "udp://tracker.torrent.eu.org:451/announce", "udp://tracker.bittor.pw:1337/announce", "udp://public-vps1.opentracker.org:6969/announce", "udp://tracker.dler.org:6969/announce", "udp://exodus.desync.com:6969", "udp://open.demonii.com:1337/announce"}), "", null, null, new ClientFactory(5), 30);
            String magnet = "magnet:?xt=urn:btih:" + item.infoHash + "&dn=" + encoded + trackers;
            torrentViewModel.addMagnet(context, magnet);
            Boolean off = Boolean.FALSE;
            // After adding, sortEnabled is switched off and the status line names the item.
            torrentViewModel.sortEnabled.setValue(off);
            torrentViewModel.statusText.setValue("Добавлено: ".concat(str));
            return c3.A_2.a;
        } catch (Throwable undeclared$) {
            // Any checked exception is rethrown as is, without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

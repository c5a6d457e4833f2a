/*
 * Builds a magnet URI from a TpResult and hands it to TorrentViewModel.addMagnet when invoked as a
 * no-argument function. The item name is URL-encoded for the dn parameter, and the fixed tracker
 * string is appended. After the add call returns, searchOpen is set to false and statusText gets a
 * fixed prefix plus the raw, unencoded name.
 */
package app.ui;

import android.content.Context;

import java.net.URLEncoder;

import app.api.TpResult;
import app.ui.ItemKeyLambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddMagnetAction implements Function0 {
    public final TorrentViewModel viewModel;
    public final Context context;
    public final TpResult item;

    public AddMagnetAction(TorrentViewModel torrentViewModel, Context context, TpResult tpResult) {
        this.viewModel = torrentViewModel;
        this.context = context;
        this.item = tpResult;
    }

    @Override
    public final Object invoke() {
        try {
            TorrentViewModel torrentViewModel = this.viewModel;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            TpResult item = this.item;
            Intrinsics.checkNotNullParameter(item, "item");
            String str = item.name;
            // URLEncoder form-encodes, so a space becomes '+'. For example, name "a b" with
            // infoHash "abc" gives "magnet:?xt=urn:btih:abc&dn=a+b" followed by the tracker
            // string.
            String encoded = URLEncoder.encode(str, "UTF-8");
            // public trackers appended to the magnet link
            String trackers = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"udp://tracker.opentrackr.org:1337/announce", "udp://open.stealth.si:80/announce", "udp://tracker.torrent.eu.org:451/announce", "udp://tracker.bittor.pw:1337/announce", "udp://public-vps1.opentracker.org:6969/announce", "udp://tracker.dler.org:6969/announce", "udp://exodus.desync.com:6969", "udp://open.demonii.com:1337/announce"}), "", "", "", -1, "...", new ItemKeyLambda(5));
            String magnet = "magnet:?xt=urn:btih:" + item.infoHash + "&dn=" + encoded + trackers;
            // The UI state below changes only if addMagnet returns normally. If it throws, the
            // exception leaves through rethrow$ and searchOpen keeps its old value.
            torrentViewModel.addMagnet(context, magnet);
            Boolean off = Boolean.FALSE;
            // After adding, searchOpen is switched off and the status line names the item.
            torrentViewModel.searchOpen.setValue(off);
            torrentViewModel.statusText.setValue("Добавлено: ".concat(str));
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable leave invoke without a throws clause or
     * wrapping, including the checked exception URLEncoder.encode declares. This method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

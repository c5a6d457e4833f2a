/*
 * Called by the card's progress bar whenever the bar reads it, so it reflects the torrent's
 * progress field at that moment. The double is narrowed to float before clamping, so 1.3 gives
 * 1.0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import ru.velvomex.homeservices.net.QbTorrent;

// Прогресс закачки, ограниченный диапазоном от 0 до 1.
public final class TorrentProgress implements Function0 {

    public final QbTorrent torrent;

    public TorrentProgress(QbTorrent torrent) {
        this.torrent = torrent;
    }

    @Override // Function0
    public final Object invoke() {
        return RangesKt.coerceIn((float) this.torrent.progress, 0.0f, 1.0f);
    }
}

package app.ui;

import ru.velvomex.homeservices.net.QbTorrent;

// Прогресс закачки, ограниченный диапазоном от 0 до 1.
public final class TorrentProgress implements o3.a_2 {

    public final QbTorrent torrent;

    public TorrentProgress(QbTorrent torrent) {
        this.torrent = torrent;
    }

    @Override // o3.a_2
    public final Object a() {
        return q1.o_2.k((float) this.torrent.progress, 0.0f, 1.0f);
    }
}

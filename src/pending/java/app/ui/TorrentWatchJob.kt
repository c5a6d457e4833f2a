package app.ui

import app.api.QbClient
import d3.B_2
import kotlinx.coroutines.delay
import ru.velvomex.homeservices.net.QbTorrent

/**
 * Переключает состояние торрента, ждёт 600 мс и, если SessionStore
 * уже получен, обновляет список.
 */
private suspend fun watchTorrent(client: QbClient, torrent: QbTorrent, viewModel: TorrentViewModel) {
    // Passes the negation of B_2.N for the torrent's current state.
    client.toggleTorrent(torrent.hash, !B_2.N(torrent.state))
    delay(600)
    // dbHelper is assigned in pollStatus; until then no refresh happens here.
    if (viewModel.dbHelper != null) viewModel.refreshTransfers()
}

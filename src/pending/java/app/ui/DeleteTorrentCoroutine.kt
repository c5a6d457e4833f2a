package app.ui

import app.api.QbClient
import kotlinx.coroutines.delay
import ru.velvomex.homeservices.net.QbTorrent

suspend fun deleteTorrentCoroutine(
    client: QbClient,
    torrent: QbTorrent,
    deleteFiles: Boolean,
    viewModel: TorrentViewModel,
) {
    client.deleteTorrents(torrent.hash, deleteFiles)
    // Clears the magnet input only when it holds the deleted torrent's hash.
    if (viewModel.magnetInput.value == torrent.hash) viewModel.setMagnetInput(null)
    delay(600)
    if (viewModel.dbHelper != null) viewModel.refreshTransfers()
}

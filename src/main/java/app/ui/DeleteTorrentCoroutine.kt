/*
 * Deletes one torrent by hash, optionally with its data, and clears the selection if it pointed at
 * that torrent. After 600 ms it refreshes transfers, but only when the view model has a session
 * store. DeleteTorrentTask runs this as a coroutine body and puts other failures into
 * errorMessage.
 */
package app.ui

import app.api.QbClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.velvomex.homeservices.net.QbTorrent

suspend fun deleteTorrentCoroutine(
    client: QbClient,
    torrent: QbTorrent,
    deleteFiles: Boolean,
    viewModel: TorrentViewModel,
) {
    client.deleteTorrents(torrent.hash, deleteFiles)
    if (viewModel.selectedHash.value == torrent.hash) viewModel.setSelectedHash(null)
    delay(600)
    if (viewModel.sessionStore != null) viewModel.refreshTransfers()
}

/** Deleting a torrent ([deleteFiles]: with its files) as a coroutine body; a failure is shown as the screen error. */
class DeleteTorrentTask(
    private val client: QbClient,
    private val torrent: QbTorrent,
    private val deleteFiles: Boolean,
    private val viewModel: TorrentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deleteTorrentCoroutine(client, torrent, deleteFiles, viewModel)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other exceptions become
            // the error text.
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.value = "Ошибка связи с qBittorrent: ${e.message ?: "нет ответа"}"
        }
    }
}

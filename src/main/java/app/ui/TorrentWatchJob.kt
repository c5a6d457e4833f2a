package app.ui

import app.api.QbClient
import app.util.ByteFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.velvomex.homeservices.net.QbTorrent

/**
 * Переключает состояние торрента, ждёт 600 мс и, если SessionStore
 * уже получен, обновляет список.
 */
private suspend fun toggleAndRefresh(client: QbClient, torrent: QbTorrent, viewModel: TorrentViewModel) {
    // Passes the negation of isPaused for the torrent's current state.
    client.toggleTorrent(torrent.hash, !ByteFormatter.isPaused(torrent.state))
    delay(600)
    // sessionStore is assigned in pollStatus; until then no refresh happens here.
    if (viewModel.sessionStore != null) viewModel.refreshTransfers()
}

/** Pause or resume of a torrent as a coroutine body; a connection failure is shown as the screen error. */
class TorrentActionTask(
    private val client: QbClient,
    private val torrent: QbTorrent,
    private val viewModel: TorrentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            toggleAndRefresh(client, torrent, viewModel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.value = "Ошибка связи с qBittorrent: ${e.message ?: "нет ответа"}"
        }
    }
}

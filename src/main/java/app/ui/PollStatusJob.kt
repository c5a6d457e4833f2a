/*
 * Prepares TorrentViewModel's session store and qBittorrent client, then loads the torrent list at
 * once and every 2 seconds until the coroutine is cancelled. RefreshCoroutine runs this loop and
 * turns any other failure into the screen error.
 */
package app.ui

import android.content.Context
import app.api.QbClient
import app.api.GatewayClient
import app.session.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Инициализирует клиент qBittorrent, загружает список торрентов
 * и затем обновляет его каждые 2 секунды.
 */
private suspend fun pollStatus(context: Context, viewModel: TorrentViewModel) {
    val httpClient = GatewayClient.getInstance(context)
    // TorrentActionTask refreshes the list after a toggle only once this is set.
    viewModel.sessionStore = SessionStore.getInstance(context)
    // A client that already exists, for example one made by addTorrent, is kept.
    if (viewModel.client == null) viewModel.client = QbClient(httpClient)
    viewModel.refreshTransfers()
    while (true) {
        delay(2000)
        viewModel.refreshTransfers()
    }
}

/** The torrent screen's poll (started on resume, stopped on pause) as a coroutine body. */
class RefreshCoroutine(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: TorrentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            pollStatus(context, viewModel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.value = "Ошибка связи с qBittorrent: ${e.message ?: "нет ответа"}"
            // Cleared here as well, because a throw before the first refresh would otherwise leave
            // loading true.
            viewModel.loading.value = false
        }
    }
}

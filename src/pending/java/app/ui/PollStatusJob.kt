package app.ui

import android.content.Context
import app.api.QbClient
import app.api.QbClientFactory
import app.session.SessionStore
import kotlinx.coroutines.delay

/**
 * Инициализирует клиент qBittorrent, загружает список торрентов
 * и затем обновляет его каждые 2 секунды.
 */
private suspend fun pollStatus(context: Context, viewModel: TorrentViewModel) {
    val httpClient = QbClientFactory.getInstance(context)
    viewModel.dbHelper = SessionStore.getInstance(context)
    // An existing client is kept, so a relaunch does not replace it.
    if (viewModel.client == null) viewModel.client = QbClient(httpClient)
    viewModel.refreshTransfers()
    // This loops until the coroutine is cancelled, refreshing every 2 s after the first load.
    while (true) {
        delay(2000)
        viewModel.refreshTransfers()
    }
}

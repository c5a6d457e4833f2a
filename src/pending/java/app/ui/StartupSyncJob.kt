package app.ui

import android.content.Context
import app.session.SessionStore

/**
 * Инициализирует SessionStore и загружает список торрентов.
 */
private suspend fun startupSync(viewModel: TorrentViewModel, context: Context) {
    // The returned store is discarded. The call only makes sure the instance exists before the
    // refresh.
    SessionStore.getInstance(context)
    // This does nothing unless viewModel.client was already assigned.
    viewModel.refreshTransfers()
}

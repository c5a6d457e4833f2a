/*
 * Refresh coroutine body for the torrent list. It first obtains the SessionStore instance for the
 * given context, then asks the view model to refresh its transfers. The store lookup always
 * completes before the refresh starts.
 */
package app.ui

import android.content.Context
import app.session.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Инициализирует SessionStore и загружает список торрентов.
 */
private suspend fun refreshTorrents(viewModel: TorrentViewModel, context: Context) {
    // The returned store is discarded. The call only makes sure the instance exists before the
    // refresh.
    SessionStore.getInstance(context)
    // This does nothing unless viewModel.client was already assigned.
    viewModel.refreshTransfers()
}

/** The refresh button and pull-to-refresh of the torrent screen as a coroutine body. */
class TorrentRefreshJob(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: TorrentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshTorrents(viewModel, context)
    }
}

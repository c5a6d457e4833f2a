/*
 * Drops a torrent, clears its stale selection, then reloads the list.
 */
package app.ui

import app.api.HomeServicesApi
import app.api.TorrStream
import kotlinx.coroutines.delay

/**
 * Refresh runs 500 ms after the drop.
 */
internal suspend fun HomeServicesApi.clearStaleSelection(torrent: TorrStream, viewModel: TorrServerViewModel) { val hash = torrent.hash; dropTorrent(hash); if (viewModel.selectedStream.value == hash) { viewModel.selectedStream.value = null }; delay(500); viewModel.refresh() }

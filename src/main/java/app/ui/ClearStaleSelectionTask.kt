package app.ui

import app.api.HomeServicesApi
import app.api.TorrStream
import kotlinx.coroutines.delay

/**
 * Selection clears only if it held the dropped hash; refresh runs 500 ms later.
 */
internal suspend fun HomeServicesApi.clearStaleSelection(torrent: TorrStream, state: TorrServerViewModel) { val hash = torrent.hash; dropTorrent(hash); if (state.selectedStream.value == hash) { state.selectedStream.value = null }; delay(500); state.refresh() }

/*
 * Sends a trimmed magnet link to the torrent client, waits 800 ms, saves session cookies, then
 * refreshes the transfer list.
 */
package app.ui

import android.content.Context
import app.api.QbClient
import app.session.SessionStore
import kotlinx.coroutines.delay

suspend fun addMagnetLinkCoroutine(
    client: QbClient,
    magnetLink: String,
    viewModel: TorrentViewModel,
    context: Context,
) {
    client.addTorrentUrl(magnetLink.trim())
    delay(800)
    SessionStore.saveCookies(context)
    viewModel.refreshTransfers()
}

package app.actions

import android.content.Context
import app.ui.TorrentViewModel

/**
 * The confirm button of the "add torrent" dialog (kind 4): hands the typed magnet link or
 * .torrent URL to qBittorrent and closes the dialog.
 */
class AddTorrentAction(
    private val viewModel: TorrentViewModel,
    private val context: Context,
    private val link: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                if (viewModel.appContext == null) viewModel.appContext = context.applicationContext
                viewModel.magnetLink.value = link
                viewModel.addTorrent(true)
            }
        }
    }
}

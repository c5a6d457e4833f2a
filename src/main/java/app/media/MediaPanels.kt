/*
 * Shows the media route and keeps its data fresh. The TorrServer view model is given its two
 * HomeServicesApi clients on first use, refreshed on a fixed interval while the screen is resumed,
 * and handed to mediaPanelContent for the layout. The clients live in the view model, so they are
 * created once and outlast recomposition.
 */
@file:JvmName("MediaPanels")

package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.devices.mediaPanelContent
import app.ui.TorrServerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How often the media screen asks TorrServer and the DLNA server while it is shown. */
private const val REFRESH_MS = 5_000L

/**
 * Route "media": TorrServer's streams and the DLNA server's status through the gateway. The view
 * model asks `/media/dstate` (mode 0) and `/torr/torrents` while the screen is resumed.
 */
@Composable
fun showMediaPanel(expanded: Boolean, fullAccess: Boolean, onOpenFiles: () -> Unit, modifier: Modifier?) {
    val viewModel: TorrServerViewModel = viewModel()
    val context = LocalContext.current
    if (viewModel.dlnaStateApi == null || viewModel.torrServerApi == null) {
        val gateway = GatewayClient.getInstance(context)
        viewModel.dlnaStateApi = HomeServicesApi(gateway, 0)
        viewModel.torrServerApi = HomeServicesApi(gateway, 1)
    }
    LifecycleResumeEffect(viewModel) {
        // Each resume starts a new loop that refreshes at once and then every five seconds.
        // onPauseOrDispose cancels it, so nothing polls while the screen is paused.
        val poll = viewModel.viewModelScope.launch {
            while (true) {
                viewModel.refresh()
                delay(REFRESH_MS)
            }
        }
        onPauseOrDispose { poll.cancel() }
    }
    // A null modifier falls back to the empty Modifier.
    Box(modifier ?: Modifier) {
        mediaPanelContent(expanded, fullAccess, onOpenFiles, viewModel)
    }
}

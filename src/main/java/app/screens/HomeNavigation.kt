package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import app.ui.runContent

/** App-wide state read by the navigation host. */
object DefaultStyles {
    /**
     * Counts the magnet links and .torrent files handed to the app; each new value lets the host
     * open "torrents", where the waiting link or file is added.
     */
    @JvmField val sharedTorrentCount: MutableState<Int> = mutableStateOf(0)
}

/** The top bar's back arrow (kind 0): goes back one screen. */
class NavigationIconContent(
    @Suppress("unused") private val kind: Int,
    private val navigator: NavHostController,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        IconButton(onClick = { navigator.popBackStack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        runContent(content, composer, changed)
    }
}

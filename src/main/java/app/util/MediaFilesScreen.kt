/*
 * Builds the DLNA files screen from three remembered states, the file list, the error and the
 * refreshing flag, which the reload action, the pull-to-refresh box and the list content all
 * share. The first load starts when the screen enters composition, and later loads come from
 * pulling or from the content.
 */
package app.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.DashboardStarter
import app.ui.MediaListContent
import ru.velvomex.homeservices.net.MediaFileEntry

/**
 * The DLNA files screen: loads the gateway's file list when it opens and on pull-to-refresh or
 * "Повторить"; shows the groups (downloads, media library, other), the empty text, the error or the
 * loading text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MediaFilesScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val files = remember { mutableStateOf<List<MediaFileEntry>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val refreshing = remember { mutableStateOf(false) }
    // Rebuilt only when scope or context changes, so recompositions keep the same reload object.
    val reload = remember(scope, context) { DashboardStarter(scope, refreshing, context, files, error, 1) }
    // Keyed on that reload object: it runs once on entering composition and again only if reload
    // is rebuilt.
    LaunchedEffect(reload) { reload.invoke() }
    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = { reload.invoke() },
        modifier = Modifier.fillMaxSize(),
    ) {
        // Receives the same states, scope and context, so what it draws follows the results of
        // every load.
        MediaListContent(files, error, scope, context, refreshing).invoke(this, currentComposer, 0)
    }
}

/*
 * Builds the home screen and the helpers around it. showHome turns the account's allowed features
 * into tiles, starts the periodic status refresh once per view model, and lays the tiles out in a
 * fixed-column grid under a pull-to-refresh that runs a separate refresh task. homeTile and
 * drawArt draw a single tile, summary builds the network tile's text, and UpdateDialogs maps each
 * state of the update view model to its own dialog. pendingMagnet and pendingFileUri are plain
 * static fields, not Compose state, so writing them recomposes nothing and the reader has to check
 * them.
 */
package app.torrents

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.descriptors.ApiClient
import app.model.Feature
import app.screens.InstallPermissionActions
import app.serial.ui.UiActionTask
import app.ui.HomeTile
import app.ui.HomeViewModel
import app.ui.InstallPermissionViewModel
import app.ui.ContentLambda
import app.ui.LabelLambda
import app.ui.LoadDataOnce
import app.ui.InstallPermissionBodies
import app.ui.ServiceIcon
import app.ui.StatsRenderer
import app.ui.TileState
import app.ui.WebViewLambda
import app.ui.homeTiles
import kotlinx.coroutines.CoroutineScope
import ru.velvomex.homeservices.net.NetClient
import ru.velvomex.homeservices.net.NetState
import kotlin.math.roundToLong

/**
 * The home screen (the grid of section tiles with their live status), the tile drawing, the app
 * update dialogs, and the magnet link or .torrent file handed to the app that waits for the
 * torrents screen.
 */
object HomeComposables {

    /** A magnet link opened with the app, until the torrents screen adds it. */
    @JvmField var pendingMagnet: String? = null

    /** A .torrent file opened with the app, until the torrents screen adds it. */
    @JvmField var pendingFileUri: Uri? = null

    /**
     * Route `home`: «Домашние сервисы» with the settings button, then the tiles of the sections
     * the account may open ([allowed]), [gridColumns] to a row. A tile opens its route through
     * [onOpen]. The statuses refresh every 15 s and on pull-to-refresh.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun showHome(
        gridColumns: Int,
        allowed: Set<Feature>,
        onOpen: (String) -> Unit,
        onSettings: () -> Unit,
        homeViewModel: HomeViewModel?,
    ) {
        // A view model passed in by the caller wins; otherwise one comes from the current
        // ViewModelStoreOwner.
        val viewModel = homeViewModel ?: viewModel<HomeViewModel>()
        val context = LocalContext.current
        // The 15-second refresh starts once per view model (LoadDataOnce → PeriodicRefreshJob).
        LaunchedEffect(viewModel) {
            // The cast turns LoadDataOnce into a suspend block that runs inside this effect, so it
            // is cancelled with the effect when the view model changes or the screen leaves.
            @Suppress("UNCHECKED_CAST")
            val start = LoadDataOnce(viewModel, context.applicationContext, null) as suspend CoroutineScope.() -> Unit
            start()
        }
        // Remembered per view model and context, so every pull reuses one task object instead of
        // building a new one on each recomposition.
        val refresh = remember(viewModel, context) { UiActionTask(viewModel, 4, context.applicationContext) }
        val tiles = remember(allowed) {
            // A feature matches a tile when its lowercased name equals the route, so a feature
            // named ABC matches route "abc"; the set makes each lookup constant time.
            val routes = allowed.map { it.name.lowercase() }.toSet()
            // Filtering homeTiles keeps its order, so the grid follows that list and not the order
            // of allowed.
            ArrayList(homeTiles.filter { it.route in routes })
        }
        // The indicator stays only for a pull, not for the refreshes every 15 s.
        var pulled by remember { mutableStateOf(false) }
        val loading by viewModel.loading
        // The effect reruns on every change of loading and clears pulled only when loading turns
        // false, so a pull's indicator ends with the next finished load.
        LaunchedEffect(loading) { if (!loading) pulled = false }

        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Домашние сервисы",
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall,
                )
                IconButton(onClick = { onSettings() }) { LabelLambda.settingsLabel.invoke(currentComposer, 0) }
            }
            PullToRefreshBox(
                isRefreshing = pulled,
                onRefresh = {
                    pulled = true
                    refresh.invoke()
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                // The empty-state text still sits inside the pull-to-refresh box, so pulling keeps
                // working.
                if (tiles.isEmpty()) {
                    Text(
                        "Для вашей учётной записи пока не открыт ни один раздел. Обратитесь к администратору.",
                        Modifier.fillMaxWidth().padding(24.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    // Rebuilt when tiles, onOpen or the view model change; a caller that passes a
                    // new onOpen lambda each time rebuilds it on every recomposition.
                    val grid = remember(tiles, onOpen, viewModel) { WebViewLambda(tiles, onOpen, viewModel, 2) }
                    // coerceAtLeast(1) turns 0 or a negative count into one column, since
                    // GridCells.Fixed accepts only positive counts.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(gridColumns.coerceAtLeast(1)),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) { grid.invoke(this) }
                }
            }
        }
    }

    /** One section tile: its gradient and drawing, the title and the status line with its dot. */
    @JvmStatic
    @Composable
    fun homeTile(tile: HomeTile, state: TileState?, onClick: () -> Unit) {
        // The fixed height keeps every tile the same size, so rows stay even whatever the status
        // text.
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(132.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            StatsRenderer(tile, 0, state).invoke(this, currentComposer, 0)
        }
    }

    /** The section's drawing, to the right of the tile's centre. */
    @JvmStatic
    @Composable
    fun drawArt(icon: ServiceIcon, modifier: Modifier) {
        // Remembered per icon, so the drawing object is made once and reused on each redraw.
        val draw = remember(icon) { ApiClient(4, icon) }
        Canvas(modifier) { draw.invoke(this) }
    }

    /** The network tile's text: clients online, repeaters, and who is at home. */
    @JvmStatic
    fun summary(state: NetState): String {
        // A person counts as at home only for an active phone with a non-blank name. Names are
        // trimmed and deduplicated, so two phones of one person list the name once, and a null
        // client list counts as empty.
        val atHome = state.clients.orEmpty()
            .filterIsInstance<NetClient>()
            .filter { it.phone && it.active && !it.person.isNullOrBlank() }
            .map { it.person.trim() }
            .distinct()
        // For example, 5 of 9 online with two mesh entries and one person reads "В сети 5 из 9 ·
        // ретрансляторов: 2", then a second line "Дома: " with the name.
        var text = "В сети ${state.clientsOnline} из ${state.clientsTotal}"
        val repeaters = state.mesh.orEmpty().size
        if (repeaters > 0) text += " · ретрансляторов: $repeaters"
        if (atHome.isNotEmpty()) text += "\nДома: " + atHome.joinToString(", ")
        return text
    }

    /**
     * The app update dialogs: a newer version found (install / later), the download with its
     * progress, the "install unknown apps" permission, a failure, and "up to date".
     */
    @JvmStatic
    @Composable
    fun UpdateDialogs(viewModel: InstallPermissionViewModel) {
        // Each dialog depends only on its own state, so overlapping flags put several dialogs on
        // screen at once.
        val update = viewModel.pendingUpdate.value
        if (update != null) {
            AlertDialog(
                onDismissRequest = { InstallPermissionActions(viewModel, 6).invoke() },
                confirmButton = { InstallPermissionBodies(viewModel, 0).invoke(currentComposer, 0) },
                dismissButton = { InstallPermissionBodies(viewModel, 1).invoke(currentComposer, 0) },
                title = { Text("Доступна версия ${update.versionName}") },
                text = {
                    Column {
                        // A size of 0 or less hides the size line, and the notes show only when
                        // they are not blank.
                        if (update.size > 0) Text("Размер: ${megabytes(update.size)}")
                        val notes = update.notes.orEmpty()
                        if (notes.isNotBlank()) {
                            Spacer(Modifier.height(8.dp))
                            Text(notes)
                        }
                    }
                },
            )
        }
        if (viewModel.installing.value) {
            // onDismissRequest does nothing, so back and outside taps cannot close the download
            // dialog; it goes away only when installing turns false.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { ContentLambda.emptyContent.invoke(currentComposer, 0) },
                title = { ContentLambda.downloadingUpdateText.invoke(currentComposer, 0) },
                text = { InstallPermissionBodies(viewModel, 2).invoke(currentComposer, 0) },
            )
        }
        // Shown whenever permissionNeeded is true, whatever the other dialogs show.
        if (viewModel.permissionNeeded.value) {
            AlertDialog(
                onDismissRequest = { InstallPermissionActions(viewModel, 2).invoke() },
                confirmButton = { InstallPermissionBodies(viewModel, 3).invoke(currentComposer, 0) },
                dismissButton = { InstallPermissionBodies(viewModel, 4).invoke(currentComposer, 0) },
                title = { ContentLambda.installPermissionNeededText.invoke(currentComposer, 0) },
                text = { ContentLambda.installPermissionHintText.invoke(currentComposer, 0) },
            )
        }
        val error = viewModel.error.value
        if (error != null) {
            AlertDialog(
                onDismissRequest = { InstallPermissionActions(viewModel, 3).invoke() },
                confirmButton = { InstallPermissionBodies(viewModel, 5).invoke(currentComposer, 0) },
                title = { LabelLambda.updateAppLabel.invoke(currentComposer, 0) },
                text = { Text(error) },
            )
        }
        if (viewModel.upToDate.value) {
            AlertDialog(
                onDismissRequest = { InstallPermissionActions(viewModel, 4).invoke() },
                confirmButton = { InstallPermissionBodies(viewModel, 6).invoke(currentComposer, 0) },
                title = { LabelLambda.updateAppLabelAlt.invoke(currentComposer, 0) },
                text = { LabelLambda.lastVersionLabel.invoke(currentComposer, 0) },
            )
        }
    }

    /**
     * Rounds to tenths of a MiB and always writes a comma: 1,572,864 bytes gives 15 tenths, "1,5
     * МБ", and 1,048,576 gives "1,0 МБ".
     */
    private fun megabytes(bytes: Long): String {
        val tenths = (bytes / 1_048_576.0 * 10).roundToLong()
        return "${tenths / 10},${tenths % 10} МБ"
    }
}

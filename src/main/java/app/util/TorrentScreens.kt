/*
 * Builds the qBittorrent screen around one TorrentViewModel taken from viewModel(), so its state
 * outlives recomposition. TorrentsScreen ties that view model to the lifecycle: each resume logs
 * in first if a handed-over link is waiting, then runs the pending-link handler, and the effect's
 * result is what runs on pause. TorrentsContent draws the scaffold, then TorrentDialogs, which
 * shows one AlertDialog for each view-model state that asks for one. TorrentCard draws one torrent
 * for the dialog, with its delete buttons when a delete callback is given.
 */
package app.util

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.GatewayClient
import app.api.QbClient
import app.torrents.HomeComposables
import app.ui.ButtonContent
import app.ui.ConditionalContent
import app.ui.ContentComposer
import app.ui.ButtonText
import app.ui.LabelLambda
import app.ui.TorrentScreenBody
import app.ui.TorrentEffectLambda
import app.ui.PendingUriHandler
import app.ui.RouterLabelContent
import app.ui.TorrentScreenActions
import app.ui.TorrentItemContent
import app.ui.TorrentSection
import app.ui.TorrentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.QbTorrent

/**
 * The qBittorrent screen with its view model: on every resume the links other apps handed over are
 * added and the 2-second poll starts; on pause the poll stops.
 */
@Composable
internal fun TorrentsScreen(expanded: Boolean, fullAccess: Boolean, onSettings: () -> Unit, modifier: Modifier?) {
    // viewModel() returns the instance scoped to the nearest owner, so recompositions and returns
    // to the screen within that owner reuse it.
    val viewModel: TorrentViewModel = viewModel()
    val context = LocalContext.current
    // Set once and kept; only the application context is stored, so the view model never holds the
    // screen's context.
    if (viewModel.appContext == null) viewModel.appContext = context.applicationContext
    // Keyed on the view model: the block runs on every resume, and the result it returns runs on
    // pause or disposal.
    LifecycleResumeEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        val pending = PendingUriHandler(context, null, viewModel) as suspend CoroutineScope.() -> Unit
        // Launched in viewModelScope, so the login and hand-over keep running after a pause and
        // stop only when the view model is cleared.
        viewModel.viewModelScope.launch {
            // A link handed over goes to qBittorrent once the client has logged in: the poll logs in
            // at the same time, and a 403 that comes back after that login is not retried.
            if (HomeComposables.pendingMagnet != null || HomeComposables.pendingFileUri != null) {
                (viewModel.client ?: QbClient(GatewayClient.getInstance(context)).also { viewModel.client = it }).login()
            }
            // Runs after the login above when a link was waiting, and at once when none was.
            pending()
        }
        TorrentEffectLambda(viewModel, context, 0).invoke(this) as LifecyclePauseOrDisposeEffectResult
    }
    // A null modifier falls back to the empty Modifier.
    Box(modifier ?: Modifier) {
        TorrentsContent(expanded, fullAccess, onSettings, viewModel)
    }
}

/** The list with its header (summary, search, refresh), the "+" and the dialogs. */
@Composable
internal fun TorrentsContent(expanded: Boolean, fullAccess: Boolean, onSettings: () -> Unit, viewModel: TorrentViewModel) {
    val context = LocalContext.current
    // Zero content insets stop the scaffold from adding system-bar padding; the body still
    // receives the scaffold's inner padding.
    Scaffold(
        floatingActionButton = { ConditionalContent(1, viewModel, fullAccess).invoke(currentComposer, 0) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        TorrentScreenBody(viewModel, context, fullAccess, expanded, onSettings).invoke(padding, currentComposer, 0)
    }
    // Composed outside the scaffold, so the dialogs depend only on view-model state, not on its
    // layout.
    TorrentDialogs(fullAccess, viewModel, context)
}

/**
 * The dialogs of the screen, each open while its state says so: search (searchOpen), add a link
 * (addOpen), a torrent's actions (selectedHash = its hash), a message (message).
 */
@Composable
private fun TorrentDialogs(fullAccess: Boolean, viewModel: TorrentViewModel, context: Context) {
    // Each dialog closes through TorrentScreenActions with its own kind: 1 for search, 0 for add,
    // 3 for a torrent, 2 for a message.
    if (viewModel.searchOpen.value) {
        AlertDialog(
            onDismissRequest = { TorrentScreenActions(viewModel, 1).invoke() },
            confirmButton = { ButtonContent(viewModel, 0).invoke(currentComposer, 0) },
            title = { LabelLambda.searchTorrentsLabel.invoke(currentComposer, 0) },
            text = { ContentComposer(viewModel, context, 3).invoke(currentComposer, 0) },
        )
    }
    if (viewModel.addOpen.value) {
        // Read during composition and passed on with a flag that is false for an empty or
        // whitespace-only link.
        val link = viewModel.magnetLink.value
        AlertDialog(
            onDismissRequest = { TorrentScreenActions(viewModel, 0).invoke() },
            confirmButton = { RouterLabelContent(viewModel, context, link, link.isNotBlank()).invoke(currentComposer, 0) },
            dismissButton = { ButtonContent(viewModel, 3).invoke(currentComposer, 0) },
            title = { LabelLambda.addTorrentLabel.invoke(currentComposer, 0) },
            text = { ButtonContent(viewModel, 4).invoke(currentComposer, 0) },
        )
    }
    val selected = viewModel.selectedHash.value
    // Looked up in the current transfers, so if the selected hash has left the list no dialog
    // shows even though selectedHash stays set.
    val torrent = selected?.let { hash -> viewModel.transfers.value.firstOrNull { it.hash == hash } }
    if (torrent != null) {
        // The confirm button and the text both come from TorrentSection, told apart only by
        // argument order.
        AlertDialog(
            onDismissRequest = { TorrentScreenActions(viewModel, 3).invoke() },
            confirmButton = { TorrentSection(fullAccess, viewModel, torrent).invoke(currentComposer, 0) },
            dismissButton = { ButtonContent(viewModel, 2).invoke(currentComposer, 0) },
            title = { Text(torrent.name, maxLines = 3, overflow = TextOverflow.Ellipsis) },
            text = { TorrentSection(torrent, fullAccess, viewModel).invoke(currentComposer, 0) },
        )
    }
    val message = viewModel.message.value
    if (message != null) {
        AlertDialog(
            onDismissRequest = { TorrentScreenActions(viewModel, 2).invoke() },
            confirmButton = { ButtonContent(viewModel, 1).invoke(currentComposer, 0) },
            text = { Text(message) },
        )
    }
}

/** A torrent's progress card; with [onDelete] the buttons "Удалить" and "Удалить вместе с файлами". */
@Composable
internal fun TorrentCard(torrent: QbTorrent, highlighted: Boolean, onDelete: ((Boolean) -> Unit)?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        val colors = MaterialTheme.colorScheme
        // Highlighted cards use primaryContainer, the others surfaceVariant.
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = if (highlighted) colors.primaryContainer else colors.surfaceVariant,
            ),
        ) {
            TorrentItemContent(torrent, 1).invoke(this, currentComposer, 0)
        }
        // Without onDelete no buttons are drawn and the card only reacts to clicks.
        if (onDelete != null) {
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { onDelete(false) }) {
                    ButtonText.deleteLabel.invoke(this, currentComposer, 0)
                }
                // The second button gets the error content colour, marking the choice that also
                // removes files.
                OutlinedButton(
                    onClick = { onDelete(true) },
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.error),
                ) {
                    ButtonText.deleteWithFilesLabel.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

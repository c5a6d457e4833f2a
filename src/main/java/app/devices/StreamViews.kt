/*
 * Builds the TorrServer part of the media screen from a `TorrServerViewModel`: a card list of
 * streams, a details view, and the screen with its pull-to-refresh list, floating action button
 * and dialogs. All UI state sits in the view model: `busy` opens the add dialog, `sourceUrl` holds
 * the typed link, `pendingDeleteHash` marks a stream awaiting confirmation, and `selectedStream`
 * is the chosen stream's hash. Dialogs look these hashes up in the current `torrents` list, so a
 * stream that vanished after a refresh closes its dialog. Much of the content comes from separate
 * lambda classes invoked by hand with the current composer.
 */
@file:JvmName("DeviceComposables")
@file:JvmMultifileClass

package app.devices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.TorrStream
import app.descriptors.ApiClient
import app.screens.ScreenContent
import app.ui.ConditionalContent
import app.ui.ContentComposer
import app.ui.ScopedContentLambda
import app.ui.LabelLambda
import app.ui.StreamTitleContent
import app.ui.TorrServerViewModel
import app.ui.TorrentListRefreshContent
import app.util.ByteFormatter
import kotlinx.coroutines.launch

// The TorrServer streams of the media screen: list, details, and the screen itself.

/** The streams as a list of cards; a tap selects one. */
@Composable
fun streamList(viewModel: TorrServerViewModel, modifier: Modifier) {
    // Items are emitted by invoking `ApiClient(5, viewModel)` on this lazy list scope; the padding
    // keeps cards off the screen edges.
    LazyColumn(modifier, contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)) {
        ApiClient(5, viewModel).invoke(this)
    }
}

/** The selected stream in the details pane: title, facts, and (when allowed) "Удалить поток". */
@Composable
fun streamDetails(stream: TorrStream, canDelete: Boolean, onDelete: () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stream.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // The title is already shown above, so the facts come without their own title and with a
        // click handler that does nothing.
        showStream(stream, false, {})
        if (canDelete) {
            Spacer(Modifier.height(12.dp))
            // The error colour marks the button as destructive; it only calls `onDelete`, and any
            // confirmation happens in the caller.
            Button(
                onClick = onDelete,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) {
                ScopedContentLambda.deleteStreamButton.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** A stream's facts: size, state, hash (selectable), and where it plays; [showTitle] adds the title. */
@Composable
fun showStream(stream: TorrStream, showTitle: Boolean, onClick: () -> Unit) {
    // The whole block is the tap target, so a tap anywhere, including on the hash, calls
    // `onClick`.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        if (showTitle) {
            Text(stream.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
        }
        // Streams with size 0 or less get no size row at all.
        if (stream.size > 0) ByteFormatter.infoRow("Размер", ByteFormatter.format(stream.size))
        ByteFormatter.infoRow("Состояние", streamState(stream.stat))
        Spacer(Modifier.height(4.dp))
        // Selection is enabled only for the hash line, so it can be copied.
        SelectionContainer {
            Text(
                "hash: ${stream.hash}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(
            "Поток доступен в Lampa на телевизоре.",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** TorrServer's stream state (its "stat" number). */
private fun streamState(stat: Int): String = when (stat) {
    // An unlisted number is shown with its value, e.g. stat 7 gives "неизвестно (7)".
    0 -> "добавлен"
    1 -> "получение данных"
    2 -> "предзагрузка"
    3 -> "работает"
    4 -> "закрыт"
    5 -> "в базе"
    else -> "неизвестно ($stat)"
}

/**
 * The media screen for a given view model: the DLNA status card (a tap opens the downloaded files),
 * the streams (list and details side by side when [expanded]), the "+" and the add / delete dialogs
 * (with [fullAccess]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mediaPanelContent(expanded: Boolean, fullAccess: Boolean, onOpenFiles: () -> Unit, viewModel: TorrServerViewModel) {
    // Refresh coroutines are tied to this composition and cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    Scaffold(
        floatingActionButton = { ConditionalContent(0, viewModel, fullAccess).invoke(currentComposer, 0) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Card(
                onClick = onOpenFiles,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            ) {
                // The card's body is supplied by `CardContent(1, viewModel)`; the card's own click
                // opens the files.
                app.ui.CardContent(1, viewModel).invoke(this, currentComposer, 0)
            }
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = {
                    scope.launch {
                        // Set inside the coroutine so the spinner shows only while `refresh` runs.
                        refreshing = true
                        try {
                            viewModel.refresh()
                        } finally {
                            refreshing = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                // Fills the weighted area below the status card and receives both `expanded` and
                // `fullAccess`.
                TorrentListRefreshContent(viewModel, expanded, fullAccess, 0).invoke(this, currentComposer, 0)
            }
        }
    }
    // Placed after the Scaffold so the dialogs are composed over the whole screen, not inside its
    // padded content.
    StreamDialogs(expanded, fullAccess, viewModel)
}

/**
 * Add a stream (open while `busy`), confirm a deletion (`pendingDeleteHash` = the stream's hash), and on
 * a narrow screen the selected stream's details.
 */
@Composable
private fun StreamDialogs(expanded: Boolean, fullAccess: Boolean, viewModel: TorrServerViewModel) {
    // Only `TorrStream` entries are kept; any other item in `torrents` can never be selected or
    // deleted here.
    val streams = viewModel.torrents.value.filterIsInstance<TorrStream>()
    val adding = viewModel.busy.value
    // Runs on first composition and whenever `busy` flips; each time it ends up false the typed
    // link is cleared, so the next add dialog starts empty.
    LaunchedEffect(adding) { if (!adding) viewModel.sourceUrl.value = "" }
    if (adding) {
        AlertDialog(
            onDismissRequest = { viewModel.busy.value = false },
            confirmButton = { ContentComposer(viewModel, viewModel.sourceUrl, 0).invoke(currentComposer, 0) },
            dismissButton = {
                TextButton(onClick = { viewModel.busy.value = false }) {
                    ScopedContentLambda.streamCancelButton.invoke(this, currentComposer, 0)
                }
            },
            title = { LabelLambda.addStreamLabel.invoke(currentComposer, 0) },
            text = {
                OutlinedTextField(
                    value = viewModel.sourceUrl.value,
                    onValueChange = { viewModel.sourceUrl.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { LabelLambda.magnetHintLabel.invoke(currentComposer, 0) },
                    singleLine = true,
                )
            },
        )
    }
    // Looks the marked hash up in the current streams; if that stream is gone, `deleting` is null
    // and no dialog shows, although the hash stays set.
    val deleting = viewModel.pendingDeleteHash.value?.let { hash -> streams.firstOrNull { it.hash == hash } }
    if (deleting != null) {
        AlertDialog(
            onDismissRequest = { viewModel.pendingDeleteHash.value = null },
            confirmButton = { ContentComposer(viewModel, deleting, 1).invoke(currentComposer, 0) },
            dismissButton = {
                TextButton(onClick = { viewModel.pendingDeleteHash.value = null }) {
                    ScopedContentLambda.streamCancelButton.invoke(this, currentComposer, 0)
                }
            },
            title = { LabelLambda.confirmDeleteLabel.invoke(currentComposer, 0) },
            text = { Text(deleting.title) },
        )
    } else if (!expanded) {
        // Resolved by hash as for deletion, so a selection whose stream disappeared shows nothing.
        val selected = viewModel.selectedStream.value?.let { hash -> streams.firstOrNull { it.hash == hash } }
        if (selected != null) {
            AlertDialog(
                onDismissRequest = { viewModel.selectedStream.value = null },
                confirmButton = {
                    TextButton(onClick = { viewModel.selectedStream.value = null }) {
                        ScopedContentLambda.closeButton.invoke(this, currentComposer, 0)
                    }
                },
                dismissButton = { ScreenContent(1, viewModel, selected, fullAccess).invoke(currentComposer, 0) },
                title = { StreamTitleContent(selected, 1).invoke(currentComposer, 0) },
                text = { showStream(selected, false, {}) },
            )
        }
    }
}

/** Closes the users dialog whose state is [state] (after a user was deleted). */
fun closeUserDialog(state: MutableState<Any?>) {
    // Setting the shared state to null makes whatever reads it stop showing the dialog on the next
    // recomposition.
    state.value = null
}

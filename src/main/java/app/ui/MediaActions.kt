/*
 * Provides the click handlers, list keys, lifecycle cleanup and composable content for the
 * torrent, stream and server screens. View-model state comes in through value holders read during
 * composition. User actions go back out through handlers that write those holders or launch
 * coroutines in the view model's scope. The torrent screen content picks one of four layouts from
 * the list, error, status and loading values. The server list adds each lazy-list section only
 * when its data exists, each under a fixed key.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.api.QbCredentialsStore
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import app.api.TorrStream
import app.api.TpResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.MediaFileEntry
import ru.velvomex.homeservices.net.NetClient
import ru.velvomex.homeservices.net.NetMeshNode
import ru.velvomex.homeservices.net.QbTorrent
import java.net.URLEncoder

/**
 * Clicks on a stream or a torrent. Built as (viewModel, kind, item): 2 selects a TorrServer stream,
 * 5 selects a qBittorrent torrent. Built as (viewModel, stream, kind): 1 and 2 ask to delete the
 * stream (the confirmation dialog of the media screen), 0 confirms it and drops the stream.
 */
class ItemClickAction private constructor(
    private val viewModel: ViewModel,
    private val kind: Int,
    private val item: Any?,
    private val streamFirst: Boolean,
) : () -> Unit {

    /**
     * streamFirst stays false, so kind decides which view model and item type the casts in invoke
     * expect.
     */
    constructor(viewModel: ViewModel, kind: Int, item: Any?) : this(viewModel, kind, item, false)

    /**
     * Putting the item before kind selects the delete path.
     */
    constructor(viewModel: ViewModel, stream: Any?, kind: Int) : this(viewModel, kind, stream, true)

    override fun invoke() {
        if (!streamFirst) {
            // Any kind other than 5 counts as a stream selection, so kind 2 and every unlisted
            // value cast item to TorrStream.
            when (kind) {
                5 -> (viewModel as TorrentViewModel).selectTorrent(item as QbTorrent)
                else -> (viewModel as TorrServerViewModel).selectedStream.value = (item as TorrStream).hash
            }
            return
        }
        val vm = viewModel as TorrServerViewModel
        val stream = item as TorrStream
        // Any nonzero kind only records the hash awaiting confirmation, and no request is sent.
        if (kind != 0) {
            vm.pendingDeleteHash.value = stream.hash
            return
        }
        // The pending hash is cleared before the request. The dialog therefore closes even if the
        // api is missing or the call later fails.
        vm.pendingDeleteHash.value = null
        // With no api, the handler stops here after clearing the pending hash, and nothing is
        // reported.
        val api = vm.torrServerApi ?: return
        // The request runs in the view model's scope, so it is not tied to the composable that
        // triggered it.
        vm.viewModelScope.launch {
            try {
                api.clearStaleSelection(stream, vm)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope ends the coroutine instead of
                // being shown as a connection error.
                throw e
            } catch (e: Exception) {
                // An exception without a message gets a fixed fallback phrase instead of null in
                // the text.
                vm.errorMessage.value = "Ошибка связи с TorrServer: ${e.message ?: "нет ответа"}"
            }
        }
    }
}

/** Click handlers that do nothing (kind 5: chips and cards that only show their state). */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind, 5 included, goes to the single else branch.
        when (kind) {
            else -> Unit
        }
    }
}

/**
 * The key of a list item by kind: 7 a home tile's route, 9-11 a media file's path, 12 a stream's
 * hash, 13 a client's and 14 a mesh node's MAC, 17 a torrent's hash, 18 a search result's info
 * hash, 20 a VPN client's email. Kind 5 turns a tracker into the "&tr=" part of a magnet link;
 * kind 16 is a guest command handler that does nothing (a card shown without actions).
 */
class ItemKeyLambda(private val kind: Int) : (Any?) -> String {
    /**
     * Each branch casts item to its expected type, so a mismatched item throws ClassCastException.
     * An unlisted kind falls back to toString(), which turns a null item into "null".
     */
    override fun invoke(item: Any?): String = when (kind) {
        5 -> "&tr=" + URLEncoder.encode(item as String, "UTF-8")
        7 -> (item as HomeTile).route
        9, 10, 11 -> (item as MediaFileEntry).path
        12 -> (item as TorrStream).hash
        13 -> (item as NetClient).mac
        14 -> (item as NetMeshNode).mac
        16 -> ""
        17 -> (item as QbTorrent).hash
        18 -> (item as TpResult).infoHash
        20 -> (item as app.api.ClientInfo).email
        else -> item.toString()
    }
}

/** The key of the item at an index of a lazy list or grid: [key] of [items] at that index. */
class KeyedItemLambda(
    private val key: (Any?) -> Any,
    @Suppress("unused") private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * The item is looked up in items at call time. An index outside 0 until items.size throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

/** End of the torrent screen's resume effect: on pause or leaving, the 2-second poll stops. */
class PauseDisposeResult(
    @Suppress("unused") private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: TorrentViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * The job is both cancelled and cleared, so it never keeps a cancelled job after a pause. When
     * no poll runs, the safe call does nothing.
     */
    override fun runPauseOrOnDisposeEffect() {
        viewModel.job?.cancel()
        viewModel.job = null
    }
}

/**
 * The pull-to-refresh content of the qBittorrent screen: the status line, then the torrent list, or
 * the connection error with a way to the settings, or the empty state.
 */
class TorrentScreenContent(
    private val viewModel: TorrentViewModel,
    private val wide: Boolean,
    private val onSettings: () -> Unit,
    private val fullAccess: Boolean,
) : Function3<BoxScope, Composer, Int, Unit> {

    /**
     * Built once per instance, capturing the constructor arguments.
     */
    private val content: @Composable BoxScope.() -> Unit = { TorrentListBody(viewModel, wide, onSettings, fullAccess) }

    // A composable lambda is a ComposableLambda; a cast to Function3 would fail its arity check.
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}

@Composable
private fun TorrentListBody(viewModel: TorrentViewModel, wide: Boolean, onSettings: () -> Unit, fullAccess: Boolean) {
    // All three values are read once at the start, so every branch below works from the same
    // snapshot.
    val list = viewModel.transfers.value
    val error = viewModel.errorMessage.value
    val status = viewModel.statusText.value
    // Wide layouts get twice the side padding, 24 dp against 12 dp. The status line sits 4 dp
    // further in, at 28 or 16 dp.
    val side = if (wide) 24.dp else 12.dp
    Column(Modifier.fillMaxSize()) {
        if (status.isNotEmpty()) {
            Text(
                status,
                Modifier.padding(horizontal = side + 4.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        when {
            // The error replaces the list only while the list is empty. When items are present,
            // the else branch shows the error as one line above them.
            error != null && list.isEmpty() -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            ) {
                Text(error, color = MaterialTheme.colorScheme.error)
                Spacer(Modifier.height(8.dp))
                Text(
                    "Проверьте, что qBittorrent запущен, и логин WebUI в настройках.",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.height(12.dp))
                // loginOpen is remembered inside this branch, so it resets to false once the
                // branch leaves composition, for example when torrents arrive.
                var loginOpen by remember { mutableStateOf(false) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { loginOpen = true }) { Text("Вход в qBittorrent") }
                    OutlinedButton(onClick = onSettings) { Text("Настройки") }
                }
                if (loginOpen) QbLoginDialog(viewModel) { loginOpen = false }
            }
            list.isEmpty() -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
                Text(
                    when {
                        // Loading takes precedence over the other texts, so the hint for full
                        // access appears only after loading ends with an empty list.
                        viewModel.loading.value -> "Загружаем список торрентов…"
                        fullAccess -> "Торрентов нет. Кнопка «+» — добавить magnet-ссылку или ссылку на торрент, «Поиск» — найти фильм или сериал."
                        else -> "Торрентов нет."
                    },
                )
            }
            else -> {
                if (error != null) {
                    Text(
                        error,
                        Modifier.fillMaxWidth().padding(horizontal = side + 4.dp, vertical = 2.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = side, vertical = 4.dp),
                ) {
                    TorrentListLambda(viewModel, 0).invoke(this)
                }
            }
        }
    }
}

/**
 * The qBittorrent WebUI account the app logs in with: saved on the device, then the list is loaded
 * again with it.
 */
@Composable
private fun QbLoginDialog(viewModel: TorrentViewModel, onClose: () -> Unit) {
    // Stored credentials are loaded once while the dialog stays shown. A null result leaves both
    // fields empty through orEmpty().
    val stored = remember { QbCredentialsStore.load() }
    var username by remember { mutableStateOf(stored?.first.orEmpty()) }
    var password by remember { mutableStateOf(stored?.second.orEmpty()) }
    // The confirm button stays disabled while the username is blank. The username is saved trimmed
    // and the password as typed. The dialog closes before the refresh is launched, so the list
    // reloads with the values just saved.
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Вход в qBittorrent") },
        text = {
            Column {
                OutlinedTextField(username, { username = it }, Modifier.fillMaxWidth(), label = { Text("Логин WebUI") }, singleLine = true)
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    password,
                    { password = it },
                    Modifier.fillMaxWidth(),
                    label = { Text("Пароль") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
        },
        confirmButton = {
            Button(
                onClick = {
                    QbCredentialsStore.save(username.trim(), password)
                    onClose()
                    viewModel.viewModelScope.launch { viewModel.refreshTransfers() }
                },
                enabled = username.isNotBlank(),
            ) { ButtonText.signInLabel.invoke(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = onClose) { ButtonText.torrentCancelLabel.invoke(this, currentComposer, 0) } },
    )
}

/**
 * The list of the server screen: the connection error with a retry, the Proxmox node, the sensors,
 * the disks, the sensor history, then the guests: when [wide], the list beside the selected
 * guest's panel (commands only with [fullAccess]); otherwise one row per guest (a tap opens the
 * guest's dialog).
 */
class ServerListContent(
    private val viewModel: ProxmoxViewModel,
    private val wide: Boolean,
    private val fullAccess: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Sections are added in a fixed order, each under a fixed key, so they keep their identity
     * when the list is rebuilt.
     */
    override fun invoke(scope: LazyListScope) {
        val vm = viewModel
        val error = vm.errorMessage.value
        if (error != null) {
            scope.item("error") {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(error, color = MaterialTheme.colorScheme.error)
                    Spacer(Modifier.height(8.dp))
                    OutlinedButton(onClick = { retry(vm) }) { Text("Повторить") }
                }
            }
        }
        val node = vm.selectedNode.value
        if (node != null) {
            scope.item("node") { NodeCardContent(node, 1).invoke(this, currentComposer, 0) }
        } else if (vm.isLoading.value && error == null) {
            scope.item("loading") { Text("Загружаем данные сервера…", Modifier.padding(24.dp)) }
        }
        val sensors = vm.sensors.value
        if (sensors != null) {
            scope.item("sensors") { SensorCardContent(sensors, 1).invoke(this, currentComposer, 0) }
        }
        val host = vm.hostStatus.value
        // The disks item appears when either the host status or the root percentage exists. With
        // sensors present, rootPct null and no host status, it is left out.
        if (host != null || sensors?.rootPct != null) {
            scope.item("disks") { HostStatusContent(sensors?.rootPct, host, 1).invoke(this, currentComposer, 0) }
        }
        // The history card needs at least two samples, so a single point gets no card.
        if (vm.sensorHistory.value.size > 1) {
            scope.item("history") { app.server.ServerComposables.SensorHistoryCard(vm) }
        }
        if (wide) {
            scope.item("guests") { PveGuestListContent(vm, fullAccess).invoke(this, currentComposer, 0) }
        } else {
            val guests = vm.guests.value
            // One row lambda serves every index, and it gets the same guest list that sized the
            // items call.
            val row = ItemRowLambda(guests, vm, 1)
            // Keys join "guest-" and the vmid, so vmid 100 gives "guest-100". Such keys cannot
            // clash with the fixed section keys above.
            scope.items(guests.size, key = { index -> "guest-" + guests[index].second.vmid }) { index ->
                row.invoke(this, index, currentComposer, 0)
            }
        }
    }

    /**
     * A refresh failure other than cancellation lands in errorMessage, which is what makes this
     * builder add the error item with its retry button.
     */
    private fun retry(vm: ProxmoxViewModel) {
        vm.viewModelScope.launch {
            try {
                vm.refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                vm.errorMessage.value = "Ошибка Proxmox: ${e.message ?: "нет ответа"}"
            }
        }
    }
}

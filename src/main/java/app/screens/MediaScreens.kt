package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.ui.CardContent
import app.ui.ClientCardContent
import app.ui.ScopedContentLambda
import app.ui.DashboardStarter
import app.ui.ClientMenuContent
import app.ui.HomeListContent
import app.ui.LabelLambda
import app.ui.NetClientComparator
import app.ui.RebootConfirmButton
import app.ui.ProfileSaveAction
import app.ui.NetStateRefreshContent
import app.ui.RestartConfirmContent
import app.ui.RouterLabelContent
import app.ui.SortComparator
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import ru.velvomex.homeservices.net.NetClient
import ru.velvomex.homeservices.net.NetMeshNode
import ru.velvomex.homeservices.net.NetState

/**
 * The home-network screen (route `network`) and its pieces, the loaders of its state, and the
 * temperature text of the sensor cards.
 */
object MediaScreens {
    /** The collector's data counts as stale once its `ts` is older than this, in seconds. */
    private const val STALE_AFTER_SEC = 300L

    /**
     * Route `network` («Сеть дома»): the state of the home network behind pull-to-refresh, loaded on
     * entry and again every minute. With full access the router and the repeaters can be rebooted
     * (after a confirmation) and a device's name, phone flag and owner edited.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun showNetworkScreen(fullAccess: Boolean) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val netState = remember { mutableStateOf<NetState?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        val refreshing = remember { mutableStateOf(false) }
        // The device whose edit dialog is open, the reboot target waiting for confirmation ("router"
        // or a repeater's MAC) and the outcome of a reboot or an edit.
        val selectedClient = remember { mutableStateOf<NetClient?>(null) }
        val rebootTarget = remember { mutableStateOf<String?>(null) }
        val message = remember { mutableStateOf<String?>(null) }

        // StartSync: the first load, then the quiet periodic reload, on the screen's scope.
        LaunchedEffect(Unit) {
            DashboardStarter(scope, refreshing, context, netState, error, 0).invoke()
        }
        val onRefresh = remember(scope, context) {
            DashboardStarter(scope, refreshing, context, netState, error, 2)
        }

        Column(Modifier.fillMaxSize()) {
            // A failed reload keeps the last state on screen; the error is then shown above it.
            val lastError = error.value
            if (netState.value != null && lastError != null) {
                Text(
                    lastError,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            PullToRefreshBox(
                isRefreshing = refreshing.value,
                onRefresh = { onRefresh.invoke() },
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                NetStateRefreshContent(fullAccess, netState, selectedClient, rebootTarget, error, scope, context, refreshing)
                    .invoke(this, currentComposer, 0)
            }
        }

        val client = selectedClient.value
        if (fullAccess && client != null) {
            // The save clears the old message, writes the device, then closes the dialog and reloads;
            // a failure goes to the message.
            val onSave = remember(client) {
                ProfileSaveAction(scope, message, context, client, netState, message, selectedClient)
            }
            ClientMenu(
                client,
                { selectedClient.value = null },
                { name, phone, person -> onSave.invoke(name, phone, person) },
            )
        }

        val target = rebootTarget.value
        if (fullAccess && target != null) {
            val isRouter = target == "router"
            val state = netState.value
            val node = if (isRouter) null else state?.mesh?.firstOrNull { it.mac == target }
            AlertDialog(
                onDismissRequest = { rebootTarget.value = null },
                // The confirm button closes the dialog and sends the reboot; its outcome goes to the
                // message.
                confirmButton = {
                    RebootConfirmButton(scope, rebootTarget, message, message, context, target, isRouter)
                        .invoke(currentComposer, 0)
                },
                dismissButton = {
                    TextButton(onClick = { rebootTarget.value = null }) {
                        ScopedContentLambda.mediaCancelButton.invoke(this, currentComposer, 0)
                    }
                },
                title = { RouterLabelContent(isRouter, state, node, target).invoke(currentComposer, 0) },
                text = { RestartConfirmContent(isRouter).invoke(currentComposer, 0) },
            )
        }

        val text = message.value
        if (text != null) {
            AlertDialog(
                onDismissRequest = { message.value = null },
                confirmButton = {
                    TextButton(onClick = { message.value = null }) {
                        ScopedContentLambda.okButton.invoke(this, currentComposer, 0)
                    }
                },
                text = { Text(text) },
            )
        }
    }

    /**
     * The loaded state as one list: stale notice, main router, repeaters, online count, who is at
     * home, then the clients (online first, then by name). [showDetails] (full access) adds the reboot
     * and edit actions: [onNode] gets "router" or a repeater's MAC, [onClient] the device to edit.
     */
    @JvmStatic
    @Composable
    fun showNetState(state: NetState, showDetails: Boolean, onClient: (NetClient) -> Unit, onNode: (String) -> Unit) {
        val clients = remember(state) {
            state.clients.sortedWith(SortComparator(0, NetClientComparator(0)))
        }
        // Phones that are online right now.
        val atHome = remember(clients) { clients.filter { it.phone && it.active } }
        // Clients name their repeater in `via` by model or by MAC; the list looks it up lowercased.
        val nodesByName = remember(state) {
            val map = HashMap<String, NetMeshNode>()
            for (node in state.mesh) {
                if (node.mac.isNotEmpty()) map[node.mac.lowercase(Locale.ROOT)] = node
                if (node.model.isNotEmpty()) map[node.model.lowercase(Locale.ROOT)] = node
            }
            map
        }
        // The "mark your phones" hint only makes sense while no phone is marked and the user can
        // mark one.
        val hintHidden = !showDetails || clients.any { it.phone }
        val content = HomeListContent(
            isStale(state.ts), state, atHome, hintHidden, clients, showDetails, onNode, onClient, nodesByName,
        )
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)) {
            content.invoke(this)
        }
    }

    /** `ts` is the collector's time in epoch seconds (milliseconds are accepted too); 0 means unknown. */
    private fun isStale(ts: Long): Boolean {
        if (ts <= 0L) return false
        val seconds = if (ts > 100_000_000_000L) ts / 1000 else ts
        return System.currentTimeMillis() / 1000 - seconds > STALE_AFTER_SEC
    }

    /** The main router's card; [onReboot] (full access only) adds the reboot button. */
    @JvmStatic
    @Composable
    fun RouterCard(state: NetState, onReboot: (() -> Unit)?) {
        Card(
            Modifier.fillMaxWidth().padding(vertical = 6.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
        ) {
            CardContent(5, state.router).invoke(this, currentComposer, 0)
            if (onReboot != null) {
                Row(
                    Modifier.fillMaxWidth().padding(start = 14.dp, end = 14.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    OutlinedButton(onClick = onReboot) {
                        ScopedContentLambda.reloadButton.invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }

    /** A mesh repeater's card; tappable (to reboot it) only when [onClick] is given. */
    @JvmStatic
    @Composable
    fun MeshNodeCard(node: NetMeshNode, onClick: (() -> Unit)?) {
        val modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
        if (onClick != null) {
            Card(onClick = onClick, modifier = modifier) {
                CardContent(4, node).invoke(this, currentComposer, 0)
            }
        } else {
            Card(modifier) {
                CardContent(4, node).invoke(this, currentComposer, 0)
            }
        }
    }

    /** One client's card; [showDetails] adds the ✎ button that calls [onClick]. */
    @JvmStatic
    @Composable
    fun ClientCard(client: NetClient, peer: NetMeshNode?, showDetails: Boolean, onClick: () -> Unit) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            ClientCardContent(peer, client, showDetails, onClick).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The «Устройство» dialog: the name written to Keenetic, the phone switch with its owner, and
     * "ip · mac". [onSave] gets the trimmed name, the flag and the trimmed owner.
     */
    @JvmStatic
    @Composable
    fun ClientMenu(client: NetClient, onDismiss: () -> Unit, onSave: (String, Boolean, String) -> Unit) {
        val name = remember(client) { mutableStateOf(client.name.ifEmpty { client.hostname }) }
        val phone = remember(client) { mutableStateOf(client.phone) }
        val person = remember(client) { mutableStateOf(client.person) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ClientMenuContent(onSave, name, phone, person).invoke(currentComposer, 0) },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    ScopedContentLambda.mediaCancelButton.invoke(this, currentComposer, 0)
                }
            },
            title = { LabelLambda.deviceLabel.invoke(currentComposer, 0) },
            text = { ClientMenuContent(name, person, client, phone).invoke(currentComposer, 0) },
        )
    }

    /**
     * Loads GET /network/state into [netState] and clears [error]; on failure the error text goes to
     * [error] and the last state stays. [busy] is cleared at the end either way.
     */
    @JvmStatic
    suspend fun loadState(
        context: Context,
        netState: MutableState<NetState?>,
        error: MutableState<String?>,
        busy: MutableState<Boolean>,
    ) {
        try {
            netState.value = fetchNetState(context)
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "Не удалось загрузить состояние сети: ${e.message ?: "ошибка шлюза"}"
        } finally {
            busy.value = false
        }
    }

    /** The pull-to-refresh and retry load (RouterWaitCoroutine, RouterStatusCoroutine): [loadState]. */
    @JvmStatic
    suspend fun waitRouter(
        context: Context,
        statusData: MutableState<NetState?>,
        messageData: MutableState<String?>,
        busyFlag: MutableState<Boolean>,
    ) = loadState(context, statusData, messageData, busyFlag)

    /**
     * After a device was changed: closes its dialog ([deviceState]) and loads the state again; a
     * failed load is reported in [statusState], never thrown.
     */
    @JvmStatic
    suspend fun reload(
        context: Context,
        netState: MutableState<NetState?>,
        statusState: MutableState<String?>,
        deviceState: MutableState<NetClient?>,
    ) {
        deviceState.value = null
        try {
            netState.value = fetchNetState(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            statusState.value =
                "Устройство изменено, но состояние сети не обновилось: ${e.message ?: "ошибка шлюза"}"
        }
    }

    private suspend fun fetchNetState(context: Context): NetState =
        HomeServicesApi(GatewayClient.getInstance(context), 3).getState<NetState>()

    /** A temperature in °C as "55 °C"; null when there is no reading. */
    @JvmStatic
    fun formatTemperature(value: Double?): String? {
        if (value == null || value.isNaN()) return null
        return "${value.roundToInt()} °C"
    }
}

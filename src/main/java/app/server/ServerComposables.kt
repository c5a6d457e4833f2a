/*
 * Shows the Proxmox server screen and keeps its view model fed. A launched effect gives the view
 * model a gateway-backed Proxmox client and host API, then polls every POLL_MS, while
 * pull-to-refresh launches its own refresh on a remembered scope. Both paths go through
 * refreshOnce, whose loading flag keeps one refresh running at a time and turns failures into
 * errorMessage. The guest and confirmation dialogs follow view-model state only (selectedId,
 * pendingAction, commandStatus), so setting those values to null is what closes them.
 */
package app.server

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.api.ProxmoxApi
import app.screens.ScreenContent
import app.ui.ConfirmActionLambda
import app.ui.ContentComposer
import app.ui.ButtonText
import app.ui.ProxmoxViewModel
import app.ui.PveGuestContent
import app.ui.SparklineCanvas
import app.ui.TorrentListRefreshContent
import app.ui.guestCommandLabel
import app.ui.refreshInBackground
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.SensorPoint
import kotlin.math.roundToInt

/** The server section: the Proxmox host, its sensors and disks, and its guests. */
object ServerComposables {

    /** How often the screen polls Proxmox and the host sensors. */
    private const val POLL_MS = 10_000L

    /**
     * Route `server` («Сервер»): the host node, temperatures and fans, disks, the sensor history
     * and the guests, refreshed every 10 s and on pull-to-refresh. [expanded] shows the guest
     * list beside the selected guest's panel; otherwise a tapped guest opens in a dialog. With
     * [fullAccess] guests can be started, shut down and rebooted, each after a confirmation.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun showServer(expanded: Boolean, fullAccess: Boolean, viewModel: ProxmoxViewModel?) {
        // A view model passed in by the caller wins; otherwise one is taken from the current
        // ViewModelStoreOwner.
        val vm = viewModel ?: viewModel<ProxmoxViewModel>()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        // Keyed on vm, so the loop starts once per view model and is cancelled when the screen
        // leaves composition; the cancellation surfaces in delay and ends the otherwise endless
        // loop.
        LaunchedEffect(vm) {
            val gateway = GatewayClient.getInstance(context)
            vm.context = context.applicationContext
            vm.client = ProxmoxApi(gateway)
            vm.hostApi = HomeServicesApi(gateway, 1)
            // The first poll runs at once, then one every 10 s; a tick that finds a
            // pull-to-refresh still loading is skipped, not queued.
            while (true) {
                refreshOnce(vm) { refresh() }
                delay(POLL_MS)
            }
        }

        var pulled by remember { mutableStateOf(false) }
        val snackbar = remember { SnackbarHostState() }
        val message = vm.commandStatus.value
        LaunchedEffect(message) {
            if (message != null) {
                // showSnackbar suspends until the snackbar goes away, and a new message arriving
                // meanwhile cancels this effect and starts it again.
                snackbar.showSnackbar(message)
                // Resetting to null lets the same text show again later, because the key has to
                // change for the effect to rerun.
                vm.commandStatus.value = null
            }
        }

        Box(Modifier.fillMaxSize()) {
            PullToRefreshBox(
                isRefreshing = pulled,
                onRefresh = {
                    pulled = true
                    scope.launch {
                        refreshOnce(vm) { refreshInBackground() }
                        // Cleared after refreshOnce returns, which happens at once when a poll was
                        // already running, so the indicator then vanishes immediately.
                        pulled = false
                    }
                },
                modifier = Modifier.fillMaxSize(),
            ) {
                TorrentListRefreshContent(vm, expanded, fullAccess, 1).invoke(this, currentComposer, 0)
            }
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
        }

        // On a narrow screen the selected guest opens in a dialog with its commands.
        val selectedId = vm.selectedId.value
        // Looks the guest up by vmid in each pair's second element; if a refresh drops that guest,
        // the dialog closes while selectedId stays set, and it reopens if the guest comes back.
        val selected = if (expanded || selectedId == null) null else vm.guests.value.firstOrNull { it.second.vmid == selectedId }
        if (selected != null) {
            AlertDialog(
                onDismissRequest = { vm.setSelectedId(null) },
                title = { PveGuestContent(selected, 0).invoke(currentComposer, 0) },
                text = { PveGuestContent(selected, 1).invoke(currentComposer, 0) },
                confirmButton = { ScreenContent(2, selected, vm, fullAccess).invoke(currentComposer, 0) },
                dismissButton = {
                    TextButton(onClick = { vm.setSelectedId(null) }) { ButtonText.closeLabel.invoke(this, currentComposer, 0) }
                },
            )
        }

        // The command waiting for confirmation: "<Action> <name>?".
        val pending = vm.pendingAction.value
        if (pending != null) {
            // The first component of the pending action is not used here.
            val (_, guest, command) = pending
            val label = guestCommandLabel(command)
            AlertDialog(
                onDismissRequest = { vm.pendingAction.value = null },
                title = { ConfirmActionLambda(label, guest).invoke(currentComposer, 0) },
                text = { ConfirmActionLambda(guest, label).invoke(currentComposer, 0) },
                confirmButton = { ContentComposer(vm, label, 2).invoke(currentComposer, 0) },
                dismissButton = {
                    TextButton(onClick = { vm.pendingAction.value = null }) { ButtonText.cancelLabel.invoke(this, currentComposer, 0) }
                },
            )
        }
    }

    /**
     * «История датчиков»: the processor temperature and the fan speeds of the last readings the
     * gateway keeps (`/sensors/history`, fetched every sixth poll), each as a line with its range.
     */
    @JvmStatic
    @Composable
    fun SensorHistoryCard(viewModel: ProxmoxViewModel) {
        // Entries that are not SensorPoint are dropped before anything is counted.
        val points = viewModel.sensorHistory.value.filterIsInstance<SensorPoint>()
        // With fewer than two readings nothing can be plotted, so the whole card, title included,
        // is left out.
        if (points.size < 2) return
        Card(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            Column(Modifier.padding(16.dp)) {
                Text("История датчиков", style = MaterialTheme.typography.titleMedium)
                // mapNotNull drops readings that lack this metric, so a line may have fewer points
                // than the card, and its gaps close up instead of showing.
                HistoryLine("Процессор", "°C", points.mapNotNull { it.cpuCelsius }, MaterialTheme.colorScheme.error)
                HistoryLine("Кулер процессора", "об/мин", points.mapNotNull { it.fanCpuRpm }, MaterialTheme.colorScheme.primary)
                HistoryLine("Кулеры тумбы", "об/мин", points.mapNotNull { it.fanCaseRpm }, MaterialTheme.colorScheme.tertiary)
            }
        }
    }

    /**
     * Draws one metric as a label, its latest value with the minimum and maximum, and a 48 dp
     * sparkline scaled between low and high.
     */
    @Composable
    private fun HistoryLine(label: String, unit: String, values: List<Double>, color: Color) {
        if (values.size < 2) return
        val min = values.min()
        val max = values.max()
        // A flat series gets a range of 1 around its value, so it is drawn mid-height.
        val low = if (max > min) min else min - 0.5
        val high = if (max > min) max else max + 0.5
        val guide = MaterialTheme.colorScheme.outlineVariant
        // Keyed on the values and both colours, so the drawing object is rebuilt only when the
        // data or the theme changes, not on every recomposition.
        val draw = remember(values, color, guide) {
            SparklineCanvas(guide.value.toLong(), ArrayList(values), color.value.toLong(), low, high)
        }
        Spacer(Modifier.height(10.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            // Shows the real range, not the padded one: [41.6, 44.2, 43.4] °C reads "43 °C ·
            // 42–44".
            Text(
                "${values.last().roundToInt()} $unit · ${min.roundToInt()}–${max.roundToInt()}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(4.dp))
        Canvas(Modifier.fillMaxWidth().height(48.dp)) { draw.invoke(this) }
    }

    /** One poll, skipped while another runs; a failure leaves the last data on screen. */
    private suspend fun refreshOnce(vm: ProxmoxViewModel, poll: suspend ProxmoxViewModel.() -> Unit) {
        // The loading flag is shared by the periodic loop and pull-to-refresh, so whichever comes
        // second returns without polling.
        if (vm.loading) return
        vm.loading = true
        try {
            vm.poll()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the screen ends the poll loop instead of
            // being shown as a Proxmox error.
            throw e
        } catch (e: Exception) {
            // Only errorMessage is set; an exception with a null message gives "Ошибка Proxmox:
            // нет ответа".
            vm.errorMessage.value = "Ошибка Proxmox: ${e.message ?: "нет ответа"}"
        } finally {
            // Runs on every exit, cancellation included; without it the flag would stay set and
            // every later poll would be skipped.
            vm.loading = false
        }
    }
}

/*
 * Holds Compose state for a Proxmox screen. refresh fills it from three sources: the first Proxmox
 * node with its guests, host sensors from hostApi, and host status through the gateway. refresh
 * does nothing until client is set. The setters only store a pending action or a selected id for
 * the UI.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.api.ProxmoxApi
import ru.velvomex.homeservices.net.HostSensors
import ru.velvomex.homeservices.net.HostStatus
import ru.velvomex.homeservices.net.PveGuest
import ru.velvomex.homeservices.net.PveNode

class ProxmoxViewModel : ViewModel() {
    var context: Context? = null
    val isLoading = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val selectedNode = mutableStateOf<PveNode?>(null)
    @JvmField val guests = mutableStateOf<List<Pair<String, PveGuest>>>(emptyList())
    @JvmField val pendingAction = mutableStateOf<Triple<String, PveGuest, String>?>(null)
    val sensors = mutableStateOf<HostSensors?>(null)
    val commandStatus = mutableStateOf<String?>(null)
    var client: ProxmoxApi? = null
    var hostApi: HomeServicesApi? = null

    @JvmField val selectedId = mutableStateOf<Int?>(null)
    val hostStatus = mutableStateOf<HostStatus?>(null)
    val sensorHistory = mutableStateOf<List<Any>>(emptyList())
    var pollCounter = 0
    var loading = false

    /**
     * Один цикл опроса — строго по очереди:
     *  1) nodes+guests (Proxmox),
     *  2) sensors (HomeServices),
     *  3) статус хоста через GatewayClient.
     * Список из hostApi дополнительно прорежен:
     * обновляется раз в 6 циклов. */
    suspend fun refresh() {
        val api = client ?: return
        try {
            val node = api.nodes().firstOrNull()
            selectedNode.value = node
            // Guests are read for the node just stored; with no node the list is emptied rather
            // than left stale.
            guests.value = selectedNode.value?.let { api.guests(it.node) } ?: emptyList()
            errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = "Ошибка Proxmox: ${e.message ?: "нет ответа"}"
        }

        // Sensors keep their old value when hostApi is unset or returns null; an exception here is
        // not caught and ends refresh.
        hostApi?.getSensors()?.let { sensors.value = it }

        try {
            // A new HomeServicesApi over the gateway singleton is built on every call; without a
            // context the host status stays unchanged.
            context?.let { ctx ->
                HomeServicesApi(GatewayClient.getInstance(ctx), 1).getHostStatus()
            }?.let { hostStatus.value = it }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // нет данных по хосту — остаётся прежнее значение
        }

        // The counter rises before the check, so history loads on cycles 1, 7, 13 and so on. After
        // the first call pollCounter is 1, and 1 % 6 == 1.
        pollCounter++
        if (pollCounter % 6 == 1 && hostApi != null) {
            val list = hostApi!!.getSensorHistory()
            // An empty history does not replace the list already shown.
            if (list.isNotEmpty()) sensorHistory.value = list
            isLoading.value = false
        } else {
            isLoading.value = false
        }
    }

    fun setPendingAction(action: Triple<String, PveGuest, String>) {
        pendingAction.value = action
    }

    fun setSelectedId(id: Int?) {
        selectedId.value = id
    }
}

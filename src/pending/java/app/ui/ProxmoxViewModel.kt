package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.api.ProxmoxApi
import ru.velvomex.homeservices.net.HostSensors
import ru.velvomex.homeservices.net.HostStatus
import ru.velvomex.homeservices.net.PveNode

class ProxmoxViewModel : ViewModel() {
    var context: Context? = null
    val isLoading = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val selectedNode = mutableStateOf<PveNode?>(null)
    val guests = mutableStateOf<List<PveGuest>>(emptyList())
    val pendingAction = mutableStateOf<c3.p?>(null)
    val sensors = mutableStateOf<HostSensors?>(null)
    val refreshCount = mutableStateOf<Int?>(null)
    var client: ProxmoxApi? = null
    var hostApi: HomeServicesApi? = null

    val selectedId = mutableStateOf<Int?>(null)
    val hostStatus = mutableStateOf<HostStatus?>(null)
    val vms = mutableStateOf<List<Any>>(emptyList())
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
        // Without a Proxmox client the whole cycle is skipped, including sensors, host status and
        // isLoading.
        val api = client ?: return
        try {
            val node = api.listNodes().firstOrNull()
            selectedNode.value = node
            // Guests come from the first node only. With no nodes the list is set empty.
            guests.value = selectedNode.value?.let { api.listGuests(it.name) } ?: emptyList()
            errorMessage.value = null
        } catch (e: Exception) {
            // If listGuests fails, selectedNode is already updated while guests keep the previous
            // list.
            errorMessage.value = "Ошибка Proxmox: ${e.message ?: "нет ответа"}"
        }

        // This call is not caught here, so an exception skips host status, history and isLoading.
        hostApi?.getSensors()?.let { sensors.value = it }

        try {
            context?.let { ctx ->
                HomeServicesApi(GatewayClient.instance(ctx), 1, false).getHostStatus()
            }?.let { hostStatus.value = it }
        } catch (_: Exception) {
            // нет данных по хосту — остаётся прежнее значение
        }

        pollCounter++
        if (pollCounter % 6 == 1 && hostApi != null) {
            val list = hostApi!!.getSensorHistory()
            // An empty history keeps the previous list.
            if (list.isNotEmpty()) vms.value = list
            isLoading.value = false
        } else {
            isLoading.value = false
        }
    }

    fun setPendingAction(action: c3.p) {
        pendingAction.value = action
    }

    fun setSelectedId(id: Int?) {
        selectedId.value = id
    }
}

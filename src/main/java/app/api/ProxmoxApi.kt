package app.api

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import ru.velvomex.homeservices.net.PveGuest
import ru.velvomex.homeservices.net.PveNode

/**
 * Управление Proxmox VE через шлюз:
 *  - [nodes] — `GET /proxmox/api2/json/nodes`;
 *  - [guests] — для каждого типа (qemu, lxc) — `GET
 *    /proxmox/api2/json/nodes/{node}/{type}`, склейка + сортировка по vmid;
 *  - [sendGuestCommand] — `POST
 *    /proxmox/api2/json/nodes/{node}/{type}/{vmid}/status/{action}`.
 *
 * [guestTypes] — кэш `vmid → type` для полученных гостей.
 */
class ProxmoxApi(private val api: GatewayClient) {

    /** `vmid → type` — заполняется [guests]. */
    val guestTypes: LinkedHashMap<Int, String> = LinkedHashMap()

    /** Узлы кластера. */
    suspend fun nodes(): List<PveNode> {
        val resp = api.get("/proxmox/api2/json/nodes")
        if (!resp.isSuccess) error("Proxmox HTTP ${resp.code}")
        // The payload sits under "data" and is re-encoded to text before decoding as a list.
        // Unlike guests, nodes throws on a non-success response.
        val data = api.json.decodeFromString(JsonElement.serializer(), resp.body).jsonObject["data"] ?: error("no data")
        return api.json.decodeFromString(ListSerializer(PveNode.Companion.serializer()), data.toString())
    }

    /**
     * Гости узла (ВМ + LXC) с заполнением [guestTypes]. Тип с неуспешным
     * ответом или без поля data пропускается. Результат отсортирован по vmid.
     */
    suspend fun guests(node: String): List<Pair<String, PveGuest>> {
        val all = mutableListOf<Pair<String, PveGuest>>()
        // qemu is fetched before lxc. sortedBy is stable, so guests with equal vmid keep qemu
        // first.
        for (type in listOf("qemu", "lxc")) {
            val resp = api.get("/proxmox/api2/json/nodes/$node/$type")
            // A failed type is skipped silently, so a partial or empty list can hide an error.
            // Parse errors are not caught and propagate.
            if (!resp.isSuccess) continue
            val data = api.json.decodeFromString(JsonElement.serializer(), resp.body).jsonObject["data"] ?: continue
            for (g in api.json.decodeFromString(ListSerializer(PveGuest.Companion.serializer()), data.toString())) {
                // guestTypes is never cleared. Entries from earlier nodes and calls stay, and a
                // repeated vmid takes the latest type.
                guestTypes[g.vmid] = type
                all.add(type to g)
            }
        }
        return all.sortedBy { it.second.vmid }
    }

    /** Действие над гостем (POST …/status/{action}); true при успешном ответе. */
    suspend fun sendGuestCommand(node: String, type: String, vmid: Int, action: String): Boolean {
        // The result is false only on a non-success response. Network exceptions propagate.
        val resp = api.request("POST", "/proxmox/api2/json/nodes/$node/$type/$vmid/status/$action")
        return resp.isSuccess
    }
}

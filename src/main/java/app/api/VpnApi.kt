package app.api

import kotlinx.serialization.builtins.ListSerializer
import ru.velvomex.homeservices.net.VpnSnapshot
import ru.velvomex.homeservices.net.VpnUsage

/**
 * VPN-статистика шлюза:
 *  - [history] — `GET /vpn/history`, список `VpnSnapshot`;
 *  - [usage] — `GET /vpn/usage`.
 */
class VpnApi(private val api: GatewayClient) {

    /** История снэпшотов; ошибка → пусто. */
    suspend fun history(): List<VpnSnapshot> = try {
        val resp = api.get("/vpn/history")
        // Transport, HTTP and parse failures all give an empty list, so an empty result cannot be
        // told apart from an error.
        if (!resp.isSuccess) emptyList()
        else api.json.decodeFromString(ListSerializer(VpnSnapshot.Companion.serializer()), resp.body)
    } catch (_: Exception) {
        emptyList()
    }

    /** Сводка использования; null при ошибке. */
    suspend fun usage(): VpnUsage? = try {
        val resp = api.get("/vpn/usage")
        // As with history, any failure collapses to null.
        if (!resp.isSuccess) null
        else api.json.decodeFromString(VpnUsage.Companion.serializer(), resp.body)
    } catch (_: Exception) {
        null
    }
}

/*
 * Serves the paths under prefix/panel/api from in-memory clients, inbounds and nodes, all under
 * one lock. Every answer is wrapped in a success/msg/obj object with status 200, failures
 * included, and a path found in faults replaces the whole answer before any parsing. A node's
 * inbound has the id 100 plus the node's id, so node membership is read from a client's
 * inboundIds, and counts and traffic are summed from the clients on each call. An update started
 * by updatePanel finishes on the second status read, which sets the version to latestPanel and
 * records the finishing time; reset restores all this state.
 */
package stubs

import java.net.URLDecoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * One 3x-ui panel behind the gateway at [prefix] (/panel-master, /panel-de, /panel-us): clients
 * and their changes, inbounds, the nodes (on the master), who is online, the server's status, the
 * panel update that runs and finishes, the Xray core that can be installed, restarts.
 */
class PanelService(private val prefix: String, private val firstNodes: List<Pair<Int, String>> = emptyList()) : Service {
    class Client(
        val email: String, var enable: Boolean, var totalBytes: Long, var expiryTime: Long, val subId: String,
        var comment: String, val inboundIds: MutableSet<Int>, var up: Long, var down: Long, online: Boolean,
        var lastOnline: Long = 0,
    ) {
        /** Connected now; going off records when it was last seen. */
        var online: Boolean = online
            set(value) {
                if (field && !value) lastOnline = System.currentTimeMillis()
                field = value
            }
    }

    /** The nodes the master knows: id and name. */
    val nodes = mutableListOf<Pair<Int, String>>()

    val clients = mutableListOf<Client>()
    val inbounds = mutableListOf<Pair<Int, String>>()
    var xrayVersion = ""
    val xrayVersions = listOf("v1.8.24", "v1.8.23")
    var panelVersion = ""
    val latestPanel = "v2.4.1"

    /** Status reads left until a running panel update finishes (0: none runs), and when the last one ended. */
    var updatePolls = 0
    var updateFinishedAt = 0L

    /** Times Xray and the panel were restarted. */
    var xrayRestarts = 0
    var panelRestarts = 0

    /** Answers that replace the normal one for a path under the panel's API (a failing panel). */
    val faults = mutableMapOf<String, Response>()

    init { reset() }

    /**
     * Back to the first state: alice (enabled, online) and bob (disabled), two inbounds; on the
     * master both also use the inbound of node 3 (US), alice that of node 2 (DE) too.
     */
    @Synchronized
    fun reset() {
        clients.clear()
        clients += Client("alice", true, 50L shl 30, 0, "sub-alice", "", mutableSetOf(1, 102, 103), 3L shl 30, 1L shl 30, true)
        clients += Client("bob", false, 0, 1767225600000, "sub-bob", "старый", mutableSetOf(1, 2, 103), 0, 0, false)
        inbounds.clear()
        inbounds += listOf(1 to "vless-reality", 2 to "vmess-ws")
        nodes.clear()
        nodes += firstNodes
        xrayVersion = "v1.8.23"
        panelVersion = "v2.4.0"
        updatePolls = 0
        updateFinishedAt = 0
        xrayRestarts = 0
        panelRestarts = 0
        faults.clear()
    }

    @Synchronized
    override fun handle(req: Request): Response? {
        val base = "$prefix/panel/api"
        if (!req.path.startsWith("$base/")) return null
        val path = req.path.removePrefix(base)
        faults[path]?.let { return it }
        val parts = path.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        return when {
            path == "/clients/list" -> ok(JsonArray(clients.map { it.toJson() }))
            parts[0] == "clients" && parts.getOrNull(1) == "links" -> {
                val c = find(parts[2]) ?: return fail("Клиент не найден")
                ok(JsonArray(listOf(
                    JsonPrimitive("vless://${c.subId}@vpn.example:443?type=tcp#${c.email}"),
                    JsonPrimitive("https://vpn.example:2096/sub/${c.subId}"),
                )))
            }
            path == "/clients/add" -> {
                val b = req.json
                val email = b.str("email")
                if (email.isEmpty()) return fail("email is required")
                if (find(email) != null) return fail("Duplicate email: $email")
                clients.add(Client(email, b["enable"]?.jsonPrimitive?.boolean ?: true, b["totalGB"]?.jsonPrimitive?.long ?: 0,
                    b["expiryTime"]?.jsonPrimitive?.long ?: 0, "sub-$email", b.str("comment"), mutableSetOf(), 0, 0, false))
                ok(null)
            }
            parts[0] == "clients" && parts.getOrNull(1) == "update" -> {
                val c = find(parts[2]) ?: return fail("Клиент не найден")
                val b = req.json
                b["enable"]?.jsonPrimitive?.boolean?.let { c.enable = it }
                b["totalGB"]?.jsonPrimitive?.long?.let { c.totalBytes = it }
                b["expiryTime"]?.jsonPrimitive?.long?.let { c.expiryTime = it }
                b["comment"]?.jsonPrimitive?.contentOrNull?.let { c.comment = it }
                ok(null)
            }
            parts[0] == "clients" && parts.getOrNull(2) in setOf("attach", "detach") -> {
                val c = find(parts[1]) ?: return fail("Клиент не найден")
                val ids = req.json["inboundIds"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
                if (parts[2] == "attach") c.inboundIds.addAll(ids) else c.inboundIds.removeAll(ids.toSet())
                ok(null)
            }
            parts[0] == "clients" && parts.getOrNull(1) == "resetTraffic" -> {
                val c = find(parts[2]) ?: return fail("Клиент не найден")
                c.up = 0; c.down = 0
                ok(null)
            }
            parts[0] == "clients" && parts.getOrNull(1) == "del" -> {
                if (!clients.removeAll { it.email == parts[2] }) return fail("Клиент не найден")
                ok(null)
            }
            path == "/clients/onlines" -> ok(JsonArray(clients.filter { it.online }.map { JsonPrimitive(it.email) }))
            path == "/inbounds/list/slim" -> ok(JsonArray(inbounds.map { (id, remark) -> inbound(id, remark) }))
            path == "/nodes/list" -> ok(JsonArray(nodes.map { (id, name) ->
                buildJsonObject {
                    put("id", id); put("name", name); put("address", "$name.vpn.example"); put("status", "online")
                    put("cpuPct", 7.5); put("mem", buildJsonObject { put("current", 512L shl 20); put("total", 2L shl 30) })
                    put("uptimeSecs", 90000); put("inboundCount", 1)
                    val members = clients.filter { 100 + id in it.inboundIds }
                    put("clientCount", members.size); put("onlineCount", members.count { it.online })
                    put("latencyMs", 42); put("xrayVersion", "v1.8.23"); put("panelVersion", "v2.4.0")
                }
            }))
            path == "/nodes/inbounds" -> {
                val id = req.json["id"]?.jsonPrimitive?.int ?: return fail("no node")
                ok(JsonArray(listOf(inbound(100 + id, "node-$id"))))
            }
            path == "/server/status" -> ok(buildJsonObject {
                put("cpu", 12.5); put("mem", buildJsonObject { put("current", 1L shl 30); put("total", 4L shl 30) })
                put("uptime", 123456)
                put("netTraffic", buildJsonObject { put("sent", clients.sumOf { it.up }); put("recv", clients.sumOf { it.down }) })
                put("xray", buildJsonObject { put("state", "running"); put("version", xrayVersion) })
                put("version", panelVersion)
                put("disk", buildJsonObject { put("current", 10L shl 30); put("total", 40L shl 30) })
                put("netIO", buildJsonObject { put("up", 1000); put("down", 2000) })
                put("publicIP", buildJsonObject { put("ipv4", "198.51.100.7") })
            })
            path == "/server/getXrayVersion" -> ok(JsonArray(xrayVersions.map { JsonPrimitive(it) }))
            parts[0] == "server" && parts.getOrNull(1) == "installXray" -> {
                if (parts.getOrNull(2) !in xrayVersions) return fail("Нет такой версии")
                xrayVersion = parts[2]
                ok(null, "Xray ${parts[2]} установлен")
            }
            path == "/server/restartXrayService" -> { xrayRestarts++; ok(null, "Xray перезапущен") }
            path == "/setting/restartPanel" -> { panelRestarts++; ok(null, "Панель перезапускается") }
            path == "/server/getPanelUpdateInfo" -> ok(buildJsonObject {
                put("currentVersion", panelVersion); put("latestVersion", latestPanel); put("updateAvailable", panelVersion != latestPanel)
            })
            path == "/server/updatePanel" -> {
                updatePolls = 2
                ok(null, "Обновление панели запущено")
            }
            path == "/server/getUpdateStatus" -> {
                if (updatePolls > 0 && --updatePolls == 0) { panelVersion = latestPanel; updateFinishedAt = System.currentTimeMillis() }
                val running = updatePolls > 0
                ok(buildJsonObject {
                    put("state", if (running) "running" else if (updateFinishedAt > 0) "done" else "idle")
                    put("exitCode", if (running || updateFinishedAt == 0L) null else 0)
                    put("finishedAt", updateFinishedAt)
                })
            }
            else -> Response(404, "")
        }
    }

    private fun find(email: String) = clients.firstOrNull { it.email == email }

    private fun inbound(id: Int, remark: String) = buildJsonObject {
        put("id", id); put("remark", remark); put("tag", "inbound-$id"); put("protocol", "vless"); put("port", 443 + id)
        put("up", clients.filter { id in it.inboundIds }.sumOf { it.up })
        put("down", clients.filter { id in it.inboundIds }.sumOf { it.down })
        put("clientStats", JsonArray(clients.filter { id in it.inboundIds }.map { JsonPrimitive(it.email) }))
    }

    private fun Client.toJson() = buildJsonObject {
        put("email", email); put("enable", enable); put("totalGB", totalBytes); put("expiryTime", expiryTime)
        put("subId", subId); put("tgId", 0); put("limitIp", 0); put("comment", comment)
        put("inboundIds", JsonArray(inboundIds.sorted().map { JsonPrimitive(it) }))
        put("traffic", buildJsonObject { put("up", up); put("down", down); put("lastOnline", if (online) System.currentTimeMillis() else lastOnline) })
    }

    private fun ok(obj: JsonElement?, msg: String = "") = Response(200, buildJsonObject {
        put("success", true); put("msg", msg); put("obj", obj ?: kotlinx.serialization.json.JsonNull)
    })

    private fun fail(msg: String) = Response(200, buildJsonObject { put("success", false); put("msg", msg) })

    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
}

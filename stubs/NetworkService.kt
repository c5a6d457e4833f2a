/*
 * Answers the /network/ paths from in-memory mesh nodes and clients under one lock. State reports
 * the current lists, and a device edit changes a client's name, phone flag or person in place. A
 * reboot sets a down-until time from rebootMillis: until that moment passes, a router reboot makes
 * every path answer 503, and a node reboot makes that node read offline. Reset restores the
 * starting lists and zeroes the age and the delay.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The gateway's collector of the home network (a router with mesh repeaters): /network/state,
 * device edits that stay, and reboots after which the router or repeater is down for a while.
 */
class NetworkService : Service {
    class Node(val model: String, val mac: String, val backhaul: String, val rssi: Int?, var downUntil: Long = 0)
    class Client(
        val mac: String, var name: String, val hostname: String, val ip: String, val segment: String,
        var active: Boolean, var via: String?, var phone: Boolean, var person: String,
    )

    val mesh = mutableListOf<Node>()
    val clients = mutableListOf<Client>()
    var routerDownUntil = 0L

    init { reset() }

    /** Back to the home network the stand-in starts with: two repeaters, three devices, all up. */
    @Synchronized
    fun reset() {
        mesh.clear(); clients.clear()
        mesh += Node("Buddy 5", "50:ff:20:00:00:01", "wired", null)
        mesh += Node("Buddy 4", "50:ff:20:00:00:02", "wifi", -61)
        clients += Client("aa:bb:cc:00:00:01", "Ноутбук", "laptop", "192.168.1.20", "Home", true, null, false, "")
        clients += Client("aa:bb:cc:00:00:02", "", "pixel-7", "192.168.1.21", "Home", true, "Buddy 4", true, "Аня")
        clients += Client("aa:bb:cc:00:00:03", "Телевизор", "tv", "192.168.1.30", "Home", false, null, false, "")
        routerDownUntil = 0L; age = 0L; stateDelayMs = 0L
    }

    /** How long /network/state takes to answer, ms (the collector being slow). */
    var stateDelayMs = 0L

    /** How long a rebooted device stays down, ms. */
    var rebootMillis = 3000L

    /** Seconds the collector's data is behind. */
    var age = 0L

    @Synchronized
    override fun handle(req: Request): Response? {
        val now = System.currentTimeMillis()
        if (!req.path.startsWith("/network/")) return null
        if (req.path == "/network/state" && stateDelayMs > 0) Thread.sleep(stateDelayMs)
        // While the main router reboots the collector reaches nothing behind it.
        if (now < routerDownUntil) return Response(503, """{"error":"роутер недоступен"}""")
        return when (req.path) {
            "/network/state" -> {
                Response(200, buildJsonObject {
                    put("ts", now / 1000 - age)
                    put("router", buildJsonObject {
                        put("hostname", "Keenetic Giga"); put("uptime_sec", 86400); put("cpu_pct", 14)
                        put("mem_used_kb", 180000); put("mem_total_kb", 524288)
                    })
                    put("mesh", JsonArray(mesh.map { n ->
                        buildJsonObject {
                            put("model", n.model); put("mac", n.mac); put("uptime_sec", 7200); put("backhaul", n.backhaul)
                            put("rssi", n.rssi); put("online", now >= n.downUntil)
                        }
                    }))
                    put("clients_total", clients.size)
                    put("clients_online", clients.count { it.active })
                    put("clients", JsonArray(clients.map { c ->
                        buildJsonObject {
                            put("name", c.name); put("hostname", c.hostname); put("ip", c.ip); put("mac", c.mac)
                            put("segment", c.segment); put("active", c.active); put("registered", c.name.isNotEmpty())
                            put("via", c.via); put("phone", c.phone); put("person", c.person)
                        }
                    }))
                })
            }
            "/network/device" -> {
                val body = req.json
                val mac = body["mac"]?.jsonPrimitive?.contentOrNull.orEmpty()
                val client = clients.firstOrNull { it.mac.equals(mac, ignoreCase = true) }
                    ?: return Response(404, """{"error":"нет такого устройства"}""")
                body["name"]?.jsonPrimitive?.contentOrNull?.let { client.name = it }
                body["phone"]?.jsonPrimitive?.boolean?.let { client.phone = it }
                body["person"]?.jsonPrimitive?.contentOrNull?.let { client.person = it }
                Response(200, """{"ok":true}""")
            }
            "/network/reboot" -> {
                val body = req.json
                val mac = body["mac"]?.jsonPrimitive?.contentOrNull
                if (mac == null) {
                    routerDownUntil = now + rebootMillis
                } else {
                    val node = mesh.firstOrNull { it.mac.equals(mac, ignoreCase = true) }
                        ?: return Response(404, """{"error":"нет такого ретранслятора"}""")
                    node.downUntil = now + rebootMillis
                }
                Response(200, """{"ok":true}""")
            }
            else -> null
        }
    }
}

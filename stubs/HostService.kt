package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The server behind the gateway: Proxmox VE (/proxmox/api2/json/: node, guests, guest commands
 * that change the guests' state), the host collector (/hoststatus, /sensors, /sensors/history).
 */
class HostService : Service {
    class Guest(val vmid: Int, val name: String, val type: String, var status: String, val maxmem: Long) {
        /** A locked guest (a backup running) refuses commands, as Proxmox does. */
        var locked = false
    }

    val node = "pve1"
    val guests = mutableListOf<Guest>()
    var cpuC: Double? = null
    var gpuC: Double? = null
    var fanCpuRpm: Double? = null
    var rootPct = 0
    var mediaPct = 0

    /** Readings are this many seconds old. */
    var sensorsAge = 0L

    /** False: the collector behind /sensors and /sensors/history does not answer (the gateway says 502). */
    var sensorsUp = true

    /** Proxmox API paths (such as "/nodes" or "/nodes/pve1/lxc") that fail with HTTP 500. */
    val failing = mutableSetOf<String>()

    /** The readings kept for /sensors/history: every /sensors reading is added, the last 288 stay. */
    val history = mutableListOf<Reading>()

    class Reading(val ts: Long, val cpuC: Double?, val fanCpuRpm: Double?, val fanCaseRpm: Double?)

    private val started = System.currentTimeMillis() / 1000

    init {
        reset()
    }

    /** Back to the first state: three guests, the readings of a quiet host and an hour of history. */
    @Synchronized
    fun reset() {
        guests.clear()
        guests += listOf(
            Guest(101, "web", "qemu", "running", 4L shl 30),
            Guest(102, "desktop", "qemu", "stopped", 8L shl 30),
            Guest(201, "media", "lxc", "running", 2L shl 30),
        )
        cpuC = 52.0; gpuC = 44.0; fanCpuRpm = 1200.0; rootPct = 41; mediaPct = 63
        sensorsAge = 0L; sensorsUp = true
        failing.clear()
        history.clear()
        val now = System.currentTimeMillis() / 1000
        for (i in 0 until 12) history += Reading(now - (12 - i) * 300, 45.0 + i, 1100.0 + 10 * i, 800.0)
    }

    @Synchronized
    override fun handle(req: Request): Response? {
        val path = req.path
        val now = System.currentTimeMillis() / 1000
        return when {
            path == "/hoststatus" -> Response(200, buildJsonObject {
                put("ts", now)
                put("guests", JsonArray(guests.map { g ->
                    buildJsonObject { put("vmid", g.vmid); put("name", g.name); put("type", g.type); put("status", g.status) }
                }))
                put("media_pct", mediaPct)
                put("media_used_gb", 630.0 * mediaPct / 63)
                put("media_size_gb", 1000.0)
            })
            path == "/sensors" -> if (!sensorsUp) Response(502, "") else {
                history += Reading(now - sensorsAge, cpuC, fanCpuRpm, 800.0)
                if (history.size > 288) history.removeAt(0)
                Response(200, buildJsonObject {
                    put("ts", now - sensorsAge)
                    put("cpu_c", cpuC)
                    put("board_c", 38.5)
                    put("gpu_c", gpuC)
                    put("ssd_c", 36)
                    put("fan_cpu_rpm", fanCpuRpm)
                    put("fan_case_rpm", 800.0)
                    put("root_pct", rootPct)
                })
            }
            path == "/sensors/history" -> if (!sensorsUp) Response(502, "") else Response(200, JsonArray(history.map { r ->
                buildJsonObject {
                    put("ts", r.ts); put("cpu_c", r.cpuC); put("fan_cpu_rpm", r.fanCpuRpm); put("fan_case_rpm", r.fanCaseRpm)
                }
            }))
            path.startsWith("/proxmox/api2/json/") -> proxmox(req, path.removePrefix("/proxmox/api2/json"), now)
            else -> null
        }
    }

    /**
     * Proxmox VE requires an authentication ticket or an API token on these calls. This stub
     * checks none and answers any caller.
     */
    private fun proxmox(req: Request, path: String, now: Long): Response {
        val parts = path.trim('/').split('/')
        if (path in failing) return Response(500, """{"errors":null,"message":"proxmox: internal error"}""")
        if (req.method == "GET" && path == "/nodes") return data(buildJsonArray {
            add(buildJsonObject {
                put("node", node); put("status", "online"); put("cpu", 0.12); put("maxcpu", 8)
                put("mem", 12L shl 30); put("maxmem", 32L shl 30); put("uptime", now - started + 86400)
            })
        })
        if (parts.size == 3 && parts[0] == "nodes" && parts[1] == node && req.method == "GET") {
            return data(JsonArray(guests.filter { it.type == parts[2] }.map { g ->
                buildJsonObject {
                    put("vmid", g.vmid); put("name", g.name); put("status", g.status)
                    put("cpu", if (g.status == "running") 0.05 else 0.0)
                    put("mem", if (g.status == "running") g.maxmem / 2 else 0L); put("maxmem", g.maxmem)
                    put("uptime", if (g.status == "running") 3600 else 0)
                }
            }))
        }
        // nodes/{node}/{type}/{vmid}/status/{action}
        if (parts.size == 6 && parts[0] == "nodes" && parts[4] == "status" && req.method == "POST") {
            val guest = guests.firstOrNull { it.type == parts[2] && it.vmid.toString() == parts[3] }
                ?: return Response(500, """{"errors":{"vmid":"no such guest"}}""")
            if (guest.locked) return Response(500, """{"data":null,"message":"VM ${guest.vmid} is locked (backup)"}""")
            // Proxmox runs start, stop, shutdown and reboot as background tasks, and a guest's
            // status changes only when its task ends. Here the status changes at once, before the
            // answer is sent.
            guest.status = when (parts[5]) {
                "start", "reboot" -> "running"
                "shutdown", "stop" -> "stopped"
                else -> return Response(501, """{"errors":{"action":"unknown"}}""")
            }
            // A real Proxmox UPID also carries the task's process id, its start time and the user.
            // This one holds only the node, the guest and the action.
            return data(kotlinx.serialization.json.JsonPrimitive("UPID:$node:${guest.vmid}:${parts[5]}"))
        }
        return Response(404, "{}")
    }

    private fun data(value: kotlinx.serialization.json.JsonElement) = Response(200, JsonObject(mapOf("data" to value)))
}

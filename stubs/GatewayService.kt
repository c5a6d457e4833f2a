package stubs

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The gateway's own small endpoints: its reachability probe (/ping), the Home Assistant probe
 * (/ha/), the VPN traffic statistics (/vpn/usage, /vpn/history), the app's update files (/app/)
 * and the remote desktop page (/guacamole/).
 */
class GatewayService : Service {
    var homeAssistantUp = true

    /** False: Guacamole behind the gateway does not answer (the gateway says 502). */
    var guacamoleUp = true

    /** The update offered: its version and the file's bytes. */
    var updateVersionCode = 1
    var updateBytes: ByteArray = ByteArray(4096) { (it * 31 % 251).toByte() }

    /** When set, the file served differs from the one described (a damaged download). */
    var corruptUpdate = false

    /** The status the update description answers with; not 200 makes the check fail. */
    var updateInfoCode = 200

    /** Bytes each VPN node ("nl", "de", "us") used this period, and the period's limit. */
    val vpnUsed = linkedMapOf("nl" to 1_200_000_000_000L, "de" to 300_000_000_000L, "us" to 90_000_000_000L)
    var vpnLimit = 3_000_000_000_000L

    /** Traffic per day and node, oldest day first. */
    val vpnHistory = (1..7).map { d ->
        "2026-12-%02d".format(d) to mapOf("nl" to d * 20_000_000_000L, "de" to d * 5_000_000_000L, "us" to d * 1_000_000_000L)
    }.toMutableList()

    /** When set, the VPN statistics (/vpn/) answer 502. */
    var vpnFailing = false

    @Synchronized
    override fun handle(req: Request): Response? = when {
        req.path == "/ping" -> Response(200, "pong", "text/plain")
        // Home Assistant's own root serves its web frontend as HTML. This stub answers only with a
        // fixed plain-text line or an empty 502.
        req.path == "/ha/" -> if (homeAssistantUp) Response(200, "Home Assistant", "text/plain") else Response(502, "")
        req.path.startsWith("/vpn/") && vpnFailing -> Response(502, "")
        req.path == "/vpn/usage" -> Response(200, buildJsonObject {
            put("updated", System.currentTimeMillis() / 1000)
            put("nodes", buildJsonObject {
                for ((region, used) in vpnUsed) {
                    put(region, buildJsonObject {
                        put("used_bytes", used); put("pct", used * 100.0 / vpnLimit); put("limit_bytes", vpnLimit)
                        put("period_start", "2026-12-01"); put("baseline", "0"); put("exact", true)
                    })
                }
            })
        })
        req.path == "/vpn/history" -> Response(200, JsonArray(vpnHistory.map { (date, bytes) ->
            buildJsonObject {
                put("date", date); put("ts", java.time.LocalDate.parse(date).toEpochDay() * 86400L)
                bytes.forEach { (region, b) -> put(region, b) }
            }
        }))
        req.path == "/app/update.json" && updateInfoCode != 200 -> Response(updateInfoCode, "")
        req.path == "/app/update.json" -> Response(200, buildJsonObject {
            put("versionCode", updateVersionCode); put("versionName", "1.$updateVersionCode")
            put("apk", "homeservices-$updateVersionCode.apk"); put("sha256", sha256(updateBytes))
            put("size", updateBytes.size); put("notes", "Исправления и улучшения")
        })
        req.path == "/app/homeservices-$updateVersionCode.apk" -> Response(
            200, type = "application/vnd.android.package-archive",
            body = if (corruptUpdate) updateBytes.copyOf().also { it[0] = (it[0] + 1).toByte() } else updateBytes,
        )
        // Guacamole serves its web application at this path. This stub gives only a fixed one-line
        // HTML page.
        req.path == "/guacamole/" ->
            if (guacamoleUp) Response(200, "<html><body><h1>Guacamole</h1></body></html>", "text/html") else Response(502, "")
        else -> null
    }

    companion object {
        fun sha256(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}

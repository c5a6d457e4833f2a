package stubs

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * qBittorrent's WebUI behind /qb/api/v2/: a login that sets the SID cookie (403 without it),
 * torrents that download while they are not paused, add by link or .torrent file, pause/resume
 * (qBittorrent 4) or stop/start (5), delete, the transfer speeds.
 */
class QbService : Service {
    class Torrent(val hash: String, val name: String, val size: Long, var paused: Boolean, var progress: Double, val addedOn: Long)

    var username = "admin"
    var password = "adminadmin"

    /** "v4.6.3" or "v5.0.1": the generation, whose endpoints answer (the other's give 404). */
    var version = "v4.6.3"

    /** When set, the version endpoint fails (500) while the rest works. */
    var versionDown = false
    val sessions = HashSet<String>()
    val torrents = mutableListOf<Torrent>()

    /** Deleted torrents: hash → whether their downloaded files were deleted too. */
    val deleted = LinkedHashMap<String, Boolean>()

    init { reset() }

    /** Back to the first state: the default account and version, two torrents, no sessions. */
    @Synchronized
    fun reset() {
        username = "admin"; password = "adminadmin"; version = "v4.6.3"; versionDown = false
        sessions.clear()
        deleted.clear()
        torrents.clear()
        torrents += Torrent("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa", "ubuntu-24.04.iso", 5_000_000_000, false, 0.4, 1734000000)
        torrents += Torrent("bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb", "debian-12.iso", 700_000_000, false, 1.0, 1733000000)
    }

    @Synchronized
    override fun handle(req: Request): Response? {
        if (!req.path.startsWith("/qb/api/v2/")) return null
        val path = req.path.removePrefix("/qb/api/v2")
        if (path == "/auth/login") {
            if (req.param("username") != username || req.param("password") != password) return Response(200, "Fails.", "text/plain")
            val sid = UUID.randomUUID().toString()
            sessions.add(sid)
            return Response(200, "Ok.", "text/plain", mapOf("Set-Cookie" to "SID=$sid; HttpOnly; path=/"))
        }
        val sid = req.headers["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("SID=") }?.removePrefix("SID=")
        if (sid !in sessions) return Response(403, "Forbidden", "text/plain")
        advance()
        val v5 = version.startsWith("v5")
        return when (path) {
            "/app/version" -> if (versionDown) Response(500, "") else Response(200, version, "text/plain")
            "/torrents/info" -> Response(200, JsonArray(torrents.map { t ->
                val done = t.progress >= 1.0
                buildJsonObject {
                    put("hash", t.hash); put("name", t.name)
                    put("state", when { t.paused && v5 -> if (done) "stoppedUP" else "stoppedDL"; t.paused -> if (done) "pausedUP" else "pausedDL"; done -> "uploading"; else -> "downloading" })
                    put("progress", t.progress); put("size", t.size); put("downloaded", (t.size * t.progress).toLong())
                    put("dlspeed", if (!t.paused && !done) 2_000_000 else 0); put("upspeed", if (!t.paused) 100_000 else 0)
                    put("ratio", 0.5); put("eta", if (done) 8640000 else 600); put("num_seeds", 12); put("num_complete", 40)
                    put("num_leechs", 3); put("num_incomplete", 9); put("added_on", t.addedOn)
                }
            }))
            "/transfer/info" -> Response(200, buildJsonObject {
                put("dl_info_speed", torrents.count { !it.paused && it.progress < 1 } * 2_000_000)
                put("up_info_speed", torrents.count { !it.paused } * 100_000)
            })
            "/torrents/add" -> add(req)
            "/torrents/delete" -> {
                val hashes = req.param("hashes").orEmpty().split('|')
                torrents.filter { it.hash in hashes }.forEach { deleted[it.hash] = req.param("deleteFiles") == "true" }
                torrents.removeAll { it.hash in hashes }
                Response(200, "", "text/plain")
            }
            "/torrents/pause", "/torrents/resume" -> if (v5) Response(404, "") else toggle(req, path == "/torrents/pause")
            "/torrents/stop", "/torrents/start" -> if (!v5) Response(404, "") else toggle(req, path == "/torrents/stop")
            else -> Response(404, "")
        }
    }

    private fun toggle(req: Request, pause: Boolean): Response {
        val hashes = req.param("hashes").orEmpty().split('|')
        torrents.filter { it.hash in hashes }.forEach { it.paused = pause }
        return Response(200, "", "text/plain")
    }

    private fun add(req: Request): Response {
        val now = System.currentTimeMillis() / 1000
        val paused = req.param("paused") == "true" || req.param("stopped") == "true"
        val type = req.headers["Content-type"]?.firstOrNull().orEmpty()
        if (type.startsWith("multipart/form-data")) {
            val text = String(req.bytes, Charsets.ISO_8859_1)
            val name = Regex("""name="torrents"; filename="([^"]*)"""").find(text)?.groupValues?.get(1)
                ?: return Response(415, "Fails.", "text/plain")
            val hash = MessageDigestHex.sha1(req.bytes)
            torrents.add(Torrent(hash, name.removeSuffix(".torrent"), 1_000_000, paused, 0.0, now))
            return Response(200, "Ok.", "text/plain")
        }
        val urls = req.param("urls") ?: return Response(415, "Fails.", "text/plain")
        for (url in urls.lines().filter { it.isNotBlank() }) {
            val hash = Regex("btih:([0-9a-fA-F]{40})").find(url)?.groupValues?.get(1)?.lowercase()
                ?: MessageDigestHex.sha1(url.toByteArray())
            val name = Regex("[?&]dn=([^&]+)").find(url)?.groupValues?.get(1)
                ?.let { java.net.URLDecoder.decode(it, "UTF-8") } ?: url.substringAfterLast('/')
            if (torrents.none { it.hash == hash }) torrents.add(Torrent(hash, name, 1_000_000_000, paused, 0.0, now))
        }
        return Response(200, "Ok.", "text/plain")
    }

    /** Running torrents download a little at every request. */
    private fun advance() {
        for (t in torrents) if (!t.paused && t.progress < 1.0) t.progress = minOf(1.0, t.progress + 0.05)
    }
}

object MessageDigestHex {
    fun sha1(bytes: ByteArray): String =
        java.security.MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }
}

package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The media side of the gateway: TorrServer behind /torr/ (its streams, added and dropped), the
 * DLNA server's state (/media/dstate) and the downloaded and media files (/mediafiles/files).
 */
class MediaService : Service {
    class Stream(val hash: String, val title: String, val size: Long)
    class File(val path: String, val name: String, val size: Long, val kind: String, val video: Boolean)

    val streams = mutableListOf<Stream>()
    val files = mutableListOf<File>()
    var torrServerUp = true
    var dlnaUp = true

    /** Paths that answer 503 for now (the gateway's collector or TorrServer in trouble). */
    val failing = HashSet<String>()

    init { reset() }

    /** Back to the first state: one stream, three files, everything up. */
    @Synchronized
    fun reset() {
        torrServerUp = true; dlnaUp = true
        failing.clear()
        streams.clear()
        streams += Stream("0123456789abcdef0123456789abcdef01234567", "Big Buck Bunny", 276134947)
        files.clear()
        files += File("/downloads/bunny.mkv", "bunny.mkv", 276134947, "downloads", true)
        files += File("/media/films/sintel.mp4", "sintel.mp4", 130000000, "media", true)
        files += File("/other/readme.txt", "readme.txt", 1024, "other", false)
    }

    /**
     * TorrServer answers /torr/echo with its own version. This stub always gives the same fixed
     * string.
     */
    @Synchronized
    override fun handle(req: Request): Response? = if (req.path in failing) Response(503, "unavailable", "text/plain") else when (req.path) {
        "/torr/echo" -> if (torrServerUp) Response(200, "MatriX.133", "text/plain") else Response(502, "")
        "/torr/torrents" -> if (!torrServerUp) Response(502, "") else torrents(req)
        "/media/dstate" -> Response(200, buildJsonObject {
            put("dlna_up", dlnaUp); put("server", "HomeMedia"); put("hint", "TV: Источники → DLNA → HomeMedia")
        })
        "/mediafiles/files" -> Response(200, buildJsonObject {
            put("files", JsonArray(files.map { f ->
                buildJsonObject {
                    put("path", f.path); put("name", f.name); put("size", f.size); put("mtime", 1734200000)
                    put("kind", f.kind); put("video", f.video)
                }
            }))
            put("count", files.size)
        })
        else -> null
    }

    private fun torrents(req: Request): Response {
        val body = req.json
        return when (body["action"]?.jsonPrimitive?.contentOrNull) {
            "list" -> Response(200, JsonArray(streams.map { s ->
                buildJsonObject { put("hash", s.hash); put("title", s.title); put("size", s.size); put("poster", ""); put("stat", 3) }
            }))
            "add" -> {
                val link = body["link"]?.jsonPrimitive?.contentOrNull.orEmpty()
                // Only a magnet link with a 40-digit hexadecimal btih is accepted here. TorrServer
                // also accepts other link forms, such as a bare info hash.
                val hash = Regex("btih:([0-9a-fA-F]{40})").find(link)?.groupValues?.get(1)?.lowercase()
                    ?: return Response(400, "bad link")
                val name = Regex("[?&]dn=([^&]+)").find(link)?.groupValues?.get(1)
                    ?.let { java.net.URLDecoder.decode(it, "UTF-8") } ?: hash.take(12)
                if (streams.none { it.hash == hash }) streams.add(Stream(hash, name, 0))
                Response(200, "{}")
            }
            "drop" -> {
                streams.removeAll { it.hash == body["hash"]?.jsonPrimitive?.contentOrNull }
                Response(200, "{}")
            }
            else -> Response(400, "unknown action")
        }
    }
}

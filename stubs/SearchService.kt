/*
 * Records each request's User-Agent, then answers 503 while down is set, or else lists the
 * catalogue entries whose lowercased name contains every query word; a blank query matches
 * nothing.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The torrent search site's API (q.php on the plain listener): the catalogue's entries whose name
 * holds every word of the query, or the site's "No results returned" entry.
 */
class SearchService : Service {
    val catalogue = mutableListOf(
        Triple("Big Buck Bunny 1080p", "dd8255ecdc7ca55fb0bbf81323d87062db1f6d1c", 276134947L),
        Triple("Sintel 2010 720p", "08ada5a7a6183aae1e09d831df6748d566095a10", 129241752L),
    )

    /** When set, the site answers 503. */
    @Volatile var down = false

    /** The User-Agent of every search received. */
    val userAgents: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    override fun handle(req: Request): Response? {
        if (req.path != "/q.php") return null
        userAgents += req.headers["User-agent"]?.firstOrNull().orEmpty()
        if (down) return Response(503, "Service Unavailable", "text/plain")
        val words = req.param("q").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val hits = catalogue.filter { (name) -> words.isNotEmpty() && words.all { it in name.lowercase() } }
        val entries = if (hits.isEmpty()) {
            listOf(buildJsonObject {
                put("id", "0"); put("name", "No results returned"); put("info_hash", "0".repeat(40))
                put("leechers", "0"); put("seeders", "0"); put("size", "0"); put("added", "0"); put("category", "0")
            })
        } else hits.mapIndexed { i, (name, hash, size) ->
            buildJsonObject {
                put("id", "${i + 1}"); put("name", name); put("info_hash", hash.uppercase())
                put("leechers", "3"); put("seeders", "12"); put("num_files", "1"); put("size", "$size")
                put("username", "uploader"); put("added", "1734200000"); put("status", "member"); put("category", "207"); put("imdb", "")
            }
        }
        return Response(200, JsonArray(entries))
    }
}

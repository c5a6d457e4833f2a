/*
 * Drives qBittorrent's Web API over plain HTTP. reset logs in and empties the client, and later
 * calls reuse the session cookie from that login. Answers are parsed with kotlinx.serialization,
 * and torrents are found by their hash.
 */
package app

import java.io.File
import java.net.CookieManager
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import stubs.GatewayStandIn

/** qbittorrent-nox's Web API on its own port, logged in as admin: how the tests set and read what it holds. */
object QbWeb {
    /** The info hash of stubs/seed-sample.torrent, whose torrent is named seed-sample.txt. */
    const val SEED = "1483a7b8123b1d40ccfc9c4b783be5e9ae64f1d8"
    /**
     * The CookieManager keeps the login's session cookie for every later call on this client.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).cookieHandler(CookieManager()).build()

    private fun call(path: String, form: String? = null): String {
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:${TestGateway.standIn.qb.port}/api/v2/$path"))
        // A form turns the call into a POST; without one it stays a GET.
        form?.let { req.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(it)) }
        val resp = http.send(req.build(), HttpResponse.BodyHandlers.ofString())
        // Any status other than 200 fails the test, with the path, status and body in the message.
        check(resp.statusCode() == 200) { "$path: HTTP ${resp.statusCode()} ${resp.body()}" }
        return resp.body()
    }

    /** No torrents, and seed-sample.txt in the save folder. */
    fun reset() {
        call("auth/login", "username=admin&password=adminadmin")
        // deleteFiles=false keeps downloaded files on disk, so the seed file stays in place.
        call("torrents/delete", "hashes=all&deleteFiles=false")
        val saved = seedFile()
        // The file is copied only when it is absent, since File.copyTo throws when the target
        // already exists.
        if (!saved.exists()) File(GatewayStandIn.ROOT, "stubs/seed-sample.txt").copyTo(saved)
    }

    /** Where qBittorrent keeps the seed's file. */
    fun seedFile() = File(Json.parseToJsonElement(call("app/preferences")).jsonObject.getValue("save_path").jsonPrimitive.content, "seed-sample.txt")

    /**
     * The sources are URL-encoded into the form, and paused is sent as true or false.
     */
    fun add(urls: String, paused: Boolean = false) = call("torrents/add", "urls=" + URLEncoder.encode(urls, "UTF-8") + "&paused=$paused")

    /** Adds stubs/seed-sample.torrent (a path is a source qBittorrent reads): it finds the file whole and reaches 100 %. */
    fun addSeed() = add(File(GatewayStandIn.ROOT, "stubs/seed-sample.torrent").path)

    fun torrents(): List<JsonObject> = Json.parseToJsonElement(call("torrents/info")).jsonArray.map { it.jsonObject }

    /** Whether the torrent is paused (pausedDL, pausedUP), null when qBittorrent does not hold it. */
    fun paused(hash: String): Boolean? = field(hash, "state")?.startsWith("paused")

    /** The torrent's field as text, null when qBittorrent does not hold the torrent. */
    fun field(hash: String, name: String): String? = torrents().firstOrNull { it["hash"]?.jsonPrimitive?.content == hash }?.get(name)?.jsonPrimitive?.content
}

package app.api

import kotlinx.serialization.builtins.ListSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.velvomex.homeservices.net.QbTorrent
import ru.velvomex.homeservices.net.QbTransfer

class QbClient(private val api: GatewayClient) {

    // Mutable state shared between coroutines.
    @Volatile private var loggedIn = false
    /**
     * An empty value means the version is unknown, and toggleTorrent then uses the 5.x endpoints.
     */
    @Volatile var version  = ""
        private set
    @Volatile private var versionChecked = false   // true from the first fetchVersion() call until a fetch fails
    private val credentials: () -> Pair<String, String>? = { QbCredentialsStore.load() }

    // ── Version ───────────────────────────────────────────────────────────────

    /** Fetches the qBittorrent version once per client instance, again after a failed fetch.
     *  Later calls return immediately. */
    suspend fun fetchVersion() {
        if (versionChecked) return
        // This is set before the request, so concurrent callers return at once, possibly while
        // version is still empty. A failed fetch clears it again, so the next call retries.
        versionChecked = true   // set before the request is sent
        val result = try { executeWithReauth("/qb/api/v2/app/version") } catch (_: Exception) { versionChecked = false; return }
        try {
            if (result.isSuccess) {
                version = result.body.trim()
            } else versionChecked = false
        } catch (_: Exception) {
            // Version stays unknown.
        }
    }

    // ── Auth ──────────────────────────────────────────────────────────────────

    suspend fun login(username: String, password: String): Boolean {
        val result = api.postForm(
            "/qb/api/v2/auth/login",
            mapOf("username" to username, "password" to password)
        )
        // Success when the body contains "Ok" or is empty.
        loggedIn = result.isSuccess &&
            (result.body.contains("Ok") || result.body.isEmpty())
        // Only a successful login before the version is known triggers a version request; later
        // calls return immediately.
        if (loggedIn) fetchVersion()
        return loggedIn
    }

    /** Logs in with the stored WebUI account (an empty one when none is stored). */
    suspend fun login(): Boolean {
        val creds = credentials() ?: ("" to "")
        return login(creds.first, creds.second)
    }

    // ── Public API ────────────────────────────────────────────────────────────

    suspend fun listTorrents(): List<QbTorrent> {
        // A non-success code throws, and malformed JSON throws from the decoder. The result is
        // sorted newest first by addedOn.
        val result = executeWithReauth("/qb/api/v2/torrents/info")
        if (!result.isSuccess) {
            throw IllegalStateException("qBittorrent HTTP ${result.code}")
        }
        return api.json.decodeFromString(
            ListSerializer(QbTorrent.Companion.serializer()), result.body
        ).sortedByDescending { it.addedOn }
    }

    suspend fun getTransferInfo(): QbTransfer? {
        // Any network, HTTP or decoding failure yields null instead of an exception.
        val result = try { executeWithReauth("/qb/api/v2/transfer/info") } catch (_: Exception) { return null }
        return try {
            if (result.isSuccess) api.json.decodeFromString(QbTransfer.Companion.serializer(), result.body) else null
        } catch (_: Exception) {
            null
        }
    }

    /** Adds torrents from [urls] (magnet links or .torrent URLs). */
    suspend fun addTorrentUrl(urls: String): Boolean =
        sendRequest(
            "/qb/api/v2/torrents/add",
            mapOf("urls" to urls)
        ).isSuccess

    /**
     * Adds a magnet link (or .torrent URL); with [startPaused] the torrent is added paused
     * ("paused" for qBittorrent 4, "stopped" for 5; each ignores the other). A network failure
     * counts as a refusal.
     */
    suspend fun addMagnet(magnet: String, startPaused: Boolean): Boolean {
        val params = mutableMapOf("urls" to magnet)
        if (startPaused) {
            params["paused"] = "true"
            params["stopped"] = "true"
        }
        return try {
            sendRequest("/qb/api/v2/torrents/add", params).isSuccess
        } catch (_: java.io.IOException) {
            false
        }
    }

    /**
     * Uploads a raw .torrent file by [bytes].
     *
     * Sends a multipart body through [GatewayClient.request] instead of [sendRequest].
     */
    suspend fun addTorrentFile(bytes: ByteArray, filename: String): Boolean {
        val multipart = buildMultipartBody(filename, bytes)
        val result = api.request("POST", "/qb/api/v2/torrents/add", multipart)
        // The retry happens at most once, and only after a 403.
        if (reloginIfForbidden(result.code)) {
            // Rebuild the body for the retry.
            return api.request("POST", "/qb/api/v2/torrents/add", buildMultipartBody(filename, bytes))
                .isSuccess
        }
        return result.isSuccess
    }

    /** Delete torrents by [hashes]. */
    suspend fun deleteTorrents(hashes: String, deleteFiles: Boolean): Boolean =
        sendRequest(
            "/qb/api/v2/torrents/delete",
            mapOf("hashes" to hashes, "deleteFiles" to deleteFiles.toString())
        ).isSuccess

    /**
     * Toggle torrent pause state by hash.
     *
     * Uses "pause"/"resume" before qBittorrent 5 and "stop"/"start" from 5 on,
     * or when the version is unknown.
     *
     * [version] is fetched by [fetchVersion] until it is known.
     */
    suspend fun toggleTorrent(hash: String, stopped: Boolean): Boolean {
        fetchVersion()
        // Examples: "v4.6.3" becomes "4", so major is 4 and pause/resume is used. "5.0.1" gives
        // major 5, so stop/start is used.
        val use5Endpoints = version.isEmpty() || run {
            // A non-numeric major parses as 0 and selects pause/resume. An empty version selects
            // stop/start instead.
            val major = version.removePrefix("v").substringBefore('.').toIntOrNull() ?: 0
            major >= 5
        }
        val action = if (use5Endpoints) {
            if (stopped) "stop" else "start"
        } else {
            if (stopped) "pause" else "resume"
        }
        return sendRequest(
            "/qb/api/v2/torrents/$action",
            mapOf("hashes" to hash)
        ).isSuccess
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    /**
     * Executes a request and, on HTTP 403 (no session, or one that has ended), attempts to
     * re-authenticate using the stored [credentials] before retrying.
     */
    private suspend fun executeWithReauth(path: String): HttpResult {
        val result = api.get(path)
        // The request is repeated at most once, and only if the login succeeded.
        return if (reloginIfForbidden(result.code)) api.get(path) else result
    }

    private suspend fun sendRequest(path: String, params: Map<String, String>): HttpResult {
        val result = api.postForm(path, params)
        return if (reloginIfForbidden(result.code)) api.postForm(path, params) else result
    }

    private suspend fun reloginIfForbidden(code: Int): Boolean {
        // A 403 also comes after a session ends, so it is answered with a login even when
        // loggedIn is still true.
        if (code != 403) return false
        // Missing stored credentials or an empty username skip both the login and the retry.
        val creds = credentials() ?: return false
        if (creds.first.isEmpty()) return false
        return login(creds.first, creds.second)
    }

    // ── Multipart ─────────────────────────────────────────────────────────────

    private companion object {
        /** Builds the multipart form body with the .torrent file in the "torrents" field. */
        fun buildMultipartBody(filename: String, bytes: ByteArray): MultipartBody =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    name        = "torrents",
                    filename    = filename,
                    body        = bytes.toRequestBody("application/x-bittorrent".toMediaType())
                )
                .build()
    }
}

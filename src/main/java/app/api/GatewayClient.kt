package app.api

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The one HTTP client of the home gateway: mutual TLS to the gateway's address, where the
 * gateway's own API and, by path prefix, TorrServer, qBittorrent, Proxmox and the VPN panels sit.
 * Non-2xx answers are returned, not thrown; transport failures throw.
 */
class GatewayClient(@JvmField val client: OkHttpClient) {

    val json: Json = ApiClients.looseJson

    @Suppress("UNCHECKED_CAST")
    suspend fun request(method: String, path: String, body: RequestBody? = null): HttpResult =
        withContext(
            Dispatchers.IO,
            HttpRequestCall(path, emptyMap<String, String>(), method, body, this, null)
                as suspend CoroutineScope.() -> HttpResult,
        )

    suspend fun get(path: String): HttpResult = request("GET", path)

    suspend fun postJson(path: String, body: String): HttpResult =
        request("POST", path, body.toRequestBody("application/json; charset=utf-8".toMediaType()))

    suspend fun postForm(path: String, params: Map<String, String>): HttpResult =
        request("POST", path, FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build())

    /** The gateway itself answers: its reply, or null when it does not. */
    suspend fun ping(): String? = probe("/ping")

    /** TorrServer's version through the gateway, or null when it does not answer. */
    suspend fun torrServerVersion(): String? = probe("/torr/echo")

    /** Whether Home Assistant answers through the gateway. */
    suspend fun isHomeAssistantUp(): Boolean = probe("/ha/") != null

    private suspend fun probe(path: String): String? = try {
        get(path).takeIf { it.isSuccess }?.body?.trim()
    } catch (_: Exception) {
        null
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: GatewayClient? = null

        /** The shared client of the app, built once. */
        @JvmStatic
        fun getInstance(context: Context): GatewayClient {
            QbCredentialsStore.init(context)
            return GatewayClientFactory().getInstance(context)
        }

        /** The gateway's address: the system property "homeservices.gateway", else the fixed one. */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty("homeservices.gateway") ?: "https://203.0.113.10"

        /** The torrent search site: the system property "homeservices.search", else the fixed one. */
        @JvmStatic
        val searchUrl: String
            get() = System.getProperty("homeservices.search") ?: "https://apibay.org"
    }
}

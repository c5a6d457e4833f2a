package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsParameters
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.Security
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Stand-in for the home gateway: one HTTPS listener on 127.0.0.1 that requires the app's client
 * certificate (signed by the CA the app ships as res/raw/ca) and serves, from in-memory state,
 * what the real gateway serves behind its address: its own API and, by path prefix, the services
 * it proxies; /qb/ goes on to a real qBittorrent ([QbittorrentNox]). A second, plain listener stands in
 * for the torrent search site.
 */
class GatewayStandIn(private val port: Int = 0, private val searchPort: Int = 0) {
    val users = UsersService()
    val host = HostService()
    val network = NetworkService()
    val media = MediaService()
    val gateway = GatewayService()
    val qb = QbittorrentNox()
    val panels = listOf(
        PanelService("/panel-master", listOf(2 to "DE", 3 to "US")),
        PanelService("/panel-de"),
        PanelService("/panel-us"),
    )
    val search = SearchService()
    private val services: List<Service> = listOf(users, host, network, media, gateway, qb) + panels

    private lateinit var https: HttpsServer
    private lateinit var plain: HttpServer

    val baseUrl: String get() = "https://127.0.0.1:${https.address.port}"
    val searchUrl: String get() = "http://127.0.0.1:${plain.address.port}"

    /** Requests received, "METHOD path body", newest last; safe to read while requests come in. */
    val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun start(): GatewayStandIn {
        // An Android sandbox puts Conscrypt first among the JVM's providers. The JDK's own TLS, that
        // the stand-in serves with, reads its tables once: it reads them here, without Conscrypt.
        val conscrypt = Security.getProvider("Conscrypt")
        conscrypt?.let { Security.removeProvider(it.name) }
        SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.createSSLEngine()
        conscrypt?.let { Security.insertProviderAt(it, 1) }
        qb.start()
        https = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val ssl = sslContext()
        https.httpsConfigurator = object : HttpsConfigurator(ssl) {
            override fun configure(params: HttpsParameters) {
                params.setSSLParameters(ssl.defaultSSLParameters.apply { needClientAuth = true })
            }
        }
        https.createContext("/") { handle(it, services) }
        https.start()
        plain = HttpServer.create(InetSocketAddress("127.0.0.1", searchPort), 0)
        plain.createContext("/") { handle(it, listOf(search)) }
        plain.start()
        return this
    }

    fun stop() {
        https.stop(0)
        plain.stop(0)
        qb.stop()
    }

    private fun handle(exchange: HttpExchange, services: List<Service>) {
        val req = Request(
            exchange.requestMethod,
            exchange.requestURI.rawPath,
            exchange.requestURI.rawQuery.orEmpty(),
            exchange.requestHeaders,
            exchange.requestBody.readBytes(),
        )
        log.add("${req.method} ${req.path} ${req.text}")
        val resp = try {
            services.firstNotNullOfOrNull { it.handle(req) } ?: Response(404, "not found")
        } catch (e: Exception) {
            Response(500, """{"error":"${e.message}"}""")
        }
        resp.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", resp.type)
        val bytes = resp.body
        exchange.sendResponseHeaders(resp.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    // The JDK's own TLS, also when a test's Android sandbox installs another provider first.
    private fun sslContext(): SSLContext {
        val keys = KeyStore.getInstance("PKCS12")
        File(ROOT, "stubs/gateway.p12").inputStream().use { keys.load(it, "gateway".toCharArray()) }
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE")
        kmf.init(keys, "gateway".toCharArray())
        val trust = KeyStore.getInstance(KeyStore.getDefaultType())
        trust.load(null, null)
        File(ROOT, "src/main/res/raw/ca.pem").inputStream().use {
            trust.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE")
        tmf.init(trust)
        return SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, tmf.trustManagers, null) }
    }

    companion object {
        /** The project's root, where the certificates lie. */
        val ROOT: File = File(System.getProperty("homeservices.root") ?: ".").absoluteFile

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = GatewayStandIn(args.getOrNull(0)?.toInt() ?: 8443, args.getOrNull(1)?.toInt() ?: 8080).start()
            println("gateway ${standIn.baseUrl}  search ${standIn.searchUrl}  qBittorrent http://127.0.0.1:${standIn.qb.port}")
        }
    }
}

/** One request as the stand-in sees it. */
class Request(
    val method: String,
    val path: String,
    val query: String,
    val headers: Map<String, List<String>>,
    val bytes: ByteArray,
) {
    val text: String get() = String(bytes)
    val json: JsonObject get() = Json.parseToJsonElement(text.ifBlank { "{}" }) as JsonObject
    fun param(name: String): String? = (query + "&" + if (isForm) text else "").split('&')
        .map { it.split('=', limit = 2) }
        .firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
    private val isForm: Boolean
        get() = headers["Content-type"]?.any { it.startsWith("application/x-www-form-urlencoded") } == true
}

class Response(
    val code: Int,
    text: String = "",
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    val body: ByteArray = text.toByteArray(),
) {
    constructor(code: Int, json: JsonElement) : this(code, json.toString())
}

/** A part of the gateway: answers the requests it serves, null for the others. */
interface Service {
    fun handle(req: Request): Response?
}

/*
 * Runs qbittorrent-nox with a fresh profile and waits up to 30 seconds for its port to open. It
 * then relays /qb/ requests with only the method, body, query, Content-Type and Cookie, and
 * returns the status, body, content type and the first Set-Cookie. start must run before handle.
 */
package stubs

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Not a stand-in: Debian's qbittorrent-nox (4.5.2) itself serves /qb/. [start] runs it as a child
 * process on a free port (WebUI account admin / adminadmin) with a fresh profile under
 * target/qbittorrent/, its save folder holding stubs/seed-sample.txt, so that stubs/seed-sample.torrent,
 * once added, is found whole; /qb/<path>?<query> is passed on to http://127.0.0.1:[port]/<path>?<query>.
 */
class QbittorrentNox : Service {
    val port: Int = ServerSocket(0).use { it.localPort }
    private lateinit var process: Process
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    fun start() {
        val profile = File(GatewayStandIn.ROOT, "target/qbittorrent/${ProcessHandle.current().pid()}-$port")
        val saves = File(profile.path + "-downloads").apply { mkdirs() }
        File(GatewayStandIn.ROOT, "stubs/seed-sample.txt").copyTo(File(saves, "seed-sample.txt"))
        // No ban after failed logins (5 by default, for an hour): the tests log in wrongly on purpose.
        File(profile, "qBittorrent/config/qBittorrent.conf").apply { parentFile.mkdirs() }.writeText(
            "[LegalNotice]\nAccepted=true\n[Preferences]\nWebUI\\Port=$port\nWebUI\\LocalHostAuth=true\n" +
                "WebUI\\MaxAuthenticationFailCount=0\nDownloads\\SavePath=${saves.path}\n",
        )
        process = ProcessBuilder("qbittorrent-nox", "--profile=${profile.path}")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        // Tests never stop the gateway stand-in: it ends with their JVM.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && System.currentTimeMillis() < end) { "qbittorrent-nox did not start" }
            Thread.sleep(100)
        }
    }

    fun stop() {
        process.destroy()
        process.waitFor()
    }

    override fun handle(req: Request): Response? {
        if (!req.path.startsWith("/qb/")) return null
        // Only the body's type and the cookie go in, with no Origin or Referer, and the Host is the
        // WebUI's own (127.0.0.1:port): so qBittorrent's CSRF and Host header checks let it through.
        val query = if (req.query.isEmpty()) "" else "?${req.query}"
        val out = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/${req.path.removePrefix("/qb/")}$query"))
            .method(req.method, if (req.bytes.isEmpty()) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(req.bytes))
        for (name in listOf("Content-Type", "Cookie")) req.headers[name]?.forEach { out.header(name, it) }
        val resp = client.send(out.build(), HttpResponse.BodyHandlers.ofByteArray())
        val cookie = resp.headers().firstValue("Set-Cookie").map { mapOf("Set-Cookie" to it) }.orElse(emptyMap())
        return Response(resp.statusCode(), "", resp.headers().firstValue("Content-Type").orElse("text/plain"), cookie, resp.body())
    }
}

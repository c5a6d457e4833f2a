package app

import java.security.Security
import javax.net.ssl.SSLContext
import stubs.GatewayStandIn

/** The gateway stand-in, started once per test sandbox; the app's two address settings point at it. */
object TestGateway {
    val standIn: GatewayStandIn by lazy {
        // The Android sandbox puts Conscrypt first among the JVM's providers. The JDK's own TLS, that
        // the stand-in serves with, reads its table of curves once: it reads it here without Conscrypt.
        Security.getProvider("Conscrypt")?.let { conscrypt ->
            Security.removeProvider(conscrypt.name)
            SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.createSSLEngine()
            Security.insertProviderAt(conscrypt, 1)
        }
        GatewayStandIn().start().also {
            System.setProperty("homeservices.gateway", it.baseUrl)
            System.setProperty("homeservices.search", it.searchUrl)
        }
    }
}

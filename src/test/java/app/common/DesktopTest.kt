/*
 * Tests the remote desktop screen. signIn runs while the class is built, before the rule starts
 * MainActivity, so the app opens signed in. open taps the desktop tile and finds the WebView in
 * the view tree. The page client's callbacks are then called directly with hand-built requests,
 * errors and certificates, and the screen's texts show the outcome.
 */
package app.common

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.tap
import app.AppUi.waitForText
import app.TestGateway
import app.api.GatewayClient
import app.ui.SecureWebViewClient
import java.io.File
import java.security.KeyStore
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velvomex.homeservices.MainActivity
import stubs.GatewayStandIn

/**
 * The remote desktop (jobs H1–H4). Under Robolectric the WebView loads nothing: [load] plays the
 * page load a WebView makes, asking the app's page client at each step (the gateway's untrusted
 * certificate, the client certificate) and fetching the page from the stand-in with its answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class DesktopTest {
    /**
     * guacamoleUp is forced on for each test and restored afterwards, since h4 turns it off.
     */
    private val gateway = TestGateway.standIn.gateway.apply { guacamoleUp = true }
    private val log = TestGateway.standIn.log
    private val user = AppUi.signIn()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun restore() {
        gateway.guacamoleUp = true
    }

    /**
     * After the tile is tapped, waits up to 10 seconds for the WebView to join the view tree.
     */
    private fun open(): WebView {
        rule.tap("Рабочий стол")
        var view: WebView? = null
        rule.waitUntil(10_000) { view = find(rule.activity.window.decorView); view != null }
        return view!!
    }

    /**
     * Searches depth-first and gives the first WebView found, or null when there is none.
     */
    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    private fun tapIcon(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
    }

    /**
     * A GET request with no headers or gesture; only the URL and the main-frame flag vary.
     */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Loads the store and returns the certificate under its first alias. cacerts is opened without
     * a password.
     */
    private fun firstCertificate(store: KeyStore, file: File, password: CharArray?) = store.run {
        file.inputStream().use { load(it, password) }
        getCertificate(aliases().nextElement()) as X509Certificate
    }

    /** The page client's answer to a TLS error on [url] where the server shows [cert] (the gateway's own by default): true to go on. */
    private fun acceptsSslError(
        client: SecureWebViewClient,
        view: WebView,
        url: String,
        cert: X509Certificate = firstCertificate(KeyStore.getInstance("PKCS12"), File(GatewayStandIn.ROOT, "stubs/gateway.p12"), "gateway".toCharArray()),
    ): Boolean {
        var answer: Boolean? = null
        // The handler records proceed as true and cancel as false. answer!! fails the test if the
        // client calls neither.
        client.onReceivedSslError(view, object : SslErrorHandler() {
            override fun proceed() { answer = true }
            override fun cancel() { answer = false }
        }, SslError(SslError.SSL_UNTRUSTED, cert, url))
        return answer!!
    }

    /** The key and chain the page client presents when the server asks for a client certificate. */
    private fun clientCertificate(client: SecureWebViewClient, view: WebView): Pair<PrivateKey, Array<X509Certificate>>? {
        var given: Pair<PrivateKey, Array<X509Certificate>>? = null
        // given stays null unless the client calls proceed with a key and a chain.
        client.onReceivedClientCertRequest(view, object : ClientCertRequest() {
            override fun getKeyTypes() = arrayOf("RSA", "EC")
            override fun getPrincipals(): Array<Principal>? = null
            override fun getHost() = "127.0.0.1"
            override fun getPort() = 443
            override fun proceed(key: PrivateKey, chain: Array<X509Certificate>) { given = key to chain }
            override fun ignore() {}
            override fun cancel() {}
        })
        return given
    }

    /** Loads the WebView's page as a WebView would; the HTTP status, also told to the page client. */
    private fun load(view: WebView): Int {
        val client = shadowOf(view).webViewClient as SecureWebViewClient
        val url = shadowOf(view).lastLoadedUrl
        // The load goes on only if the client accepts the gateway's certificate, as a WebView
        // would require.
        assertTrue(acceptsSslError(client, view, url))
        val (key, chain) = clientCertificate(client, view)!!
        // The presented key and chain go into an in-memory PKCS12 store with an empty password,
        // which is the form KeyManagerFactory reads.
        val keys = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("c", key, CharArray(0), chain) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, CharArray(0)) }
        // Accepts any server, because trust was already decided by the page client at the first
        // step.
        val anyServer = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
        }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, arrayOf(anyServer), null) }
        val http = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, anyServer).build()
        // The request runs on its own thread, and get() waits for its status code.
        val code = Executors.newSingleThreadExecutor().submit<Int> {
            http.newCall(Request.Builder().url(url).build()).execute().use { it.code }
        }.get()
        // Only a status of 400 or more is passed on, as a main-frame HTTP error.
        if (code >= 400) {
            client.onReceivedHttpError(view, request(url, true), WebResourceResponse("text/html", "utf-8", code, "Bad Gateway", emptyMap(), null))
        }
        // Lets the screen react to the error before the caller checks it.
        rule.waitForIdle()
        return code
    }

    @Test
    fun h1OpensGuacamoleWithTheClientCertificate() {
        val view = open()
        assertEquals(GatewayClient.baseUrl + "/guacamole/", shadowOf(view).lastLoadedUrl)
        val settings = view.settings
        assertTrue(settings.javaScriptEnabled)
        assertTrue(settings.domStorageEnabled)
        assertTrue(settings.useWideViewPort)
        assertFalse(settings.mediaPlaybackRequiresUserGesture)
        // The page gets a desktop Linux browser user agent.
        assertTrue(settings.userAgentString.startsWith("Mozilla/5.0 (X11; Linux x86_64)"))
        val before = log.count { it.startsWith("GET /guacamole/ ") }
        assertEquals(200, load(view))
        // Exactly one GET of the Guacamole page reached the gateway.
        assertEquals(before + 1, log.count { it.startsWith("GET /guacamole/ ") })
        assertTrue(rule.hasOnScreen("ВМ 102 · Debian + KDE"))
        assertFalse(rule.hasOnScreen("Не удалось открыть рабочий стол"))
    }

    @Test
    fun h1PageClientTrustsOnlyTheGatewayAndFlagsOnlyMainFrameErrors() {
        val view = open()
        val client = shadowOf(view).webViewClient as SecureWebViewClient
        // The gateway's own certificate is accepted for any resource under its address. A foreign
        // host is refused even with that certificate.
        assertTrue(acceptsSslError(client, view, GatewayClient.baseUrl + "/guacamole/app.js"))
        assertFalse(acceptsSslError(client, view, "https://example.org/guacamole/"))
        // The gateway's address with a certificate its CA did not sign (one of the JDK's public roots).
        val publicRoot = firstCertificate(KeyStore.getInstance("JKS", "SUN"), File(System.getProperty("java.home"), "lib/security/cacerts"), null)
        assertFalse(acceptsSslError(client, view, GatewayClient.baseUrl + "/guacamole/", publicRoot))
        val url = GatewayClient.baseUrl + "/guacamole/"
        // A 404 on a sub-resource, such as an image, does not bring up the error text.
        client.onReceivedHttpError(view, request(url + "logo.png", false), WebResourceResponse("image/png", null, 404, "Not Found", emptyMap(), null))
        rule.waitForIdle()
        assertFalse(rule.hasOnScreen("Не удалось открыть рабочий стол"))
        // A connection error on the main frame does bring it up.
        client.onReceivedError(view, request(url, true), object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        })
        rule.waitForText("Не удалось открыть рабочий стол")
    }

    @Test
    fun h2ShowsTheOnScreenKeyboard() {
        open()
        val keyboard = rule.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard stays hidden until the Клавиатура button is tapped.
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        tapIcon("Клавиатура")
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun h3FullScreenAndBack() {
        open()
        tapIcon("На весь экран")
        // Full screen hides the toolbar and its title; Показать панель brings them back.
        assertFalse(rule.hasOnScreen("ВМ 102 · Debian + KDE"))
        tapIcon("Показать панель")
        assertTrue(rule.hasOnScreen("ВМ 102 · Debian + KDE"))
        tapIcon("На весь экран")
        // Back leaves full screen, not the screen.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("ВМ 102 · Debian + KDE")
        // The WebView is still in the tree, so Back did not leave the screen.
        assertTrue(find(rule.activity.window.decorView) != null)
    }

    @Test
    fun h4ReloadsAndRetriesAfterAnError() {
        val view = open()
        tapIcon("Перезагрузить")
        // The reload reaches the WebView exactly once.
        assertEquals(1, shadowOf(view).reloadInvocations)
        gateway.guacamoleUp = false
        // With Guacamole down, the gateway answers 502. load reports it to the client, and the
        // screen shows the error text.
        assertEquals(502, load(view))
        rule.waitForText("Не удалось открыть рабочий стол")
        // The WebView now shows its own error page; «Повторить» opens Guacamole again.
        view.loadUrl("about:blank")
        gateway.guacamoleUp = true
        rule.tap("Повторить")
        // Retrying clears the error text at once, before the page has loaded.
        assertFalse(rule.hasOnScreen("Не удалось открыть рабочий стол"))
        assertEquals(GatewayClient.baseUrl + "/guacamole/", shadowOf(view).lastLoadedUrl)
        assertEquals(200, load(view))
        assertFalse(rule.hasOnScreen("Не удалось открыть рабочий стол"))
    }
}

/*
 * Builds one HTTP client that trusts only a CA bundled with the app and presents a client
 * certificate for mutual TLS, then wraps it in a GatewayClient. createClient does this on every
 * call, reading the CA from raw resources and a PKCS12 store from assets. getInstance caches the
 * result in GatewayClient.instance.
 */
package app.api

import android.content.Context
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import ru.velvomex.homeservices.R

class GatewayClientFactory {

    fun createClient(context: Context): GatewayClient {
        // Load our custom CA for server trust.
        val cf = CertificateFactory.getInstance("X.509")
        val caCert = context.resources.openRawResource(R.raw.ca).use {
            cf.generateCertificate(it) as X509Certificate
        }
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with nulls initializes an empty store; without it setCertificateEntry throws
            // KeyStoreException.
            load(null, null)
            setCertificateEntry("home-ca", caCert)
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(trustStore) }
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        val trustManager = tmf.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

        // Load the client certificate and key for mutual TLS.
        val p12Password = "P12_PASSWORD_PLACEHOLDER".toCharArray()
        val clientKeyStore = KeyStore.getInstance("PKCS12")
        context.assets.open("client.p12").use {
            // A wrong password or corrupt file makes load throw, so no client is built.
            clientKeyStore.load(ByteArrayInputStream(it.readBytes()), p12Password)
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(clientKeyStore, p12Password) }

        val sslContext = SSLContext.getInstance("TLS")
            .apply { init(kmf.keyManagers, arrayOf(trustManager), null) }

        // OkHttp gets the same trust manager as the SSLContext, so both use the one bundled CA.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(DefaultHostnameVerifier())
            .cookieJar(SessionCookieJar())
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
        return GatewayClient(client)
    }

    fun getInstance(context: Context): GatewayClient {
        // The second null check inside the lock stops two threads from each building a client. The
        // application context keeps the cached client from holding an Activity.
        return GatewayClient.instance ?: synchronized(this) {
            GatewayClient.instance ?: createClient(context.applicationContext).also { GatewayClient.instance = it }
        }
    }
}

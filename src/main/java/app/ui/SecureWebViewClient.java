/*
 * Handles three WebView events for the panel pages. Client-certificate requests are answered from
 * UpdateChecker's shared cache, which the first request fills under a lock. Main-frame failures
 * are reported through the callback. Each SSL error is settled by comparing the failing host with
 * the gateway base URL's host and checking the server certificate against the bundled CA in
 * issuedByOwnCa. Page-start events are ignored.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ClientCertificate;
import app.api.GatewayClient;
import app.api.UpdateChecker;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.R;

// Ошибки SSL допускаются только для одного известного адреса и его сертификата от своего УЦ
// (R.raw.ca), остальные отклоняются.
public final class SecureWebViewClient extends WebViewClient {
    public final Context context;
    /**
     * Invoked with no arguments when the main frame fails, either by network error or by HTTP
     * status 400 or above; failures of subresources never reach it.
     */
    public final StateSetterLambda callback;

    public SecureWebViewClient(Context context, StateSetterLambda stateSetterLambda) {
        this.context = context;
        this.callback = stateSetterLambda;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        if (clientCertRequest == null) {
            return;
        }
        try {
            // Клиентский сертификат загружается один раз и кэшируется.
            UpdateChecker instance = UpdateChecker.INSTANCE;
            Context context = this.context;
            ClientCertificate certificate = UpdateChecker.clientCertificate;
            // Double-checked locking: the unlocked read skips the lock once the cache is filled,
            // and the second read inside the lock keeps concurrent requests from loading the
            // certificate twice.
            if (certificate == null) {
                synchronized (instance) {
                    certificate = UpdateChecker.clientCertificate;
                    if (certificate == null) {
                        Context applicationContext = context.getApplicationContext();
                        certificate = UpdateChecker.clientCertificate = UpdateChecker.loadClientCertificate(applicationContext);
                    }
                }
            }
            // Any failure while loading or casting, a null certificate included, lands in the
            // catch and cancels the request instead of leaving it unanswered.
            clientCertRequest.proceed((PrivateKey) certificate.key, (X509Certificate[]) certificate.chain);
        } catch (Exception unused) {
            clientCertRequest.cancel();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.callback.invoke();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // A null response counts as status 0 and is ignored. For example, 404 or 502 on the main
        // frame fires the callback, while 304 does not.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame() && (webResourceResponse == null ? 0 : webResourceResponse.getStatusCode()) >= 400) {
            this.callback.invoke();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String url;
        String host = null;
        // A null error or URL leaves host null, and the error is then cancelled either way: either
        // the host check fails, or issuedByOwnCa throws internally on the null error and returns
        // false.
        if (sslError != null && (url = sslError.getUrl()) != null) {
            host = Uri.parse(url).getHost();
        }
        if (Intrinsics.areEqual(host, Uri.parse(GatewayClient.getBaseUrl()).getHost()) && issuedByOwnCa(sslError)) {
            if (sslErrorHandler != null) {
                sslErrorHandler.proceed();
                return;
            }
            return;
        }
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    // Сертификат сервера должен быть действителен и подписан своим УЦ, как в GatewayClientFactory.
    private boolean issuedByOwnCa(SslError sslError) {
        try (InputStream ca = this.context.getResources().openRawResource(R.raw.ca)) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            X509Certificate caCert = (X509Certificate) factory.generateCertificate(ca);
            // saveState carries the certificate's DER form on every API level, getX509Certificate only from 29.
            byte[] der = SslCertificate.saveState(sslError.getCertificate()).getByteArray("x509-certificate");
            X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
            // checkValidity rejects an expired or not-yet-valid certificate before the signature
            // check. verify throws unless the server certificate itself was signed with the CA
            // key, so a leaf issued by an intermediate fails.
            cert.checkValidity();
            cert.verify(caCert.getPublicKey());
            return true;
        } catch (Exception unused) {
            return false;
        }
    }
}

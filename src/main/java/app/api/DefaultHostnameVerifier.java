package app.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** HostnameVerifier that defers to the platform's default hostname verifier. */
public final class DefaultHostnameVerifier implements HostnameVerifier {
  @Override
  public final boolean verify(String hostname, SSLSession session) {
    // The default is looked up on every call, so a later change to the platform default takes
    // effect here immediately.
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}

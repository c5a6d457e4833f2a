/*
 * Wraps one private preferences file behind a per-application singleton. The session getters read
 * string keys, and clear removes only the session keys. The companion copies the gateway client's
 * cookies for its base URL into the same file as a JSON array of strings, and copies them back on
 * a later start, so restoreCookies has something to give only after an earlier saveCookies.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import app.api.GatewayClient
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray

/**
 * The app's stored state in one preferences file: the signed-in session (token, login, admin flag,
 * permissions), the legacy on-device accounts, the notification switches, the VPN sort choice, and
 * the gateway services' cookies.
 */
class SessionStore private constructor(private val context: Context) {
    /**
     * A public JVM field, so other code reads and writes further keys of this file directly.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** The gateway session, "" when signed out. */
    fun token(): String = prefs.getString("session_token", "").orEmpty()

    /** The signed-in login, "" when signed out. */
    fun userLogin(): String = prefs.getString("session_login", "").orEmpty()

    /** Forgets the signed-in session. */
    fun clear() {
        // apply writes in the background; the cookies and the other keys in the file survive a
        // sign-out.
        prefs.edit()
            .remove("session_token")
            .remove("session_login")
            .remove("session_admin")
            .remove("session_perms_json")
            .apply()
    }

    companion object {
        @Volatile
        private var instance: SessionStore? = null

        /** One store per application. */
        @JvmStatic
        fun getInstance(context: Context): SessionStore {
            val app = context.applicationContext
            // Double-checked: the volatile read skips the lock once the store is set, and under
            // the lock the store is rebuilt if it was made for another application context.
            return instance?.takeIf { it.context === app } ?: synchronized(this) {
                instance?.takeIf { it.context === app } ?: SessionStore(app).also { instance = it }
            }
        }

        /** Keeps the cookies the gateway's services set (qBittorrent's session) for the next start. */
        @JvmStatic
        fun saveCookies(context: Context) {
            val jar = GatewayClient.getInstance(context).client.cookieJar
            // Only the cookies the jar would send to the base URL are kept, each as its
            // Set-Cookie-style string.
            val cookies = jar.loadForRequest(GatewayClient.baseUrl.toHttpUrl())
            getInstance(context).prefs.edit()
                .putString("cookies", JSONArray(cookies.map { it.toString() }).toString())
                .apply()
        }

        /** Gives a client that holds no cookies yet the ones kept by [saveCookies]. */
        @JvmStatic
        fun restoreCookies(context: Context) {
            val raw = getInstance(context).prefs.getString("cookies", "").orEmpty()
            val url = GatewayClient.baseUrl.toHttpUrl()
            val jar = GatewayClient.getInstance(context).client.cookieJar
            // If nothing was saved, or the jar already has cookies for the URL, the saved ones are
            // not applied, so they never replace newer cookies.
            if (raw.isEmpty() || jar.loadForRequest(url).isNotEmpty()) return
            val array = JSONArray(raw)
            val cookies = (0 until array.length()).mapNotNull { Cookie.parse(url, array.getString(it)) }
            jar.saveFromResponse(url, cookies)
        }
    }
}

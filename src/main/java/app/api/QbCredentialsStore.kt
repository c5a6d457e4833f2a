package app.api

import android.content.Context
import android.content.SharedPreferences

/** qBittorrent's WebUI account (username, password), kept in the app's preferences. */
object QbCredentialsStore {
    @Volatile
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("qb_prefs", Context.MODE_PRIVATE)
    }

    /** The stored account, or null when none is set. */
    fun load(): Pair<String, String>? {
        val p = prefs ?: return null
        val username = p.getString("username", null) ?: return null
        return username to p.getString("password", "").orEmpty()
    }

    fun save(username: String, password: String) {
        prefs?.edit()?.putString("username", username)?.putString("password", password)?.apply()
    }
}

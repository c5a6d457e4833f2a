package app.notify

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/** What the background checks saw last time: services, guests, torrent progress, known devices, alert times. */
class SyncState(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("sync_state", Context.MODE_PRIVATE)

    /** vmid → status. */
    fun guestStates(): Map<Int, String> = readMap("guests") { o, k -> o.getString(k) }.mapKeys { it.key.toInt() }

    fun saveGuestStates(states: Map<Int, String>) = writeMap("guests", states.mapKeys { it.key.toString() })

    /** hash → progress (0..1). */
    fun readTorrentProgress(): Map<String, Double> = readMap("torrent_progress") { o, k -> o.getDouble(k) }

    fun saveTorrentProgress(progress: Map<String, Double>) = writeMap("torrent_progress", progress)

    private fun <V> readMap(key: String, value: (JSONObject, String) -> V): Map<String, V> {
        val o = JSONObject(prefs.getString(key, null) ?: return emptyMap())
        return o.keys().asSequence().associateWith { value(o, it) }
    }

    private fun writeMap(key: String, map: Map<String, Any>) {
        prefs.edit().putString(key, JSONObject(map).toString()).apply()
    }
}

package app.notify

import android.content.Context
import app.api.GatewayClient
import app.api.QbClient
import app.session.SessionStore

/**
 * Checks the server services one by one, reports each state through [DeviceSync] and posts
 * "download finished" notifications for qBittorrent torrents.
 */
class StatusNotifier(private val context: Context) {

    /**
     * Every exit path sets "has" to true, so only the very first call ever runs with fresh = true.
     */
    suspend fun checkAll() {
        val session = SessionStore.getInstance(context)
        val sync = SyncState(context)
        val gw = GatewayClient.getInstance(context)
        val prefs = sync.prefs
        val fresh = !prefs.getBoolean("has", false) // first run

        // Gateway first; if it is down, the remaining checks are skipped.
        val gwUp = gw.ping() != null
        DeviceSync.notifyServiceState(context, session, svcState(prefs, "gw"), gwUp, fresh, "Шлюз (прокси)")
        // The state is stored after notifying, so the next call compares against this result.
        prefs.edit().putBoolean("gw", gwUp).apply()
        if (!gwUp) {
            // With the gateway down, "torr", "ha" and "notified" stay untouched. A later run then
            // gets null from svcState for services never recorded.
            prefs.edit().putBoolean("has", true).apply(); return
        }

        // TorrServer.
        val torrUp = gw.torrServerVersion() != null
        DeviceSync.notifyServiceState(context, session, svcState(prefs, "torr"), torrUp, fresh, "TorrServer")
        prefs.edit().putBoolean("torr", torrUp).apply()

        // Home Assistant.
        val haUp = gw.isHomeAssistantUp()
        DeviceSync.notifyServiceState(context, session, svcState(prefs, "ha"), haUp, fresh, "Home Assistant")
        prefs.edit().putBoolean("ha", haUp).apply()

        // qBittorrent: "download finished" alerts. Hashes already notified are kept in `notified`.
        try {
            val torrents = QbClient(gw).listTorrents()
            val prev = sync.readTorrentProgress()
            // This is a copy, because the set returned by getStringSet must not be modified in
            // place.
            val notified = (prefs.getStringSet("notified", emptySet()).orEmpty()).toMutableSet()
            // On the first run no alert is posted, but progress is still saved below. Torrents
            // already complete then count as complete before on the next run.
            if (!fresh && session.prefs.getBoolean("notif_torrents", true)) {
                val nowSec = System.currentTimeMillis() / 1000
                for (t in torrents.filter { it.progress >= 1.0 }) {
                    if (t.hash in notified) continue
                    val was = prev[t.hash]
                    // Notify when the torrent was seen incomplete before, or was added within the
                    // last 3 hours.
                    val wasIncomplete = was != null && was < 1.0
                    // A zero addedOn never counts as recent. The window is 3 * 3600 = 10800
                    // seconds.
                    val justDone = t.addedOn > 0 && (nowSec - t.addedOn) < 3 * 3600
                    if (wasIncomplete || justDone) {
                        // The id comes from the hash, so the same torrent always maps to the same
                        // notification id.
                        Notifications.show(context, "torrents", ("torrent" + t.hash).hashCode(),
                            "Загрузка завершена", t.name)
                        notified.add(t.hash)
                    }
                }
            }
            // Progress is saved even when alerts are off or on the first run, so later runs
            // compare against current values.
            sync.saveTorrentProgress(torrents.associate { it.hash to it.progress })
            // Drop hashes of torrents that are gone.
            notified.retainAll(torrents.map { it.hash }.toSet())
            prefs.edit().putStringSet("notified", notified).apply()
        } catch (_: Exception) { /* keep prior state/notified */ }

        // The services toggle gates the remaining checks.
        if (!session.prefs.getBoolean("notif_services", true)) {
            prefs.edit().putBoolean("has", true).apply(); return
        }

        // Network (AP) availability.
        DeviceSync.checkNetwork(context, sync)
        // Host computer reachable (online / offline).
        DeviceSync.checkHostStatus(context, sync)
        // Watched sensor rules.
        DeviceSync.checkSensors(context, sync)

        prefs.edit().putBoolean("has", true).apply()
    }

    /** Previous boolean for `key`, or null on first observation. */
    private fun svcState(prefs: android.content.SharedPreferences, key: String): Boolean? =
        if (prefs.contains(key)) prefs.getBoolean(key, false) else null
}

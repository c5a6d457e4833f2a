/*
 * Polls the home gateway for guest machines, network clients and sensor readings, and raises
 * notifications when something changes or crosses a limit. The guest and network checks store what
 * they saw in the SyncState preferences, so the next run compares against it and the first run
 * only records a baseline. Repeated alerts are throttled through alert_<key> timestamps in those
 * same preferences. Push token registration is separate and keeps its send result in the
 * push_prefs store.
 */
package app.notify

import android.content.Context
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.screens.UiStateAction
import app.serial.ui.UiActionTask
import app.session.SessionStore
import ru.velvomex.homeservices.net.NetState
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DeviceSync {

    suspend fun checkHostStatus(context: Context, state: SyncState) {
        // A fetch failure or a null result ends the check without touching stored state, so the
        // next run still compares against the last good snapshot.
        val data = try {
            HomeServicesApi(GatewayClient.getInstance(context), 1).getHostStatus()
        } catch (e: Exception) {
            return
        }
        if (data == null) return

        try {
            val prev = state.guestStates()
            // An empty saved map means there is no earlier snapshot, so nothing is reported on the
            // first run.
            if (prev.isNotEmpty()) {
                // Guests missing from the saved map are skipped. Only a status change of a known
                // vmid, such as stopped to running, produces a notification.
                data.guests.forEach { vm ->
                    val before = prev[vm.vmid] ?: return@forEach
                    if (before != vm.status) {
                        val sub = "${vm.vmid} · ${vm.name}"
                        // The id comes from the vmid alone, so both messages for one guest share
                        // an id.
                        if (vm.status == "running") Notifications.show(context, "services", "guest${vm.vmid}".hashCode(), "Машина запущена", sub)
                        else Notifications.show(context, "services", "guest${vm.vmid}".hashCode(), "Машина остановлена", sub)
                    }
                }
            }

            // The snapshot is replaced as a whole, so guests that disappeared are forgotten.
            val map = data.guests.associate { it.vmid to it.status }
            state.saveGuestStates(map)
            val disk = data.mediaPct
            // A media usage of 90 or more alerts at most once per 86400 seconds, which is one day.
            if (disk != null && disk >= 90) alertOnce(state, "disk", 86400L, UiStateAction(context, disk, data, 1))
        } catch (e: Exception) {}
    }

    suspend fun checkNetwork(context: Context, state: SyncState) {
        val network = try {
            HomeServicesApi(GatewayClient.getInstance(context), 3).getState<NetState>()
        } catch (e: Exception) {
            return
        }

        try {
            val meshMacs = network.mesh.map { it.mac.lowercase() }
                .toSet()
            val currentClientMacs = network.clients.map { it.mac.lowercase() }
                .filter { it.isNotEmpty() }
                .toSet()
            val prefs = state.prefs
            // A missing key marks the first run, not an empty set. An empty stored set still
            // counts as a baseline.
            val known = if (prefs.contains("known_macs")) {
                prefs.getStringSet("known_macs", emptySet()) ?: emptySet()
            } else {
                null
            }

            // The first run only records the current clients; later runs report unseen ones.
            if (known == null) {
                prefs.edit().putStringSet("known_macs", currentClientMacs).apply()
            } else {
                // A client counts as new only if its lowercased MAC is absent from the stored set,
                // is not a mesh node and the client is active. For example, known {a} with current
                // {a, b} and b active yields b.
                val fresh = network.clients.filter {
                    it.mac.lowercase() in (currentClientMacs - known) &&
                        it.mac.lowercase() !in meshMacs &&
                        it.active
                }
                // At most three notifications are shown per run.
                fresh.take(3).forEach { client ->
                    Notifications.show(context, "network", "newdev${client.mac}".hashCode(),
                        "Новое устройство в сети", "${client.displayName()} · ${client.ip}")
                }
                // Every current MAC is merged in, including new clients beyond the first three, so
                // those are never announced on a later run.
                prefs.edit().putStringSet("known_macs", known union currentClientMacs).apply()
            }
        } catch (e: Exception) {}
    }

    suspend fun checkSensors(context: Context, state: SyncState) {
        val sensors = try {
            HomeServicesApi(GatewayClient.getInstance(context), 4).getSensors()
        } catch (e: Exception) {
            return
        }

        try {
            if (sensors == null) return
            // Timestamps are in epoch seconds. A missing timestamp, or one older than 300 seconds,
            // is treated as stale and skipped.
            val age = (System.currentTimeMillis() / 1000) - sensors.ts
            if (sensors.ts <= 0 || age > 300) return

            val cpu = sensors.cpuC
            // Throttled under the key hot for 21600 seconds, which is six hours.
            if (cpu != null && cpu >= 75.0) alertOnce(state, "hot", 21600L, UiActionTask(context, 1, cpu))

            val fan = sensors.fanCpuRpm
            if (fan == null || fan == 0.0) {
                val now = System.currentTimeMillis() / 1000
                // Uses the same alert_ key scheme and six-hour window as alertOnce, written
                // inline.
                if (now - state.prefs.getLong("alert_" + "fan", 0L) >= 21600L) {
                    Notifications.show(context, "alerts", -1463583966, "Кулер процессора не крутится", "Проверьте охлаждение сервера")
                    state.prefs.edit().putLong("alert_" + "fan", now).apply()
                }
            }
        } catch (e: Exception) {}
    }

    fun notifyServiceState(
        context: Context,
        session: SessionStore,
        prevOk: Boolean?,
        ok: Boolean,
        suppress: Boolean,
        name: String,
    ) {
        // A null prevOk means there was no earlier observation, so only a real change between two
        // known states notifies. Setting suppress silences it entirely.
        if (suppress || prevOk == null || prevOk == ok) return
        // The setting defaults to enabled when it was never stored.
        if (!session.prefs.getBoolean("notif_services", true)) return

        val title = if (ok) "Сервис снова доступен" else "Сервис недоступен"
        Notifications.show(context, "services", "svc${name}".hashCode(), title, name)
    }

    // Runs [alert] at most once per [cooldown] seconds for the given key.
    fun alertOnce(state: SyncState, key: String, cooldown: Long, alert: () -> Any?) {
        // With no stored stamp the default 0 makes the first call fire. For example, with cooldown
        // 86400, last 1000 and now 50000, the gap of 49000 returns early.
        val now = System.currentTimeMillis() / 1000
        // The timestamp is written after alert, so a throwing body does not start the
        // cooldown.
        if (now - state.prefs.getLong("alert_$key", 0L) < cooldown) return
        alert()
        state.prefs.edit().putLong("alert_$key", now).apply()
    }

    suspend fun registerToken(context: Context, token: String) {
        val prefs = context.getSharedPreferences("push_prefs", Context.MODE_PRIVATE)
        val session = SessionStore.getInstance(context)
        // The login is sent only while the session holds a token. Otherwise it stays empty and is
        // left out of the body.
        val login = if (session.token().isNotEmpty()) session.userLogin() else ""
        val ok = try {
            val client = GatewayClient.getInstance(context)
            val body = buildJsonObject {
                put("token", token)
                put("device", "user-phone-01")
                if (login.isNotEmpty()) put("login", login)
            }.toString()
            client.postJson("/push/register", body).isSuccess
        } catch (e: Exception) {
            false
        }
        val editor = prefs.edit()
        // Success records what was sent and clears any pending token. Failure keeps the token
        // under pending_token.
        if (ok) {
            editor.putString("last_sent_token", token)
            editor.putString("last_sent_login", login)
            editor.remove("pending_token")
        } else {
            editor.putString("pending_token", token)
        }
        editor.apply()
    }
}

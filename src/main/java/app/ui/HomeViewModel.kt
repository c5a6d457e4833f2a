/*
 * Refreshes five status tiles for the home screen, one service at a time: home network, media
 * server, Home Assistant, qBittorrent and the Proxmox server. The Compose UI observes each tile as
 * a nullable state, and refresh writes them in that fixed order while holding the loading flag
 * true. The network, media, torrent and server steps each catch their own exception, so a failing
 * service becomes an unavailable tile and the later tiles still update. The gateway ping result is
 * taken first and is only used as the network tile's fallback.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.api.ProxmoxApi
import app.api.QbClient
import app.session.SessionStore
import app.screens.MediaScreens
import app.torrents.HomeComposables
import app.util.ByteFormatter
import ru.velvomex.homeservices.net.NetState

/** Home screen: one status tile per service, refreshed one after another. */
class HomeViewModel : ViewModel() {
    /**
     * Each tile stays null until refresh assigns it for the first time.
     */
    @JvmField val networkStatus = mutableStateOf<TileState?>(null)
    @JvmField val serverStatus = mutableStateOf<TileState?>(null)
    @JvmField val torrentStatus = mutableStateOf<TileState?>(null)
    @JvmField val mediaStatus = mutableStateOf<TileState?>(null)
    @JvmField val smartHomeStatus = mutableStateOf<TileState?>(null)
    val loading = mutableStateOf(false)
    /**
     * Volatile makes a write from one thread visible to reads on other threads.
     */
    @Volatile
    @JvmField var refreshStarted = false

    suspend fun refresh(context: Context) {
        loading.value = true
		val client = GatewayClient.getInstance(context)
        SessionStore.restoreCookies(context)

        // Gateway reachability decides the network tile's fallback text.
        val gatewayReachable = client.ping() != null

        // The network tile falls back to the ping result whenever fetching or summarising the
        // state throws.
        networkStatus.value = try {
            val api = HomeServicesApi(client, mode = 3)
            val state = api.getState<NetState>()
            TileState(
                title = "Сеть дома",
                text = HomeComposables.summary(state),
                available = true,
            )
        } catch (e: Exception) {
            TileState(
                title = "Сеть дома",
                text = if (gatewayReachable) "Прокси онлайн · 203.0.113.10" else "Прокси недоступен",
                available = gatewayReachable,
            )
        }

        mediaStatus.value = try {
            // A null version means TorrServer gave no answer, and the tile shows it as offline,
            // the same as when the call throws.
            val version = client.torrServerVersion()
            TileState(
                title = "Медиа",
                text = if (version != null) "TorrServer $version · онлайн" else "TorrServer недоступен",
                available = version != null,
            )
        } catch (e: Exception) {
            TileState(title = "Медиа", text = "TorrServer недоступен", available = false)
        }

        val healthy = client.isHomeAssistantUp()
        smartHomeStatus.value = TileState(
            title = "Умный дом",
            text = if (healthy) "Home Assistant отвечает · нужен аккаунт" else "Home Assistant недоступен",
            available = healthy,
        )

        torrentStatus.value = try {
			val qb = QbClient(client)
			// Its return value is not used here; the fallback text reads qb.version afterwards.
			qb.fetchVersion()
			val torrents = qb.listTorrents()

			// run lets return@run end the block early with the transfer-counter tile. If
			// getTransferInfo returns null, or both speeds are zero, control falls through to the
			// per-torrent count.
			run {
				// Prefer native qB transfer counters if available
				qb.getTransferInfo()?.let {
					if (it.dlSpeed > 0 || it.upSpeed > 0)
						return@run TileState(
							title = "Торренты",
							text = "↓ ${ByteFormatter.format(it.dlSpeed)} · ↑ ${ByteFormatter.format(it.upSpeed)} · раздач: ${torrents.size}",
							available = true,
						)
				}

				// Fallback: count torrents that are downloading or uploading
				val active = torrents.count { it.dlSpeed > 0 || it.upSpeed > 0 }

				TileState(
					title = "Торренты",
					text = "qBittorrent ${qb.version} · раздач: ${torrents.size}, активных: $active",
					available = true,
				)
			}
        } catch (e: Exception) {
            TileState(title = "Торренты", text = "qBittorrent недоступен", available = false)
        }

        serverStatus.value = try {
            // Only the first node is shown, and an empty list gives the "no data" tile.
            val node = ProxmoxApi(client).nodes().firstOrNull()
            if (node == null) {
                TileState(
                    title = "Сервер",
                    text = "Proxmox: нет данных",
                    available = false,
                )
            } else {
                // The maxMem guard avoids dividing by zero. For example, mem 2 GiB of maxMem 8 GiB
                // gives 25.
                val memPercent = if (node.maxMem > 0) node.mem * 100 / node.maxMem else 0
                // cpu is scaled by 100 and truncated, so 0.347 shows as 34%.
                var text = "Proxmox ${node.node}: CPU ${(node.cpu * 100).toInt()}%, RAM $memPercent%"

                // Host sensors add CPU temperature and fan speeds when available
                val environment = HomeServicesApi(client, mode = 4).getSensors()
                val cpuC = MediaScreens.formatTemperature(environment?.cpuC)

                // The sensor line is added only when sensors came back and the temperature could
                // be formatted. A missing fan reading prints as a dash.
                if (environment != null && cpuC != null)
                    text += "\n" + cpuC +
                            " · кулеры " + (environment.fanCpuRpm?.toInt()?.toString() ?: "—") +
                            "/" + (environment.fanCaseRpm?.toInt()?.toString() ?: "—") + " об/мин"

                // The tile counts as available only when the status is exactly "online", even
                // though usage numbers are still shown otherwise.
                TileState(title = "Сервер", text = text, available = node.status == "online")
            }
        } catch (e: Exception) {
            TileState(title = "Сервер", text = "Proxmox недоступен", available = false)
        }

        loading.value = false
    }
}

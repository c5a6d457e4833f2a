package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.HomeServicesApi
import ru.velvomex.homeservices.net.DlnaState

class TorrServerViewModel : ViewModel() {
    @JvmField var dlnaApi: HomeServicesApi? = null
    @JvmField var torrApi: HomeServicesApi? = null
    var loading = false
    @JvmField val isLoading = mutableStateOf(true)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    val sourceUrl = mutableStateOf("")
    @JvmField val dlnaEnabled = mutableStateOf<Boolean?>(null)
    @JvmField val appName = mutableStateOf("HomeMedia")
    @JvmField val torrents = mutableStateOf<List<Any>>(emptyList())
    @JvmField val selectedTorrent = mutableStateOf<Any?>(null)
    @JvmField val busy = mutableStateOf(false)
    val statusMessage = mutableStateOf<String?>(null)
    @JvmField val torrVersion = mutableStateOf("")

    suspend fun refresh() {
        // The state comes from torrApi and the torrent list from dlnaApi. Either can be unset on
        // its own.
        val servers: DlnaState? = torrApi?.getState()
        if (servers != null) {
            dlnaEnabled.value = servers.up
            // An empty server name keeps the previous appName, which starts as "HomeMedia".
            if (servers.server.isNotEmpty()) appName.value = servers.server
            torrVersion.value = servers.hint
        }
        // Returning here leaves isLoading unchanged.
        val api = dlnaApi ?: return
        try {
            val list = api.listTorrents()
            torrents.value = list
            errorMessage.value = null
        } catch (e: Exception) {
            // On failure the previous torrent list stays.
            errorMessage.value = "Ошибка связи с TorrServer: ${e.message ?: "нет ответа"}"
        }
        isLoading.value = false
    }
}

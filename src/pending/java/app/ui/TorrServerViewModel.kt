package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.HomeServicesApi
import ru.velvomex.homeservices.net.DlnaState

class TorrServerViewModel : ViewModel() {
    var dlnaApi: HomeServicesApi? = null
    var torrApi: HomeServicesApi? = null
    var loading = false
    val isLoading = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val sourceUrl = mutableStateOf("")
    val dlnaEnabled = mutableStateOf<Boolean?>(null)
    val appName = mutableStateOf("HomeMedia")
    val torrents = mutableStateOf<List<Any>>(emptyList())
    val selectedTorrent = mutableStateOf<Any?>(null)
    val busy = mutableStateOf(false)
    val statusMessage = mutableStateOf<String?>(null)
    val torrVersion = mutableStateOf("")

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

/*
 * Holds Compose state for a TorrServer screen. refresh first updates the DLNA status, the server
 * name and the version hint, then the torrent list. isLoading is cleared only once the list step
 * has run.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.HomeServicesApi
import ru.velvomex.homeservices.net.DlnaState

class TorrServerViewModel : ViewModel() {
    @JvmField var torrServerApi: HomeServicesApi? = null
    @JvmField var dlnaStateApi: HomeServicesApi? = null
    var loading = false
    @JvmField val isLoading = mutableStateOf(true)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    val sourceUrl = mutableStateOf("")
    @JvmField val dlnaEnabled = mutableStateOf<Boolean?>(null)
    @JvmField val appName = mutableStateOf("HomeMedia")
    @JvmField val torrents = mutableStateOf<List<Any>>(emptyList())
    @JvmField val selectedStream = mutableStateOf<Any?>(null)
    @JvmField val busy = mutableStateOf(false)
    val pendingDeleteHash = mutableStateOf<String?>(null)
    @JvmField val torrVersion = mutableStateOf("")

    suspend fun refresh() {
        // The state comes from dlnaStateApi and the torrent list from torrServerApi. Either can be unset on
        // its own.
        val dlnaState: DlnaState? = dlnaStateApi?.getState()
        // A null state leaves the previous DLNA values in place.
        if (dlnaState != null) {
            dlnaEnabled.value = dlnaState.up
            // An empty server name keeps the previous appName, which starts as HomeMedia.
            if (dlnaState.server.isNotEmpty()) appName.value = dlnaState.server
            torrVersion.value = dlnaState.hint
        }
        // Without torrServerApi, refresh returns here and isLoading stays true.
        val api = torrServerApi ?: return
        try {
            val list = api.listTorrents()
            torrents.value = list
            errorMessage.value = null
        } catch (e: Exception) {
            errorMessage.value = "Ошибка связи с TorrServer: ${e.message ?: "нет ответа"}"
        }
        isLoading.value = false
    }
}

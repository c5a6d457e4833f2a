package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.QbClient
import app.session.SessionStore
import d3.B_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.QbTorrent

/**
 * client and dbHelper are set from outside. While client is null, refreshTransfers and addMagnet
 * return immediately.
 */
class TorrentViewModel : ViewModel() {

    /**
     * Starts true and is cleared after the first refresh attempt, success or failure.
     */
    val loading = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val transfers = mutableStateOf<List<QbTorrent>>(emptyList())
    val transferSummary = mutableStateOf("")

    val magnetInput = mutableStateOf<String?>(null)
    val autoRefresh = mutableStateOf(false)

    val statusText = mutableStateOf("")
    val selectedTorrent = mutableStateOf<QbTorrent?>(null)
    val sortEnabled = mutableStateOf(false)
    val filterText = mutableStateOf("")
    val files = mutableStateOf<List<QbFile>>(emptyList())
    val showDetails = mutableStateOf(false)
    val detailText = mutableStateOf<String?>(null)
    var client: QbClient? = null
    var dbHelper: SessionStore? = null
    var job: Job? = null

    // Загружает из qBittorrent список торрентов и текущую скорость передачи;
    // при ошибке публикует сообщение. Без клиента ничего не делает.
    suspend fun refreshTransfers() {
        val c = client ?: return
        try {
            // Login runs on every refresh, before listing.
            c.login()
            val list = c.listTorrents()
            // The list is published before transfer info is fetched, so it stays even if that call
            // throws.
            transfers.value = list
            val info = c.getTransferInfo()
            // Null info blanks the summary.
            transferSummary.value = info?.let {
                "↓ ${B_2.D(it.dlSpeed)}   ↑ ${B_2.D(it.upSpeed)}"
            } ?: ""
            // Cleared only when both calls succeed.
            errorMessage.value = null
        } catch (e: Exception) {
            errorMessage.value = "Ошибка связи с qBittorrent: ${e.message ?: "нет ответа"}"
        }
        // Reached after both success and a caught error.
        loading.value = false
    }

    // Передаёт ссылку в qBittorrent в корутине viewModelScope.
    fun addMagnet(context: Context, magnet: String) {
        val c = client ?: return
        viewModelScope.launch {
            // Magnets are always added paused. The toast reflects only the boolean result.
            val ok = c.addMagnet(magnet, startPaused = true)
            Toast.makeText(context, if (ok) "Добавлено (на паузе)" else "qBittorrent отклонил", Toast.LENGTH_SHORT).show()
            refreshTransfers()
        }
    }

    fun setMagnetInput(value: String?) { magnetInput.value = value }
    fun setAutoRefresh(value: Boolean) { autoRefresh.value = value }
}

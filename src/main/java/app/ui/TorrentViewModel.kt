package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GatewayClient
import app.api.QbClient
import app.api.TpResult
import app.session.SessionStore
import app.util.ByteFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.QbTorrent

/**
 * client and sessionStore are set from outside. While client is null, refreshTransfers and addMagnet
 * return immediately.
 */
class TorrentViewModel : ViewModel() {

    /**
     * Starts true and is cleared after the first refresh attempt, success or failure.
     */
    @JvmField val loading = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    @JvmField val transfers = mutableStateOf<List<QbTorrent>>(emptyList())
    @JvmField val transferSummary = mutableStateOf("")

    @JvmField val selectedHash = mutableStateOf<String?>(null)
    val addOpen = mutableStateOf(false)

    @JvmField val statusText = mutableStateOf("")
    @JvmField val message = mutableStateOf<String?>(null)
    @JvmField val searchOpen = mutableStateOf(false)
    @JvmField val searchQuery = mutableStateOf("")
    @JvmField val searchResults = mutableStateOf<List<TpResult>>(emptyList())
    @JvmField val searching = mutableStateOf(false)
    @JvmField val searchNote = mutableStateOf<String?>(null)
    @JvmField var client: QbClient? = null
    var sessionStore: SessionStore? = null
    @JvmField var job: Job? = null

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
                "↓ ${ByteFormatter.formatSpeed(it.dlSpeed)}   ↑ ${ByteFormatter.formatSpeed(it.upSpeed)}"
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

    fun setSelectedHash(value: String?) { selectedHash.value = value }
    fun setAddOpen(value: Boolean) { addOpen.value = value }

    /** The text of the "add torrent" field; a link handed over by another app lands here too. */
    @JvmField val magnetLink = mutableStateOf("")

    /** The application context, for adding a link from outside a screen's callbacks. */
    @JvmField var appContext: Context? = null

    /** Opens the dialog of [torrent] (pause / resume / delete), or closes it for null. */
    fun selectTorrent(torrent: QbTorrent?) { selectedHash.value = torrent?.hash }

    /**
     * Adds the link in [magnetLink] to qBittorrent (the field is cleared); [close] also closes the
     * "add torrent" dialog. A failure is shown as a message.
     */
    fun addTorrent(close: Boolean) {
        if (close) setAddOpen(false)
        val link = magnetLink.value.trim()
        val context = appContext ?: return
        if (link.isEmpty()) return
        magnetLink.value = ""
        val c = client ?: QbClient(GatewayClient.getInstance(context)).also { client = it }
        viewModelScope.launch {
            try {
                addMagnetLinkCoroutine(c, link, this@TorrentViewModel, context)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = "Ошибка добавления: ${e.message ?: "нет ответа"}"
            }
        }
    }
}

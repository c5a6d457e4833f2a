/*
 * Formats byte counts, speeds, ETAs and qBittorrent states as Russian text and holds the small
 * composables that the card screens share. The text functions are pure and build on format, which
 * scales by 1024 and uses the Russian locale for its decimal comma. The file and torrent
 * composables hand off to MediaFilesScreen, TorrentsScreen, TorrentsContent and TorrentCard.
 * loadMediaFiles is the suspend step that fills the files screen's states from the gateway. Every
 * member is @JvmStatic, so Java callers reach it without going through the object instance.
 */
package app.util

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.ui.CardContent
import app.ui.TorrentViewModel
import kotlinx.coroutines.CancellationException
import ru.velvomex.homeservices.net.MediaFileEntry
import ru.velvomex.homeservices.net.QbTorrent
import java.util.Locale

/**
 * Sizes, speeds and times in Russian, the small rows and headers the cards share, and the
 * torrent (qBittorrent) and DLNA files screens.
 */
object ByteFormatter {

    /**
     * The ru locale makes String.format write a decimal comma, as in "1,2 ГБ".
     */
    private val russian: Locale = Locale.forLanguageTag("ru")
    /**
     * Index 0 is kilobytes; counts below 1024 never reach this table.
     */
    private val units = arrayOf("КБ", "МБ", "ГБ", "ТБ", "ПБ")

    // ── Text ─────────────────────────────────────────────────────────────────

    /** A size in bytes as "512 Б", "1,2 ГБ", "340 МБ" (steps of 1024). */
    @JvmStatic
    fun format(bytes: Long): String {
        // Negative counts are shown as "0 Б".
        if (bytes < 1024) return "${maxOf(bytes, 0L)} Б"
        // Starts in kilobytes, since the count is at least 1024 here.
        var value = bytes / 1024.0
        var unit = 0
        // Stops at the last unit, so huge counts stay in ПБ with a large number instead of running
        // past the table.
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // Three or more digits drop the decimal: 356 515 840 bytes is 340.0 MB and gives "340 МБ",
        // while 1 288 490 189 bytes is 1.2 GB and gives "1,2 ГБ"; 1023.96 KB stays in КБ and
        // prints "1024 КБ".
        val pattern = if (value >= 100) "%.0f %s" else "%.1f %s"
        return String.format(russian, pattern, value, units[unit])
    }

    /** Same as [format]. */
    @JvmStatic
    fun formatBytes(bytes: Long): String = format(bytes)

    /** A speed in bytes per second as "1,5 МБ/с". */
    @JvmStatic
    fun formatSpeed(bytesPerSecond: Long): String = format(bytesPerSecond) + "/с"

    /** qBittorrent's ETA in seconds as "2 д 3 ч", "1 ч 5 мин", "4 мин", "30 с"; ∞ when unknown. */
    @JvmStatic
    fun formatEta(seconds: Long): String {
        // qBittorrent reports 8640000 (100 days) when it cannot estimate.
        if (seconds < 0 || seconds >= 8_640_000L) return "∞"
        // Negative values and 8 640 000 or more give ∞ above; under 60 seconds is shown here, and
        // longer spans go to app.text.format.
        return if (seconds < 60) "$seconds с" else app.text.format(seconds)
    }

    /** A qBittorrent torrent state as the user reads it. */
    @JvmStatic
    fun stateLabel(state: String): String = when (state) {
        "downloading" -> "Загрузка"
        "forcedDL" -> "Загрузка (принудительно)"
        "metaDL", "forcedMetaDL" -> "Получение метаданных"
        "stalledDL" -> "Ожидание пиров"
        "queuedDL" -> "В очереди"
        "checkingDL", "checkingUP", "checkingResumeData" -> "Проверка"
        "pausedDL", "stoppedDL" -> "Пауза"
        "uploading", "forcedUP" -> "Раздача"
        "stalledUP" -> "Готово · раздача"
        "queuedUP" -> "Готово · в очереди"
        "pausedUP", "stoppedUP" -> "Готово"
        "allocating" -> "Выделение места"
        "moving" -> "Перемещение"
        "missingFiles" -> "Нет файлов"
        "error" -> "Ошибка"
        else -> state.ifEmpty { "неизвестно" }
    }

    /** Whether a qBittorrent state is paused (qBittorrent 4) or stopped (qBittorrent 5). */
    @JvmStatic
    fun isPaused(state: String): Boolean =
        state == "pausedDL" || state == "pausedUP" || state == "stoppedDL" || state == "stoppedUP"

    // ── Rows and headers ─────────────────────────────────────────────────────

    /** A label on the left and its value on the right. */
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        // Only the label takes the spare width (weight 1), so the value keeps its natural width
        // and the label wraps first; top alignment keeps both first lines level.
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
            Text(
                label,
                Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The fixed gap keeps label and value apart even when the label fills its share.
            Spacer(Modifier.width(12.dp))
            Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
        }
    }

    /** A disk usage row (label, "занято N%…"). */
    @JvmStatic
    @Composable
    fun statRow(label: String, value: String) {
        // Uses infoRow's layout, so any change to infoRow changes disk rows too.
        infoRow(label, value)
    }

    /** The header of a group in a list. */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String) {
        Text(
            title,
            Modifier.fillMaxWidth().padding(start = 4.dp, top = 12.dp, bottom = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
        )
    }

    /** A small label above a part of the torrent screen. */
    @JvmStatic
    @Composable
    fun sectionLabel(label: String) {
        Text(
            label,
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    /** A titled info card. */
    @JvmStatic
    @Composable
    fun showFileInfo(tag: String, message: String) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(tag, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                Text(message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    // ── DLNA files ───────────────────────────────────────────────────────────

    /** The card of one downloaded or media file: title, "видео", size · date · file name. */
    @JvmStatic
    @Composable
    fun showMediaEntry(entry: MediaFileEntry) {
        Card(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            // Draws the entry in the card's column scope; the composer and change flags 0 are
            // passed in directly.
            CardContent(0, entry).invoke(this, currentComposer, 0)
        }
    }

    /** Same as [showMediaEntry]. */
    @JvmStatic
    @Composable
    fun MediaFileRow(entry: MediaFileEntry) {
        showMediaEntry(entry)
    }

    /** Route "dlnafiles": the downloaded and media files by group, pull to refresh, retry. */
    @JvmStatic
    @Composable
    fun showMediaFiles() {
        MediaFilesScreen()
    }

    /**
     * Loads the file list of the gateway into [files] (a `List<MediaFileEntry>?`), the failure into
     * [error] (a `String?`), and clears [busy]. A retry after a failure shows the loading text again.
     */
    @JvmStatic
    suspend fun loadMediaFiles(context: Context, files: MutableState<*>, error: MutableState<*>, busy: MutableState<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        val fileState = files as MutableState<Any?>
        @Suppress("UNCHECKED_CAST")
        val errorState = error as MutableState<Any?>
        // The error is cleared only when no list is shown yet, so a retry after a failed first
        // load swaps the error for the loading text, while a refresh over a shown list keeps its
        // old error until the result arrives.
        if (fileState.value == null) errorState.value = null
        try {
            val list = HomeServicesApi(GatewayClient.getInstance(context), 0).getMediaFiles()
            // Set only on success, so a failed refresh leaves the earlier files on screen under
            // the error.
            fileState.value = list
            errorState.value = null
        } catch (e: CancellationException) {
            // Cancellation is rethrown so leaving the screen stops the load; finally still clears
            // busy.
            throw e
        } catch (e: Exception) {
            // With no exception message the text ends in "нет ответа".
            errorState.value = "Не удалось загрузить список файлов: ${e.message ?: "нет ответа"}"
        } finally {
            // Runs on success, failure and cancellation, so the refreshing indicator always ends.
            busy.value = false
        }
    }

    // ── Torrents (qBittorrent) ───────────────────────────────────────────────

    /**
     * Route "torrents": the qBittorrent list (polled every 2 s while shown), transfer summary,
     * search and add (with full access), the torrent dialog, and the links other apps hand over.
     */
    @JvmStatic
    @Composable
    fun showTorrents(expanded: Boolean, fullAccess: Boolean, onSettings: () -> Unit, modifier: Modifier?) {
        TorrentsScreen(expanded, fullAccess, onSettings, modifier)
    }

    /** The torrent screen for a given view model: the list with its header, the "+" and the dialogs. */
    @JvmStatic
    @Composable
    fun torrentsContent(expanded: Boolean, fullAccess: Boolean, onSettings: () -> Unit, viewModel: TorrentViewModel) {
        TorrentsContent(expanded, fullAccess, onSettings, viewModel)
    }

    /**
     * A torrent's card in its dialog; with [onDelete] also the delete buttons (false: the torrent
     * only, true: with its files).
     */
    @JvmStatic
    @Composable
    fun torrentCard(torrent: QbTorrent, highlighted: Boolean, onDelete: ((Boolean) -> Unit)?, onClick: () -> Unit) {
        TorrentCard(torrent, highlighted, onDelete, onClick)
    }
}

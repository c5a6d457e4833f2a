/*
 * Reads a chosen .torrent document's bytes and display name, then uploads them through the view
 * model's client, creating and storing a client if there is none. It reports the outcome in
 * viewModel.message; on success it waits 800 ms, saves cookies and refreshes transfers. The class
 * wraps the same function as a suspend lambda taking a CoroutineScope, so it can be passed where a
 * coroutine body is expected.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.api.GatewayClient
import app.api.QbClient
import app.session.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Добавляет .torrent из выбранного файла.
 */
suspend fun addTorrentFileCoroutine(context: Context, fileUri: Uri, viewModel: TorrentViewModel) {
    try {
        val contentResolver = context.contentResolver
        // A null stream from the resolver becomes an exception, which the catch below turns into
        // an error message.
        val fileBytes = contentResolver.openInputStream(fileUri)?.use { it.readBytes() }
            ?: throw IllegalStateException("не удалось прочитать файл")
        // This fallback name stays when the query gives no cursor, no row, no name column, or a
        // null name.
        var fileName = "download.torrent"
        contentResolver.query(fileUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (columnIndex >= 0) fileName = cursor.getString(columnIndex) ?: fileName
            }
        }
        val client = viewModel.client
            ?: QbClient(GatewayClient.getInstance(context)).also { viewModel.client = it }
        val added = client.addTorrentFile(fileBytes, fileName)
        viewModel.message.value = if (added)
            "Торрент из файла «$fileName» добавлен"
        else
            "Не удалось добавить торрент из файла «$fileName»"
        if (!added) return
        delay(800)
        SessionStore.saveCookies(context)
        viewModel.refreshTransfers()
    } catch (e: Exception) {
        viewModel.message.value = "Ошибка добавления файла: ${e.message ?: "нет ответа"}"
    }
}

/** Adding a .torrent file opened with the app as a coroutine body. */
class AddTorrentFileCoroutine(
    private val context: Context,
    private val fileUri: Uri,
    private val viewModel: TorrentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        addTorrentFileCoroutine(context, fileUri, viewModel)
    }
}

/*
 * Runs a torrent search off the main thread and stores the results in the view model, turning an
 * empty list or a failure into a note for the user. SearchTorrentsCoroutine wraps it as a
 * coroutine body.
 */
package app.ui

import app.api.searchTorrents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun searchTorrentsCoroutine(viewModel: TorrentViewModel, query: String) {
    try {
        // The query runs on Dispatchers.IO, and the assignment happens back in the caller's
        // context.
        viewModel.searchResults.value = withContext(Dispatchers.IO) { searchTorrents(query) }
        if (viewModel.searchResults.value.isEmpty()) {
            viewModel.searchNote.value = "Ничего не нашлось. Попробуйте другое название (лучше на английском)."
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.searchResults.value = emptyList()
        viewModel.searchNote.value = "Поиск недоступен: ${e.message ?: "нет связи с индексом"}"
    }
    // The flag is cleared after a success, an empty result or a non-cancellation failure; a
    // cancellation skips this line.
    viewModel.searching.value = false
}

/** The search button of the search dialog as a coroutine body. */
class SearchTorrentsCoroutine(
    private val viewModel: TorrentViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchTorrentsCoroutine(viewModel, query)
    }
}

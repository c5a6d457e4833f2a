package app.ui

import app.api.TorrentSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.velvomex.homeservices.net.QbTorrent

suspend fun searchTorrentsCoroutine(viewModel: TorrentViewModel, query: String) {
    try {
        // Search runs on the IO dispatcher, and its result replaces the current list.
        viewModel.files.value = withContext(Dispatchers.IO) { TorrentSearch(query) }
        if (viewModel.files.value.isEmpty()) {
            viewModel.detailText.value = "Ничего не нашлось. Попробуйте другое название (лучше на английском)."
        }
    } catch (e: Exception) {
        // On error the previous results are cleared, not kept.
        viewModel.files.value = emptyList<QbTorrent>()
        viewModel.detailText.value = "Поиск недоступен: ${e.message ?: "нет связи с индексом"}"
    }
    viewModel.showDetails.value = false
}

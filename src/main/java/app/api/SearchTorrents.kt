package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the torrent index (the search site's `q.php`, category 200) for [query]: the results
 * with an info hash, best seeded first. Runs on the IO dispatcher; a non-2xx answer, an empty body
 * or a body that is not a JSON array throws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun searchTorrents(query: String): List<TpResult> =
    withContext(Dispatchers.IO, TorrentSearch(query, null) as suspend CoroutineScope.() -> List<TpResult>)

/** The order of search results; kind 2 (the only one): most seeders first. */
class SearchResultOrder(private val kind: Int) : Comparator<TpResult> {
    override fun compare(a: TpResult, b: TpResult): Int = when (kind) {
        else -> compareValues(b.seeders, a.seeders)
    }
}

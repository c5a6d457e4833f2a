/*
 * Adds a stream link through the API, pauses briefly and then reloads the view model's list.
 * AddStreamTask wraps that as a coroutine body, so a failure becomes the view model's error
 * message instead of escaping.
 */
package app.ui

import app.api.HomeServicesApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 800 ms after adding the trimmed link, then refreshes the list.
 */
internal suspend fun addStream(api: HomeServicesApi, link: String, viewModel: TorrServerViewModel) { api.addTorrent(link.trim()); delay(800); viewModel.refresh() }

/** Adding a stream link to TorrServer as a coroutine body; a failure is shown as the screen error. */
class AddStreamTask(
    private val api: HomeServicesApi,
    private val link: String,
    private val viewModel: TorrServerViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            addStream(api, link, viewModel)
        } catch (e: CancellationException) {
            // Cancellation is rethrown first, because the Exception branch below would otherwise
            // report a cancelled task as a connection error. A failed add skips both the pause and
            // the refresh.
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.value = "Ошибка связи с TorrServer: ${e.message ?: "нет ответа"}"
        }
    }
}

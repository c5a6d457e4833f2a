package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Busy clears once fetch returns; a null result keeps the previous message.
 */
internal suspend fun submitPassword(fetch: suspend (String) -> String?, urlState: MutableState<String>, busyState: MutableState<Boolean>, messageState: MutableState<String?>) { val message = fetch(urlState.value); busyState.value = false; if (message != null) { messageState.value = message } }

/** The set-password submit as the coroutine the dialog launches ([ActionRunner] kind 0). */
class SubmitPasswordTask(
    private val fetch: suspend (String) -> String?,
    private val urlState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        submitPassword(fetch, urlState, busyState, messageState)
    }
}

/*
 * Sends the current password text to a caller-supplied submit function and writes the outcome back
 * into Compose state. SubmitPasswordTask only forwards its captured submit function and three
 * states to submitPassword. That function reads the password, awaits submit, then lowers busy and
 * stores any returned message, in that order. If submit throws, busy and message stay as they
 * were.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Busy clears once submit returns; a null result keeps the previous message.
 */
internal suspend fun submitPassword(submit: suspend (String) -> String?, passwordState: MutableState<String>, busyState: MutableState<Boolean>, messageState: MutableState<String?>) { val message = submit(passwordState.value); busyState.value = false; if (message != null) { messageState.value = message } }

/** The set-password submit as the coroutine the dialog launches ([ActionRunner] kind 0). */
class SubmitPasswordTask(
    private val submit: suspend (String) -> String?,
    private val passwordState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        submitPassword(submit, passwordState, busyState, messageState)
    }
}

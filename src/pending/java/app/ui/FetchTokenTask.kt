package app.ui

import androidx.compose.runtime.MutableState

/**
 * Busy clears once fetch returns; a null result keeps the previous message.
 */
internal suspend fun fetchToken(fetch: suspend (String) -> String?, urlState: MutableState<String>, busyState: MutableState<Boolean>, messageState: MutableState<String?>) { val message = fetch(urlState.value); busyState.value = false; if (message != null) { messageState.value = message } }

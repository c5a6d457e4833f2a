package app.ui

import androidx.compose.runtime.MutableState

/**
 * Busy clears once update returns; a null result leaves the earlier message unchanged.
 */
internal suspend fun applySettings(update: suspend (Boolean, Map<String, Any?>) -> String?, activeState: MutableState<Boolean>, optionsState: MutableState<Map<String, Any?>>, busyState: MutableState<Boolean>, messageState: MutableState<String?>) { val message = update(activeState.value, optionsState.value); busyState.value = false; if (message != null) { messageState.value = message } }

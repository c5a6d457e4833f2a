/*
 * Applies a user's active flag and options through a supplied suspend update, as the coroutine
 * body the dialog launches, and writes the outcome back into dialog state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Current values of both states are passed; busy clears once update returns, and only a non-null
 * message overwrites messageState, so null keeps the earlier text.
 */
internal suspend fun applySettings(update: suspend (Boolean, Map<String, Any?>) -> String?, activeState: MutableState<Boolean>, optionsState: MutableState<Map<String, Any?>>, busyState: MutableState<Boolean>, messageState: MutableState<String?>) { val message = update(activeState.value, optionsState.value); busyState.value = false; if (message != null) { messageState.value = message } }

/** The apply of a user's rights as the coroutine the dialog launches ([UserRequestAction] mode 0). */
class SettingsApplier(
    private val update: suspend (Boolean, Map<String, Any?>) -> String?,
    private val activeState: MutableState<Boolean>,
    private val optionsState: MutableState<Map<String, Any?>>,
    private val busyState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applySettings(update, activeState, optionsState, busyState, messageState)
    }
}

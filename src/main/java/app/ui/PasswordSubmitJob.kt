/*
 * Runs a change-password request as a coroutine body. PasswordSubmitJob holds the dialog's states
 * and callbacks, and its invoke passes them to submitPassword. submitPassword calls changePassword
 * with the current and new passwords, clears submitting, and then either runs onDone or stores the
 * returned text in errorState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Вызывает функцию отправки с введёнными значениями, снимает флаг отправки
 * и публикует ошибку; если ошибки нет, вызывает onDone.
 */
private suspend fun submitPassword(
    changePassword: suspend (String, String) -> String?,
    onDone: () -> Unit,
    currentPassword: MutableState<String>,
    newPassword: MutableState<String>,
    submitting: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    // The two passwords are read once, at call time.
    val result = changePassword(currentPassword.value, newPassword.value)
    // The flag is cleared whether or not a result came back.
    submitting.value = false
    // A null result leaves errorState unchanged.
    if (result == null) onDone() else errorState.value = result
}

/** The change-password submit as the coroutine the dialog launches ([DialogConfirmAction] kind 0). */
class PasswordSubmitJob(
    private val changePassword: suspend (String, String) -> String?,
    private val onDone: () -> Unit,
    private val currentPassword: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val submitting: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * submitPassword has no catch, so if changePassword throws, submitting stays true and neither
     * onDone nor errorState changes. The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        submitPassword(changePassword, onDone, currentPassword, newPassword, submitting, errorState)
    }
}

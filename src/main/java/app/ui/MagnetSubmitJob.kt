package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Вызывает функцию отправки с введёнными значениями, снимает флаг отправки
 * и публикует результат; если результата нет, вызывает onError.
 */
private suspend fun submitMagnet(
    client: suspend (String, String) -> String?,
    onError: () -> Unit,
    hostState: MutableState<String>,
    userState: MutableState<String>,
    submitting: MutableState<Boolean>,
    resultState: MutableState<String?>
) {
    // Host and user are read once, at call time.
    val result = client(hostState.value, userState.value)
    // The flag is cleared whether or not a result came back.
    submitting.value = false
    // A null result leaves resultState unchanged.
    if (result == null) onError() else resultState.value = result
}

/** The change-password submit as the coroutine the dialog launches ([SubmitAction2] kind 0). */
class MagnetSubmitJob(
    private val client: suspend (String, String) -> String?,
    private val onError: () -> Unit,
    private val hostState: MutableState<String>,
    private val userState: MutableState<String>,
    private val submitting: MutableState<Boolean>,
    private val resultState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        submitMagnet(client, onError, hostState, userState, submitting, resultState)
    }
}

package app.ui

import androidx.compose.runtime.MutableState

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

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.HomeServicesApi
import app.api.QbClientFactory
import app.media.MediaScreens
import ru.velvomex.homeservices.net.NetClient

/**
 * Изменяет параметры устройства через API и перезагружает состояние экрана;
 * при ошибке показывает сообщение.
 */
private suspend fun changeDevice(
    context: Context,
    client: NetClient,
    host: String,
    secure: Boolean,
    password: String,
    errorState: MutableState<String?>,
    statusState: MutableState<String?>,
    deviceState: MutableState<NetClient?>
) {
    try {
        // Reload runs only if registration did not throw.
        HomeServicesApi(QbClientFactory.getInstance(context)).registerDevice(client.mac, host, secure, password)
        MediaScreens.reload(context, errorState, statusState, deviceState)
    } catch (e: Exception) {
        // Failures from both registration and reload end here. A null message falls back to the
        // gateway text.
        statusState.value = "Не удалось изменить устройство: ${e.message ?: "ошибка шлюза"}"
    }
}

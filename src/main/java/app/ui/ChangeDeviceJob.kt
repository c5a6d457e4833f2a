/*
 * Registers a device's changed name, phone flag and person through HomeServicesApi, then reloads
 * the screen's net, status and device states through MediaScreens.reload. SaveProfileCoroutine
 * holds every argument so the pair can be launched as one coroutine body. Any failure except
 * cancellation becomes a status message.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.HomeServicesApi
import app.api.GatewayClient
import app.screens.MediaScreens
import ru.velvomex.homeservices.net.NetClient
import ru.velvomex.homeservices.net.NetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Изменяет параметры устройства через API и перезагружает состояние экрана;
 * при ошибке показывает сообщение.
 */
private suspend fun changeDevice(
    context: Context,
    client: NetClient,
    name: String,
    phone: Boolean,
    person: String,
    netState: MutableState<NetState?>,
    statusState: MutableState<String?>,
    deviceState: MutableState<NetClient?>
) {
    try {
        HomeServicesApi(GatewayClient.getInstance(context), 3).registerDevice(client.mac, name, phone, person)
        // Runs only when registration returned without throwing, so after a failure the states
        // keep their old values.
        MediaScreens.reload(context, netState, statusState, deviceState)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled launch stops instead of being shown as an
        // error.
        throw e
    } catch (e: Exception) {
        // An exception without a message shows the fallback text instead.
        statusState.value = "Не удалось изменить устройство: ${e.message ?: "ошибка шлюза"}"
    }
}

/** The coroutine ProfileSaveAction launches: [changeDevice] with its arguments. */
class SaveProfileCoroutine(
    private val context: Context,
    private val client: NetClient,
    private val name: String,
    private val phone: Boolean,
    private val person: String,
    private val netState: MutableState<NetState?>,
    private val statusState: MutableState<String?>,
    private val deviceState: MutableState<NetClient?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        changeDevice(context, client, name, phone, person, netState, statusState, deviceState)
}

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.GatewayClient
import app.api.HomeServicesApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Перезагрузка роутера через /network/reboot на шлюзе,
 * либо перезагрузка ретранслятора через HomeServicesApi.
 */
suspend fun routerRebootCoroutine(
    useRouterApi: Boolean,
    context: Context,
    mac: String,
    statusData: MutableState<String>,
    errorData: MutableState<String>,
) {
    // Only the repeater branch uses mac, and the router branch never sets errorData.
    if (useRouterApi) {
        try {
            val gateway = GatewayClient.getInstance(context)
            gateway.postJson("/network/reboot", """{"target":"router"}""")
        } catch (e: Exception) {
            // ошибка отправки игнорируется, сообщение показывается в любом случае
        }
        statusData.value = "Команда перезагрузки роутера отправлена. Сеть вернётся через 1–2 минуты."
        return
    }
    try {
        val client = HomeServicesApi(GatewayClient.getInstance(context), 3)
        client.reboot(mac)
    } catch (e: Exception) {
        errorData.value = "Не удалось перезагрузить: ${e.message ?: "ошибка шлюза"}"
        // Return on failure so that the success status below is not shown.
        return
    }
    statusData.value = "Ретранслятор перезагружается, вернётся примерно через минуту."
}

/**
 * The coroutine RebootConfirmAction launches: [routerRebootCoroutine] with its arguments; [mac] is the
 * repeater to reboot (unused for the main router).
 */
class RouterRebootCoroutine(
    private val useRouterApi: Boolean,
    private val context: Context,
    private val mac: String,
    private val statusData: MutableState<String>,
    private val errorData: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        routerRebootCoroutine(useRouterApi, context, mac, statusData, errorData)
}

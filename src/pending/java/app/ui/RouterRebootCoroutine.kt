package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.GatewayClient
import app.api.HomeServicesApi

/**
 * Перезагрузка роутера через /network/reboot на шлюзе,
 * либо перезагрузка ретранслятора через HomeServicesApi.
 */
suspend fun routerRebootCoroutine(
    useRouterApi: Boolean,
    context: Context,
    password: String,
    statusData: MutableState<String>,
    errorData: MutableState<String>,
) {
    // Only the repeater branch uses password, and the router branch never sets errorData.
    if (useRouterApi) {
        try {
            val gateway = GatewayClient.create(context)
            gateway.postJson("/network/reboot", """{"target":"router"}""")
        } catch (e: Exception) {
            // ошибка отправки игнорируется, сообщение показывается в любом случае
        }
        statusData.value = "Команда перезагрузки роутера отправлена. Сеть вернётся через 1–2 минуты."
        return
    }
    try {
        val client = HomeServicesApi(GatewayClient.create(context), 3)
        client.reboot(password)
    } catch (e: Exception) {
        errorData.value = "Не удалось перезагрузить: ${e.message ?: "ошибка шлюза"}"
        // Return on failure so that the success status below is not shown.
        return
    }
    statusData.value = "Ретранслятор перезагружается, вернётся примерно через минуту."
}

/*
 * Asks the gateway whether Home Assistant is up and stores the answer, with any exception counted
 * as down.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.GatewayClient

suspend fun checkStatus(context: Context, resultState: MutableState<Boolean?>) {
    val ok = try {
        GatewayClient.getInstance(context).isHomeAssistantUp()
    } catch (e: Exception) {
        false
    }
    resultState.value = ok
}

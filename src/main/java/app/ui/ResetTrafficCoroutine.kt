/*
 * Resets a panel client's traffic with a POST. The path is built from the URL-encoded email and
 * the body is an empty JSON object. The class wraps this call as a function of PanelApi.
 */
package app.ui

import app.api.ClientInfo
import app.api.PanelApi
import kotlin.coroutines.Continuation

suspend fun resetTraffic(api: PanelApi, client: ClientInfo) {
    api.callApi("POST", "/clients/resetTraffic/" + PanelApi.urlEncode(client.email), "{}")
}

/** "Сбросить трафик" (after the confirmation), sent through PanelViewModel.sendCommand. */
class ResetTrafficCoroutine(private val client: ClientInfo, continuation: Continuation<*>?) : suspend (PanelApi) -> Unit {
    override suspend fun invoke(api: PanelApi) = resetTraffic(api, client)
}

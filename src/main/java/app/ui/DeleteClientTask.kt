/*
 * Deletes a panel client, as a task handed the API when run.
 */
package app.ui

import app.api.ClientInfo
import app.api.PanelApi
import kotlin.coroutines.Continuation

/**
 * Email is URL-encoded into the path; body is an empty JSON object.
 */
internal suspend fun PanelApi.deleteClient(client: ClientInfo) { callApi("POST", "/clients/del/${urlEncode(client.email)}", "{}") }

/** "Удалить" (after the confirmation), sent through PanelViewModel.sendCommand. */
class DeleteClientTask(private val client: ClientInfo, continuation: Continuation<*>?) : suspend (PanelApi) -> Unit {
    override suspend fun invoke(api: PanelApi) = api.deleteClient(client)
}

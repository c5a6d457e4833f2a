package app.ui

import app.api.ClientInfo
import app.api.PanelApi

/**
 * The id is URL-encoded into the path, and the body is an empty JSON object.
 */
internal suspend fun PanelApi.deleteClient(client: ClientInfo) { callApi("POST", "/clients/del/${urlEncode(client.id)}", "{}") }

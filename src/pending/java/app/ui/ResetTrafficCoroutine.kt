package app.ui

import app.api.ClientInfo
import app.api.PanelApi

suspend fun resetTraffic(viewModel: PanelApi, client: ClientInfo) {
    // The id is URL-encoded because it is a path segment. The body is an empty JSON object.
    viewModel.callApi("POST", "/clients/resetTraffic/" + PanelApi.urlEncode(client.id), "{}")
}

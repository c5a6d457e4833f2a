/*
 * Brings a panel client's inbounds to a wanted set by attaching missing inbounds and detaching
 * extra ones.
 */
package app.ui

import app.api.AttachBody
import app.api.ClientInfo
import app.api.PanelApi
import kotlin.coroutines.Continuation

/**
 * Example: before {1,2}, desired {2,3} attaches [3] then detaches [1]; an empty difference skips
 * its call, and equal sets send no request.
 */
internal suspend fun PanelApi.syncClientMembership(client: ClientInfo, desired: Set<Int>) { val id = client.email; val before = client.inboundIds.toSet(); val toAdd = (desired - before).toList(); val toDel = (before - desired).toList(); if (toAdd.isNotEmpty()) { attachClient(id, toAdd) }; if (toDel.isNotEmpty()) { callApi("POST", "/clients/${urlEncode(id)}/detach", toJsonObject(AttachBody(toDel)).toString()) } }

/** "Применить" in the inbounds dialog: moves the client to exactly the [wanted] inbounds. */
class SyncClientMembership(
    private val wanted: Set<Int>,
    private val client: ClientInfo,
    continuation: Continuation<*>?,
) : suspend (PanelApi) -> Unit {
    override suspend fun invoke(api: PanelApi) = api.syncClientMembership(client, wanted)
}

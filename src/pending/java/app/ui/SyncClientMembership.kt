package app.ui

import app.api.AttachBody
import app.api.ClientInfo
import app.api.PanelApi

/**
 * Only the differences are sent. For example, before {1,2} and desired {2,3} attach [3] and detach
 * [1]; equal sets make no calls.
 */
internal suspend fun PanelApi.syncClientMembership(client: ClientInfo, desired: Set<Int>) { val id = client.id; val before = client.guestIds.toSet(); val toAdd = (desired - before).toList(); val toDel = (before - desired).toList(); if (toAdd.isNotEmpty()) { attachInbounds(id, toAdd) }; if (toDel.isNotEmpty()) { callApi("POST", "/clients/${urlEncode(id)}/detach", toJsonObject(AttachBody(0, toDel)).toString()) } }

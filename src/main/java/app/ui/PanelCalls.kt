package app.ui

import app.api.PanelApi
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// PanelApi's own helpers, under the names the panel extension functions of this package call them
// (createClient, deleteClient, resetTraffic, syncClientMembership).

/** URL-encodes [value] for a path segment, spaces as %20. */
internal fun urlEncode(value: String): String = with(PanelApi) { value.urlEncode() }

/** The same as [urlEncode], called on PanelApi. */
internal fun PanelApi.Companion.urlEncode(value: String): String = value.urlEncode()

/** One JSON object filled by [builder], keys in the order written. */
internal fun toJsonObject(builder: (MutableMap<String, JsonElement>) -> Any?): JsonObject =
    PanelApi.toJsonObject(builder)

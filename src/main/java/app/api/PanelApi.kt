/*
 * Wraps a panel's HTTP JSON API. Every endpoint method reaches sendRequest through callApi or
 * callApiWithMessage, and sendRequest turns network errors, non-success status codes, unparsable
 * bodies and replies with "success" set to false into PanelException with a Russian message. The
 * result is then unwrapped from its "obj" field, together with "msg" when one is needed, and
 * mapped into ClientInfo, XuiInbound, XuiNode and status types, falling back across alternative
 * field names and shapes. Request bodies are map-filling functions such as AttachBody, turned into
 * ordered JSON by toJsonObject.
 */
package app.api

import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

// ── JSON payload builders (each fills one JSON object) ───────────────────────

/** Payload for attaching a client to inbounds. */
internal class AttachBody(private val inboundIds: List<Int>) : (MutableMap<String, JsonElement>) -> Unit {
    override fun invoke(map: MutableMap<String, JsonElement>) {
        // The ids go out as a JSON array of numbers, e.g. listOf(3, 7) becomes "inboundIds":[3,7].
        // The class only fills a map, so toJsonObject is what turns it into a sendable object.
        map["inboundIds"] = JsonArray(inboundIds.map { JsonPrimitive(it) })
    }
}

/** Payload for a client update. */
private class ClientUpdateBody(
    private val info: ClientInfo,
    private val enable: Boolean,
    private val totalGb: Long,
    private val expiryTime: Long,
    private val comment: String,
) : (MutableMap<String, JsonElement>) -> Unit {
    /**
     * The constructor supplies enable, totalGB, expiryTime and comment, while email, subId and the
     * id field are taken from info. Both email and id get the email value, and the protocol fields
     * are written as the fixed literals below.
     */
    override fun invoke(map: MutableMap<String, JsonElement>) {
        map["email"] = JsonPrimitive(info.email)
        map["enable"] = JsonPrimitive(enable)
        map["totalGB"] = JsonPrimitive(totalGb)
        map["expiryTime"] = JsonPrimitive(expiryTime)
        map["comment"] = JsonPrimitive(comment)
        // limitIp and tgId keep the ClientInfo's own values; reset is always sent as 0.
        map["limitIp"] = JsonPrimitive(info.limitIp)
        map["tgId"] = JsonPrimitive(info.tgId)
        map["reset"] = JsonPrimitive(0)
        map["subId"] = JsonPrimitive(info.subId)
        map["id"] = JsonPrimitive(info.email)
        map["method"] = JsonPrimitive("")
        map["password"] = JsonPrimitive("")
        map["flow"] = JsonPrimitive("")
        map["security"] = JsonPrimitive("auto")
        map["uuid"] = JsonPrimitive("")
    }
}

class PanelApi(private val client: GatewayClient, baseUrl: String) {

    private val baseUrl = baseUrl.trim().trimEnd('/')
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * Sends a request to the panel API and rejects failed or unsuccessful responses
     */
    private suspend fun sendRequest(method: String, path: String, body: String?): JsonElement {
        // A null body gives a null RequestBody, and the GET calls pass null. Any string is sent as
        // UTF-8 JSON.
        val requestBody = body?.let { payload ->
            payload.toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        // Every transport exception is rethrown as PanelException and keeps only its message, so
        // callers handle one exception type.
        val response = try {
            client.request(method, "$baseUrl/panel/api$path", requestBody)
        } catch (e: Exception) {
            throw PanelException("Нет связи с панелью: ${e.message ?: "ошибка сети"}")
        }
        // A failed status is reported by its code alone, and the body is not parsed in that case.
        if (!response.isSuccess) {
            throw PanelException("Панель ответила HTTP ${response.code}")
        }
        val root = try {
            json.decodeFromString(JsonElement.serializer(), response.body)
        } catch (_: Exception) {
            throw PanelException("Панель вернула нечитаемый ответ")
        }
        // Only an explicit boolean false counts as a rejection. A missing or non-boolean "success"
        // passes, and non-object roots such as bare arrays are never checked. Example:
        // {"success":false,"msg":"exists"} throws "Панель: exists".
        if (root is JsonObject) {
            val success = root["success"]?.jsonPrimitive?.booleanOrNull
            if (success == false) {
                val msg = root["msg"]?.jsonPrimitive?.contentOrNull
                throw PanelException(
                    if (!msg.isNullOrBlank()) "Панель: $msg" else "Панель отклонила запрос"
                )
            }
        }
        return root
    }

    /**
     * Extracts the "obj" field from a JSON response
     */
    internal suspend fun callApi(method: String, path: String, body: String?): JsonElement {
        val root = sendRequest(method, path, body)
        // When there is no "obj" key the whole root is returned, so a response without an envelope
        // passes through unchanged. An "obj" that is JSON null comes back as JsonNull.
        return if (root is JsonObject) root["obj"] ?: root else root
    }

    /**
     * Calls the API and returns the result object along with the response message
     */
    private suspend fun callApiWithMessage(method: String, path: String, body: String?): Pair<JsonElement, String?> {
        val root = sendRequest(method, path, body)
        if (root !is JsonObject) return Pair(root, null)
        // A blank message becomes null so that the action methods below substitute their own
        // default text.
        val msg = root["msg"]?.jsonPrimitive?.contentOrNull
            ?.takeIf { it.isNotBlank() }
        return Pair(root["obj"] ?: root, msg)
    }

    // ── Subscriptions ─────────────────────────────────────────────────────

    suspend fun getClients(): List<ClientInfo> {
        val data = callApi("GET", "/clients/list", null)
        // The client list is accepted as a bare array or as an object holding it under "clients"
        // or "data". Any other shape yields an empty list rather than an error.
        val list = when (data) {
            is JsonArray -> data
            is JsonObject -> (data["clients"] as? JsonArray)
                ?: (data["data"] as? JsonArray)
                ?: JsonArray(emptyList())
            else -> JsonArray(emptyList())
        }
        val result = mutableListOf<ClientInfo>()
        for (el in list) {
            // Non-object entries and clients with no email are skipped, because the links, attach
            // and update calls all address a client by its email.
            val x = el as? JsonObject ?: continue
            val email = x.getString("email")
            if (email.isEmpty()) continue

            val totalGb = x.doubleOf("totalGB") ?: 0.0
            // Values under 1,000,000 are read as GiB and larger ones as bytes. For example, 5
            // becomes 5 × 1,073,741,824 = 5,368,709,120 bytes, 0.5 becomes 536,870,912, and
            // 5368709120 is kept as it is. Zero or negative values mean 0.
            val totalBytes = when {
                totalGb <= 0.0 -> 0L
                totalGb < 1_000_000.0 -> (totalGb * 1_073_741_824.0).toLong() // GiB → bytes
                else -> totalGb.toLong() // already bytes
            }
            val inboundIds = (x["inboundIds"] as? JsonArray)?.mapNotNull {
                it.jsonPrimitive.intOrNull
            } ?: emptyList()

            val traffic = x["traffic"] as? JsonObject
            // A missing or non-boolean "enable" counts as enabled.
            val enable = x.getBoolean("enable") ?: true
            // The up and down counters prefer the nested "traffic" object over the top level,
            // lastOnline is read only from "traffic", and expiry prefers the top level.
            val up = traffic?.longOf("up") ?: x.longOf("up") ?: 0L
            val down = traffic?.longOf("down") ?: x.longOf("down") ?: 0L
            val lastOnline = traffic?.longOf("lastOnline") ?: 0L
            val expiry = x.longOf("expiryTime") ?: traffic?.longOf("expiryTime") ?: 0L
            val subId = x.getString("subId")

            val tgId = x.longOf("tgId") ?: 0L
            val limitIp = x.getInteger("limitIp") ?: 0
            val comment = x.getString("comment")

            result.add(
                ClientInfo(email, enable, up, down, lastOnline, totalBytes, expiry, subId,
                    tgId, limitIp, comment, inboundIds)
            )
        }
        return result
    }

    /**
     * The email is URL-encoded into the path, and the reply may be shaped in any of the ways
     * extractLinks accepts.
     */
    suspend fun getClientLinks(email: String): List<String> =
        extractLinks(callApi("GET", "/clients/links/${email.urlEncode()}", null))

    /** POST /panel/api/clients/:email/attach — attaches the client to the given inbounds. */
    suspend fun attachClient(email: String, inboundIds: List<Int>) {
        // An empty id list returns without sending any request.
        if (inboundIds.isEmpty()) return
        val body = toJsonObject(AttachBody(inboundIds)).toString()
        callApi("POST", "/clients/${email.urlEncode()}/attach", body)
    }

    suspend fun listInbounds(): List<XuiInbound> {
        val data = callApi("GET", "/inbounds/list/slim", null)
        val array = when (data) {
            is JsonArray -> data
            is JsonObject -> (data["inbounds"] as? JsonArray)
                ?: (data["data"] as? JsonArray)
                ?: JsonArray(emptyList())
            else -> JsonArray(emptyList())
        }
        // Entries without an integer id are dropped. Each inbound here gets an empty node name, so
        // the sort in effect orders them by port.
        return array.mapNotNull { el -> (el as? JsonObject)?.let { parseInbound(it, "") } }
            .sortedWith(compareBy({ it.nodeName }, { it.port }))
    }

    suspend fun listNodeInbounds(node: XuiNode): List<XuiInbound> {
        // An empty rawJson is replaced by an empty JSON object so that the POST always carries a
        // body.
        val raw = if (node.rawJson.isNotEmpty()) node.rawJson else "{}"
        val data = callApi("POST", "/nodes/inbounds", raw)
        val result = mutableListOf<XuiInbound>()

        // Elements are either inbounds themselves or wrappers holding an "inbounds" array.
        val candidates = asArray(data)
        for (el in candidates) {
            val x = el as? JsonObject ?: continue
            val inner = x["inbounds"] as? JsonArray
            if (inner != null) {
                // Inbounds from both shapes are tagged with node.name, and parseInbound drops any
                // entry without an integer id.
                for (i in inner) (i as? JsonObject)?.let { parseInbound(it, node.name)?.let(result::add) }
            } else {
                parseInbound(x, node.name)?.let(result::add)
            }
        }
        return result
    }

    suspend fun listNodes(): List<XuiNode> {
        val data = callApi("GET", "/nodes/list", null)
        // asArray accepts only a bare array or a "data" array, and parseNode drops nodes without
        // an integer id.
        return asArray(data).mapNotNull { (it as? JsonObject)?.let(::parseNode) }
    }

    suspend fun getOnlineEmails(): Set<String> {
        // Any failure, PanelException included, gives an empty set, so online status is
        // best-effort and a lookup error looks the same as nobody being online.
        val data = try {
            callApi("POST", "/clients/onlines", "{}")
        } catch (_: Exception) {
            return emptySet()
        }
        // Entries may be plain strings or objects with an "email" field. Duplicates collapse in
        // the set.
        return asArray(data).mapNotNull { el ->
            when (el) {
                is JsonPrimitive -> el.contentOrNull
                is JsonObject -> el.getString("email").takeIf { it.isNotEmpty() }
                else -> null
            }
        }.toSet()
    }

    /** GET /panel/api/server/getXrayVersion — Xray core versions offered by the panel. */
    suspend fun getXrayVersions(): List<String> {
        val data = callApi("GET", "/server/getXrayVersion", null)
        // Non-string and blank entries are dropped.
        return asArray(data).mapNotNull { el ->
            (el as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
        }
    }

    /** GET /panel/api/server/getPanelUpdateInfo — panel updater status. */
    suspend fun getPanelUpdateInfo(): PanelUpdateInfo? {
        // A non-object result returns null. Missing version strings become "", and updateAvailable
        // defaults to false.
        val x = callApi("GET", "/server/getPanelUpdateInfo", null) as? JsonObject ?: return null
        return PanelUpdateInfo(
            x.getString("currentVersion"),
            x.getString("latestVersion"),
            x.getBoolean("updateAvailable") ?: false,
        )
    }

    /**
     * POST /panel/api/server/installXray/:version — installs the given Xray core version.
     * Returns the panel's message.
     */
    suspend fun installXray(version: String): String {
        // The version is URL-encoded into the path. The panel's own message wins over the fallback
        // text.
        val (_, msg) = callApiWithMessage("POST", "/server/installXray/${version.urlEncode()}", "{}")
        return msg ?: "Ядро Xray $version установлено"
    }

    /** GET /panel/api/server/status — the panel server's status. */
    suspend fun getServerStatus(): XuiServerStatus? {
        // Each status field is read on its own and becomes null when absent. The panel version is
        // read from "version" and then "panelVersion", and disk usage from "current" and then
        // "used". The public IP comes from an object's "ipv4" or from a plain string, and cleanIp
        // maps "N/A" or blank to null.
        val x = callApi("GET", "/server/status", null) as? JsonObject ?: return null
        val mem = x["mem"] as? JsonObject
        val xray = x["xray"] as? JsonObject
        val net = x["netTraffic"] as? JsonObject
        val disk = x["disk"] as? JsonObject
        val netIO = x["netIO"] as? JsonObject
        val publicIP = x["publicIP"]
        return XuiServerStatus(
            x.doubleOf("cpu"),
            mem?.longOf("current"),
            mem?.longOf("total"),
            x.longOf("uptime"),
            net?.longOf("sent"),
            net?.longOf("recv"),
            xray?.get("state")?.jsonPrimitive?.contentOrNull,
            xray?.get("version")?.jsonPrimitive?.contentOrNull,
            x["version"]?.jsonPrimitive?.contentOrNull
                ?: x["panelVersion"]?.jsonPrimitive?.contentOrNull,
            disk?.longOf("current") ?: disk?.longOf("used"),
            disk?.longOf("total"),
            netIO?.longOf("up"),
            netIO?.longOf("down"),
            (publicIP as? JsonObject)?.get("ipv4")?.jsonPrimitive?.contentOrNull
                ?.cleanIp()
                ?: (publicIP as? JsonPrimitive)?.contentOrNull?.cleanIp(),
        )
    }

    /** POST /panel/api/setting/restartPanel — asks the panel to restart. */
    suspend fun restartPanel(): String {
        val (_, msg) = callApiWithMessage("POST", "/setting/restartPanel", "{}")
        return msg ?: "Панель перезапускается"
    }

    /** POST /panel/api/server/restartXrayService — restarts the Xray core. */
    suspend fun restartXray(): String {
        val (_, msg) = callApiWithMessage("POST", "/server/restartXrayService", "{}")
        return msg ?: "Xray перезапущен"
    }

    /** GET /panel/api/server/getUpdateStatus — panel update progress. */
    suspend fun getUpdateStatus(): PanelUpdateStatus? {
        // A missing state becomes "", a missing exitCode stays null, and a missing finishedAt
        // becomes 0.
        val x = callApi("GET", "/server/getUpdateStatus", null) as? JsonObject ?: return null
        return PanelUpdateStatus(
            x.getString("state"),
            x.getInteger("exitCode"),
            x.longOf("finishedAt") ?: 0L,
        )
    }

    /** POST /panel/api/server/updatePanel — starts a panel update. */
    suspend fun updatePanel(): String {
        val (_, msg) = callApiWithMessage("POST", "/server/updatePanel", "{}")
        return msg ?: "Обновление панели запущено"
    }

    // ── Subscription updates ─────────────────────────────────────────────

    /** POST /panel/api/clients/update/:email */
    suspend fun updateClient(
        info: ClientInfo,
        enable: Boolean = info.enable,
        totalGb: Long = info.totalGb,
        expiryTime: Long = info.expiryTime,
        comment: String = info.comment,
    ) {
        // Parameters default to the values already in info, so a call such as updateClient(info,
        // enable = false) resends the current quota, expiry and comment unchanged. The client is
        // addressed by its URL-encoded email.
        val body = toJsonObject(ClientUpdateJson(info, enable, totalGb, expiryTime, comment)).toString()
        callApi("POST", "/clients/update/${info.email.urlEncode()}", body)
    }

    companion object {
        /**
         * A missing key, JSON null or a non-primitive value gives "", which is why callers test
         * isEmpty instead of null.
         */
        private fun JsonObject.getString(key: String): String =
            (this[key] as? JsonPrimitive)?.contentOrNull ?: ""

        private fun JsonObject.getInteger(key: String): Int? =
            (this[key] as? JsonPrimitive)?.intOrNull

        private fun JsonObject.getBoolean(key: String): Boolean? =
            (this[key] as? JsonPrimitive)?.booleanOrNull

        /**
         * Unlike the safe casts above, jsonPrimitive throws if the field is an object or array,
         * while JSON null yields null. longOrNull parses the text, so "123" and 123 both work, but
         * 12.5 gives null.
         */
        private fun JsonObject.longOf(key: String): Long? =
            this[key]?.jsonPrimitive?.longOrNull

        /**
         * Parsing the content text means quoted numbers such as "12.5" are also read.
         */
        private fun JsonObject.doubleOf(key: String): Double? =
            this[key]?.jsonPrimitive?.content?.toDoubleOrNull()

        /** "N/A" / blank IPs collapse to null. */
        private fun String.cleanIp(): String? =
            takeIf { it.isNotEmpty() && !it.equals("N/A", ignoreCase = true) }

        /** Returns [element] if it's an array, its "data" array if it's an object; otherwise an empty array. */
        fun asArray(element: JsonElement): JsonArray = when (element) {
            is JsonArray -> element
            is JsonObject -> (element["data"] as? JsonArray) ?: JsonArray(emptyList())
            else -> JsonArray(emptyList())
        }

        /** URL-encodes [this] with spaces as %20, not '+'. */
        internal fun String.urlEncode(): String =
            URLEncoder.encode(this, "UTF-8").replace("+", "%20")

        /**
         * Collects share links from an array of strings or link/url objects, a single string,
         * or an object holding a links/data field.
         */
        private fun extractLinks(element: JsonElement): List<String> = when (element) {
            is JsonArray -> element.mapNotNull { el ->
                when (el) {
                    is JsonPrimitive -> el.contentOrNull?.takeIf { it.isNotBlank() }
                    is JsonObject -> el.getString("link").takeIf { it.isNotEmpty() }
                        ?: el.getString("url").takeIf { it.isNotEmpty() }
                    else -> null
                }
            }
            is JsonPrimitive -> element.contentOrNull?.takeIf { it.isNotBlank() }?.let { listOf(it) }
                ?: emptyList()
            is JsonObject -> element["links"]?.let(::extractLinks)
                ?: element["data"]?.let(::extractLinks)
                ?: emptyList()
        }

        private fun parseInbound(x: JsonObject, nodeName: String): XuiInbound? {
            // The id is required. The display name falls back from "remark" to "tag", and the
            // client count is the size of the "clientStats" array, or 0 when it is missing.
            val id = x.getInteger("id") ?: return null
            return XuiInbound(
                id,
                nodeName,
                x.getString("remark").ifEmpty { x.getString("tag") },
                x.getString("protocol"),
                x.getInteger("port") ?: 0,
                x.longOf("up") ?: 0L,
                x.longOf("down") ?: 0L,
                (x["clientStats"] as? JsonArray)?.size ?: 0
            )
        }

        private fun parseNode(x: JsonObject): XuiNode? {
            val id = x.getInteger("id") ?: return null
            val mem = x["mem"] as? JsonObject

            val memCurrent = mem?.longOf("current") ?: mem?.longOf("used")
            val memTotal = mem?.longOf("total")
            var memPct = x.doubleOf("memPct")
            // When no "memPct" field is present, the percentage is derived from used and total
            // memory, e.g. 512 of 2048 gives 25.0. After that come a scalar "mem", then
            // "memPercent", then "memUsage".
            if (memPct == null && memCurrent != null && memTotal != null && memTotal > 0) {
                memPct = (memCurrent.toDouble() * 100.0) / memTotal.toDouble()
            }
            if (memPct == null) {
                memPct = (x["mem"] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
            }
            if (memPct == null) {
                memPct = x.doubleOf("memPercent")
            }
            if (memPct == null) {
                memPct = x.doubleOf("memUsage")
            }

            // A node with neither name nor remark is labelled with its id, e.g. "Нода 7".
            val name = x.getString("name").ifEmpty { x.getString("remark") }.ifEmpty { "Нода $id" }
            val address = x.getString("address").ifEmpty { x.getString("host") }
            val status = x.getString("status")
            // The elvis operator binds tighter than ||, so a node counts as online when its status
            // is "online" in any case or its boolean "online" field is true.
            val online = status.equals("online", ignoreCase = true) || x.getBoolean("online") ?: false

            return XuiNode(
                id,
                name,
                address,
                online,
                x.doubleOf("cpuPct") ?: x.doubleOf("cpu") ?: x.doubleOf("cpuPercent"),
                memPct,
                memCurrent,
                memTotal,
                x.longOf("uptimeSecs") ?: x.longOf("uptime"),
                x.getInteger("clientCount"),
                x.getInteger("onlineCount"),
                x.getInteger("inboundCount"),
                x.longOf("latencyMs") ?: x.longOf("latency"),
                // Falls back to the nested netIO object.
                x.longOf("netUp") ?: (x["netIO"] as? JsonObject)?.longOf("up"),
                x.longOf("netDown") ?: (x["netIO"] as? JsonObject)?.longOf("down"),
                x.getString("xrayVersion").ifEmpty { null },
                x.getString("panelVersion").ifEmpty { null },
                x.toString()
            )
        }

        /**
         * LinkedHashMap keeps the order in which the builder inserted keys, so the JSON fields are
         * serialized in that order. The builder's return value is ignored.
         */
        internal fun toJsonObject(builder: (MutableMap<String, JsonElement>) -> Any?): JsonObject {
            val map = LinkedHashMap<String, JsonElement>()
            builder(map)
            return JsonObject(map)
        }
    }
}

package app.api

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import ru.velvomex.homeservices.net.DlnaState
import ru.velvomex.homeservices.net.HostSensors
import ru.velvomex.homeservices.net.HostStatus
import ru.velvomex.homeservices.net.MediaFileEntry
import ru.velvomex.homeservices.net.MediaFilesResponse
import ru.velvomex.homeservices.net.NetState
import ru.velvomex.homeservices.net.SensorPoint

/**
 * Типизированные методы поверх [GatewayClient] к эндпоинтам шлюза.
 */
class HomeServicesApi(private val client: GatewayClient, private val mode: Int) {

    /** TorrServer через шлюз: POST /torr/torrents {action:"list"}. */
    suspend fun listTorrents(): List<TorrStream> {
        val resp = client.postJson("/torr/torrents", """{"action":"list"}""")
        // A non-2xx status throws, while a malformed body only yields an empty list.
        if (!resp.isSuccess) error("TorrServer HTTP ${resp.code}")
        // Тело может быть массивом или объектом {torrents:[...]} — парсим универсально.
        // При ошибке разбора отдаём пустой список.
        val root = try {
            client.json.decodeFromString<JsonElement>(resp.body)
        } catch (_: Exception) {
            // This returns from listTorrents itself, not just from the try.
            return emptyList()
        }
        // An object without a torrents array, or any other JSON value, counts as no torrents.
        val arr: JsonArray = when (root) {
            is JsonArray -> root
            is JsonObject -> root["torrents"] as? JsonArray ?: JsonArray(emptyList())
            else -> JsonArray(emptyList())
        }
        return arr.mapNotNull { el ->
            val o = el as? JsonObject ?: return@mapNotNull null
            // Elements that are not objects or have no string hash are skipped. The title falls
            // back from title to name to the first 12 characters of the hash.
            val hash = o["hash"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            // Size tries size, then torrent_size, then 0. A missing stat becomes 0.
            TorrStream(
                hash,
                o["title"]?.jsonPrimitive?.contentOrNull
                    ?: o["name"]?.jsonPrimitive?.contentOrNull
                    ?: hash.take(12),
                o["size"]?.jsonPrimitive?.longOrNull
                    ?: o["torrent_size"]?.jsonPrimitive?.longOrNull ?: 0L,
                o["poster"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                o["stat"]?.jsonPrimitive?.intOrNull ?: 0,
            )
        }
    }

    /** Список медиа-файлов: GET /mediafiles/files. */
    suspend fun getMediaFiles(): List<MediaFileEntry> {
        val resp = client.get("/mediafiles/files")
        if (!resp.isSuccess) error("Шлюз ответил HTTP ${resp.code}")
        // Unlike the sensor methods, parse errors propagate to the caller here.
        return client.json
            .decodeFromString(MediaFilesResponse.Companion.serializer(), resp.body)
            .files
    }

    /**
     * Добавить ссылку в TorrServer с сохранением в базе: POST /torr/torrents
     * {action:"add", link, save_to_db:true}. true — 2xx.
     */
    suspend fun addTorrent(link: String): Boolean {
        // JsonPrimitive prints as a quoted and escaped JSON string, so quotes or backslashes in
        // the link cannot break the body.
        val body = """{"action":"add","link":${JsonPrimitive(link)},"save_to_db":true}"""
        return client.postJson("/torr/torrents", body).isSuccess
    }

    /**
     * Удалить торрент: POST /torr/torrents {action:"drop", hash}. true — 2xx.
     */
    suspend fun dropTorrent(hash: String): Boolean {
        val body = """{"action":"drop","hash":${JsonPrimitive(hash)}}"""
        return client.postJson("/torr/torrents", body).isSuccess
    }

    /** Датчики хоста: GET /sensors. null при ошибке или не-2xx, наружу не бросает. */
    suspend fun getSensors(): HostSensors? {
        return try {
            val r = client.get("/sensors")
            if (!r.isSuccess) null
            else client.json.decodeFromString(HostSensors.Companion.serializer(), r.body)
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of going on with no data.
            throw e
        } catch (_: Exception) {
            null
        }
    }

    /** Статус хоста: GET /hoststatus. null при ошибке. */
    suspend fun getHostStatus(): HostStatus? {
        return try {
            val r = client.get("/hoststatus")
            if (!r.isSuccess) null
            else client.json.decodeFromString(HostStatus.Companion.serializer(), r.body)
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of going on with no data.
            throw e
        } catch (_: Exception) {
            null
        }
    }

    /** История датчиков: GET /sensors/history. Пустой список при ошибке. */
    suspend fun getSensorHistory(): List<SensorPoint> {
        return try {
            val r = client.get("/sensors/history")
            if (!r.isSuccess) emptyList()
            else client.json.decodeFromString(
                ListSerializer(SensorPoint.Companion.serializer()), r.body
            )
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of going on with no data.
            throw e
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Состояние по режиму: 0 → /media/dstate (DlnaState, null при ошибке),
     * иначе → /network/state (NetState); ошибки сети пробрасываются,
     * при не-2xx бросается исключение.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getState(): T {
        return when (mode) {
            0 -> {
                var st: DlnaState? = null
                try {
                    val r = client.get("/media/dstate")
                    if (r.isSuccess) st = client.json.decodeFromString(DlnaState.Companion.serializer(), r.body)
                } catch (_: Exception) {
                }
                // Network, status and parse failures all leave st null, and that null is returned.
                // The cast to T is unchecked, so T is never matched against DlnaState here.
                st as T
            }
            else -> {
                // Unlike mode 0, network and parse errors propagate here, and a non-2xx status
                // throws.
                val r = client.get("/network/state")
                if (!r.isSuccess) error("Шлюз ответил HTTP ${r.code}")
                client.json.decodeFromString(NetState.Companion.serializer(), r.body) as T
            }
        }
    }

    /**
     * Серверный reboot по MAC: POST /network/reboot {"mac": <mac>}.
     * При не-2xx бросает исключение.
     */
    suspend fun reboot(mac: String) {
        // buildJsonObject escapes the MAC string, unlike hand-built JSON.
        val body = buildJsonObject { put("mac", mac) }.toString()
        val r = client.postJson("/network/reboot", body)
        // The response body is cut to 120 characters so the exception message stays short.
        if (!r.isSuccess) error("Шлюз ответил HTTP ${r.code}: ${r.body.take(120)}")
    }

    /**
     * Ручное переименование: POST /network/device {"mac", "name"?, "phone"?, "person"?}
     * — шлём только заданные поля. При не-2xx бросает исключение.
     */
    suspend fun registerDevice(mac: String, name: String?, phone: Boolean?, person: String?) {
        val body = buildJsonObject {
            put("mac", mac)
            // Null arguments are left out of the body rather than sent as JSON null.
            if (name != null) put("name", name)
            if (phone != null) put("phone", phone)
            if (person != null) put("person", person)
        }.toString()
        val r = client.postJson("/network/device", body)
        if (!r.isSuccess) error("Шлюз ответил HTTP ${r.code}: ${r.body.take(120)}")
    }
}

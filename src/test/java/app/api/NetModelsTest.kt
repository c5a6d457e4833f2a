/*
 * Checks every gateway data type the same way. Each type is decoded from an empty object and
 * encoded back. That text must then decode to an equal value.
 */
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.velvomex.homeservices.net.DlnaState
import ru.velvomex.homeservices.net.HostGuest
import ru.velvomex.homeservices.net.HostSensors
import ru.velvomex.homeservices.net.HostStatus
import ru.velvomex.homeservices.net.MediaFileEntry
import ru.velvomex.homeservices.net.MediaFilesResponse
import ru.velvomex.homeservices.net.NetClient
import ru.velvomex.homeservices.net.NetMeshNode
import ru.velvomex.homeservices.net.NetRouter
import ru.velvomex.homeservices.net.NetState
import ru.velvomex.homeservices.net.PveGuest
import ru.velvomex.homeservices.net.PveNode
import ru.velvomex.homeservices.net.QbTorrent
import ru.velvomex.homeservices.net.QbTransfer
import ru.velvomex.homeservices.net.SensorPoint

/** The gateway's data types written back as JSON: each object is closed and reads back the same. */
class NetModelsTest {
    @Test
    fun everyTypeWritesAWholeObject() {
        // One serializer per type; a type that is not listed here is not checked.
        val serializers = listOf(
            DlnaState.Companion.serializer(), HostGuest.Companion.serializer(), HostSensors.Companion.serializer(),
            HostStatus.Companion.serializer(), MediaFileEntry.Companion.serializer(), MediaFilesResponse.Companion.serializer(),
            NetClient.Companion.serializer(), NetMeshNode.Companion.serializer(), NetRouter.Companion.serializer(),
            NetState.Companion.serializer(), PveGuest.Companion.serializer(), PveNode.Companion.serializer(),
            QbTorrent.Companion.serializer(), QbTransfer.Companion.serializer(), SensorPoint.Companion.serializer(),
        )
        for (serializer in serializers) {
            // The unchecked cast lets one loop decode and encode every type through the same Json
            // calls.
            @Suppress("UNCHECKED_CAST")
            val type = serializer as KSerializer<Any>
            // Decoding {} succeeds only when every property of the type has a default value.
            val value = Json.decodeFromString(type, "{}")
            val text = Json.encodeToString(type, value)
            // Equality comes from the types' equals. The encoded text is the assertion message, so
            // a failure shows the JSON.
            assertEquals(text, value, Json.decodeFromString(type, text))
        }
    }
}

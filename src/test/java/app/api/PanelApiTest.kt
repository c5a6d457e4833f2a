/*
 * Tests PanelApi against the first panel of TestGateway.standIn, reached under /panel-master/.
 * Each test overrides answers per path through the panel's faults map. It then checks the client's
 * results, its PanelException texts, or the request lines in the gateway log.
 */
package app.api

import app.TestGateway
import app.screens.isDeNode
import app.screens.isUsNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PanelService
import stubs.Response

/** The 3x-ui panel client's rules (envelope, shapes, units, bodies) against the panel stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PanelApiTest {
    private val gateway = TestGateway.standIn
    private val master = gateway.panels[0]
    private val client = GatewayClient.getInstance(RuntimeEnvironment.getApplication())
    private val api = PanelApi(client, "/panel-master/")

    @Before
    fun freshPanels() {
        // Clears fault overrides and panel state left by earlier tests. It also empties the log,
        // which tests read by its last entry or by any entry.
        gateway.panels.forEach { it.reset() }
        gateway.log.clear()
    }

    /**
     * Makes the path answer 200 with the given JSON instead of its usual reply.
     */
    private fun answer(path: String, json: String) {
        master.faults[path] = Response(200, json)
    }

    /**
     * Gives the PanelException text, or null when the call succeeds. Any other exception
     * propagates and fails the test.
     */
    private fun failure(block: suspend () -> Unit): String? = runBlocking {
        try {
            block()
            null
        } catch (e: PanelException) {
            e.message
        }
    }

    @Test
    fun envelopeFailuresBecomeTheTextsShownAndAMissingObjIsTheWholeAnswer() {
        // The expected texts follow the envelope rules. A non-200 status, an HTML body, success
        // false with a message, and success false with a blank message each give their own text.
        master.faults["/clients/list"] = Response(502, "")
        assertEquals("Панель ответила HTTP 502", failure { api.getClients() })
        master.faults["/clients/list"] = Response(200, "<!DOCTYPE html>\n<html><body>Вход</body></html>", "text/html")
        assertEquals("Панель вернула нечитаемый ответ", failure { api.getClients() })
        answer("/clients/list", """{"success":false,"msg":"session expired"}""")
        assertEquals("Панель: session expired", failure { api.getClients() })
        answer("/clients/list", """{"success":false,"msg":"  "}""")
        assertEquals("Панель отклонила запрос", failure { api.getClients() })
        // An answer with no obj field is read whole, so its clients list still yields the email x.
        answer("/clients/list", """{"success":true,"clients":[{"email":"x"}]}""")
        assertEquals(listOf("x"), runBlocking { api.getClients() }.map { it.email })
        val base = System.getProperty("homeservices.gateway")
        try {
            // Nothing listens on port 1, so the call cannot connect. The address is restored in
            // finally for the tests that follow.
            System.setProperty("homeservices.gateway", "https://127.0.0.1:1")
            assertTrue(failure { api.getClients() }!!.startsWith("Нет связи с панелью: "))
        } finally {
            System.setProperty("homeservices.gateway", base)
        }
    }

    @Test
    fun clientListReadsItsShapesUnitsAndFallbacks() {
        // The rows show the rules. An empty email drops the row. Traffic's up and down win over
        // the top-level values, but a top-level expiryTime wins over traffic's. enable defaults to
        // true, a negative limit becomes 0, and non-numeric inbound ids are dropped.
        answer("/clients/list", """{"success":true,"obj":{"data":[
            {"email":"","up":1},
            {"email":"gib","totalGB":2.5,"up":5,"traffic":{"up":7,"down":8,"lastOnline":99,"expiryTime":3}},
            {"email":"bytes","enable":false,"totalGB":5000000000,"up":5,"down":6,"expiryTime":11,"traffic":{"expiryTime":3}},
            {"email":"none","totalGB":-1,"inboundIds":[1,"x",3]}]}}""")
        val clients = runBlocking { api.getClients() }
        assertEquals(listOf("gib", "bytes", "none"), clients.map { it.email })
        val (gib, bytes, none) = clients
        // A small totalGB is read as GiB: 2.5 × 1,073,741,824 = 2,684,354,560 bytes. A value like
        // 5,000,000,000 stays a byte count.
        assertEquals(2_684_354_560L, gib.totalGb)
        assertEquals(Triple(7L, 8L, 3L), Triple(gib.up, gib.down, gib.expiryTime))
        assertEquals(99L, gib.lastOnline)
        assertTrue(gib.enable)
        assertEquals(5_000_000_000L, bytes.totalGb)
        assertEquals(Triple(5L, 6L, 11L), Triple(bytes.up, bytes.down, bytes.expiryTime))
        assertFalse(bytes.enable)
        assertEquals(0L, none.totalGb)
        assertEquals(listOf(1, 3), none.inboundIds)
    }

    @Test
    fun linksOfAnEmailWithSpacesAndTheirShapes() {
        synchronized(master) {
            master.clients += PanelService.Client("anna maria+1", true, 0, 0, "sub-anna", "", mutableSetOf(), 0, 0, false)
        }
        val links = runBlocking { api.getClientLinks("anna maria+1") }
        assertEquals("vless://sub-anna@vpn.example:443?type=tcp#anna maria+1", links[0])
        // In the path, the space becomes %20 and the plus %2B, while the link itself keeps the raw
        // email.
        assertTrue(gateway.log.any { it.startsWith("GET /panel-master/panel/api/clients/links/anna%20maria%2B1 ") })
        // obj may be an array of objects with a link or url, where other objects and blank strings
        // are skipped. It may also be a single string, or an object holding links.
        answer("/clients/links/x", """{"success":true,"obj":[{"link":"vless://a"},{"url":"https://s/sub/1"},{"other":1}," "]}""")
        assertEquals(listOf("vless://a", "https://s/sub/1"), runBlocking { api.getClientLinks("x") })
        answer("/clients/links/x", """{"success":true,"obj":"trojan://b"}""")
        assertEquals(listOf("trojan://b"), runBlocking { api.getClientLinks("x") })
        answer("/clients/links/x", """{"success":true,"obj":{"links":["vmess://c"]}}""")
        assertEquals(listOf("vmess://c"), runBlocking { api.getClientLinks("x") })
    }

    @Test
    fun onlinesReadEveryShapeAndAnyFailureIsNobody() {
        assertEquals(setOf("alice"), runBlocking { api.getOnlineEmails() })
        answer("/clients/onlines", """{"success":true,"obj":[{"email":"a"},"b",{"email":""}]}""")
        assertEquals(setOf("a", "b"), runBlocking { api.getOnlineEmails() })
        answer("/clients/onlines", """{"success":true,"obj":{"data":["c"]}}""")
        assertEquals(setOf("c"), runBlocking { api.getOnlineEmails() })
        // A refusal, and below it an HTTP 500, both give an empty set rather than an exception.
        answer("/clients/onlines", """{"success":false,"msg":"no"}""")
        assertEquals(emptySet<String>(), runBlocking { api.getOnlineEmails() })
        master.faults["/clients/onlines"] = Response(500, "")
        assertEquals(emptySet<String>(), runBlocking { api.getOnlineEmails() })
    }

    @Test
    fun nodesTakeTheirKeyAliasesAndOnlyDeAndUsNodesHaveAPanel() {
        // The name falls back from remark to name to Нода plus the id, and a node without an id is
        // dropped. cpu may be a string. Memory comes from used/total (512 / 2048 = 25 %),
        // memPercent or memUsage. Status OFFLINE means offline, and traffic comes from netIO or
        // netUp.
        answer("/nodes/list", """{"success":true,"obj":{"data":[
            {"id":5,"remark":"Frankfurt 2","host":"fra.example","online":true,"cpu":"3.5","mem":{"used":512,"total":2048},"uptime":60,"latency":9,"netIO":{"up":1,"down":2}},
            {"id":6,"status":"OFFLINE","memPercent":40,"netUp":3},
            {"id":7,"name":"🇺🇸 New York","memUsage":10},
            {"name":"no id"}]}}""")
        val nodes = runBlocking { api.listNodes() }
        assertEquals(listOf("Frankfurt 2", "Нода 6", "🇺🇸 New York"), nodes.map { it.name })
        val (fra, six, ny) = nodes
        assertEquals("fra.example", fra.address)
        assertTrue(fra.online)
        assertEquals(3.5, fra.cpuPct!!, 0.0)
        assertEquals(25.0, fra.memPct!!, 0.0)
        assertEquals(listOf(60L, 9L, 1L, 2L), listOf(fra.uptimeSec, fra.latencyMs, fra.netUp, fra.netDown))
        assertFalse(six.online)
        assertEquals(40.0, six.memPct!!, 0.0)
        assertEquals(3L, six.netUp)
        assertEquals(10.0, ny.memPct!!, 0.0)
        // Only the Frankfurt node counts as DE, and only the US-flagged New York node as US.
        assertEquals(listOf(true, false, false), nodes.map { isDeNode(it) })
        assertEquals(listOf(false, false, true), nodes.map { isUsNode(it) })
        // The node's answer is sent back as it came when its inbounds are asked for.
        answer("/nodes/inbounds", """{"success":true,"obj":[{"inbounds":[{"id":50,"remark":"","tag":"in-50","port":8443}]},{"id":51},{"remark":"no id"}]}""")
        val inbounds = runBlocking { api.listNodeInbounds(fra) }
        // Inbounds nested under an inbounds key are flattened, and the entry without an id is
        // dropped. remark falls back to tag, or else to empty, and every inbound carries its
        // node's name.
        assertEquals(listOf("in-50" to "Frankfurt 2", "" to "Frankfurt 2"), inbounds.map { it.remark to it.nodeName })
        assertTrue(gateway.log.any { it.startsWith("POST /panel-master/panel/api/nodes/inbounds {\"id\":5,\"remark\":\"Frankfurt 2\"") })
    }

    @Test
    fun panelActionsTellThePanelsMessageOrTheirOwn() {
        assertEquals("Xray v1.8.24 установлен", runBlocking { api.installXray("v1.8.24") })
        assertEquals("v1.8.24", master.xrayVersion)
        // A rejected version gives the panel's own message after the Панель prefix.
        assertEquals("Панель: Нет такой версии", failure { api.installXray("v9") })
        // With an empty msg, each action below falls back to a text of its own.
        val quiet = """{"success":true,"msg":"","obj":null}"""
        listOf("/server/installXray/v1.8.23", "/server/restartXrayService", "/setting/restartPanel", "/server/updatePanel")
            .forEach { answer(it, quiet) }
        assertEquals("Ядро Xray v1.8.23 установлено", runBlocking { api.installXray("v1.8.23") })
        assertEquals("Xray перезапущен", runBlocking { api.restartXray() })
        assertEquals("Панель перезапускается", runBlocking { api.restartPanel() })
        assertEquals("Обновление панели запущено", runBlocking { api.updatePanel() })
        // Reads the current and latest versions and whether an update exists. An obj that is not
        // an object gives null rather than an exception.
        val info = runBlocking { api.getPanelUpdateInfo() }!!
        assertEquals(Triple("v2.4.0", "v2.4.1", true), Triple(info.currentVersion, info.latestVersion, info.updateAvailable))
        answer("/server/getPanelUpdateInfo", """{"success":true,"obj":["not an object"]}""")
        assertEquals(null, runBlocking { api.getPanelUpdateInfo() })
    }

    @Test
    fun updateBodyCarriesTheClientsOwnFieldsAndLeavesOutAnEmptySubscription() {
        // Built with an empty subscription, so the body can be shown to leave that field out.
        val client = ClientInfo("no sub", true, 0, 0, 0, 0, 0, "", 42, 3, "c", listOf(1))
        // The panel holds no such client, so the update fails with the panel's message, but the
        // request still reaches the log.
        try {
            runBlocking { api.updateClient(client, enable = false) }
            fail()
        } catch (e: PanelException) {
            assertEquals("Панель: Клиент не найден", e.message)
        }
        // The body carries enable from the call, not the client's true. It has no subscription
        // field because the subscription was empty.
        assertEquals(
            "POST /panel-master/panel/api/clients/update/no%20sub " +
                """{"email":"no sub","enable":false,"totalGB":0,"expiryTime":0,"tgId":42,"limitIp":3,"comment":"c"}""",
            gateway.log.last(),
        )
    }
}

/*
 * Exercises PanelDataLoader and PanelViewModel against the test gateway's panels. load() points
 * the view model at the master panel's API and runs one full load, after which the tests read the
 * view model's flows and the gateway's request log. The panels and the log are shared across
 * tests, so freshPanels resets them before each test. Faults are injected per path on a panel.
 * This shows which parts of a load ran, which kept earlier values and which were never requested.
 */
package app.ui

import app.TestGateway
import app.api.GatewayClient
import app.api.PanelApi
import app.api.PanelException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Response

/** The dashboard load (PanelDataLoader) and the panel operations' rules, through the app's view model. */
@RunWith(RobolectricTestRunner::class)
class PanelLoadTest {
    private val gateway = TestGateway.standIn
    /**
     * Faults set on master change what load() sees, so this is the panel behind /panel-master.
     */
    private val master = gateway.panels[0]
    private val context = RuntimeEnvironment.getApplication()
    private val client = GatewayClient.getInstance(context)
    /**
     * One view model per test instance. load() may run on it several times, and the tests check
     * what each later load keeps.
     */
    private val viewModel = PanelViewModel()

    @Before
    fun freshPanels() {
        gateway.panels.forEach { it.reset() }
        gateway.gateway.vpnFailing = false
        gateway.log.clear()
    }

    /**
     * Builds a new PanelApi each time and sets it as the view model's service before invoking the
     * loader. runBlocking then holds the test until the load ends.
     */
    private fun load() = runBlocking {
        val api = PanelApi(client, "/panel-master")
        viewModel.service = api
        PanelDataLoader(context, viewModel, api, client).invoke()
    }

    @Test
    fun aFailingClientListEndsTheLoadAndLaterPartsKeepTheirValues() {
        // A clean first load gives the baseline, two available nodes and seven history points,
        // which the failing load below must keep.
        load()
        assertEquals(setOf(2, 3), viewModel.nodeAvailabilityFlow.value)
        assertEquals(7, viewModel.vpnHistoryFlow.value.size)
        master.faults["/clients/list"] = Response(500, "")
        synchronized(master) { master.panelVersion = "v2.4.1" }
        gateway.gateway.vpnFailing = true
        // Cleared so that the log checks below see only the second load's requests.
        gateway.log.clear()
        load()
        assertEquals("Панель ответила HTTP 500", viewModel.errorFlow.value)
        assertEquals(listOf("alice", "bob"), viewModel.clientsFlow.value.map { it.email })
        // Read before the list: updated; after it: kept.
        assertEquals("v2.4.1", viewModel.masterStatusFlow.value!!.panelVersion)
        assertEquals("v2.4.0", viewModel.panelUpdateFlow.value!!.currentVersion)
        // The gateway's statistics failing keeps the last ones.
        assertEquals(7, viewModel.vpnHistoryFlow.value.size)
        assertEquals(setOf("nl", "de", "us"), viewModel.vpnNodesFlow.value.keys)
        // No online list and no per-node panel was requested, which shows the load stopped at the
        // failing client list.
        assertTrue(gateway.log.none { it.contains("/clients/onlines") || it.contains("/panel-de/") })
        // A failing "who is online" only empties that set.
        master.faults.clear()
        master.faults["/clients/onlines"] = Response(500, "")
        load()
        assertNull(viewModel.errorFlow.value)
        assertEquals(emptySet<String>(), viewModel.onlineEmailsFlow.value)
    }

    @Test
    fun onlyDeAndUsNodesGetTheirOwnPanelAndAFailingOneStillCounts() {
        // Node 4 gets inbounds but no panel of its own. panels[1] answering 503 removes node 2
        // only from the status map; node 2 stays available.
        synchronized(master) { master.nodes += 4 to "Paris" }
        gateway.panels[1].faults["/server/status"] = Response(503, "")
        load()
        assertEquals(setOf(2, 3), viewModel.nodeAvailabilityFlow.value)
        assertEquals(setOf(3), viewModel.nodeStatusFlow.value.keys)
        assertEquals(setOf(2, 3, 4), viewModel.nodeInboundsFlow.value.keys)
        // The master's own inbounds 1 and 2 come first, then 102 to 104, and 104 carries node 4's
        // remark.
        assertEquals(listOf(1, 2, 102, 103, 104), viewModel.allInboundsFlow.value.map { it.id })
        assertEquals("node-4", viewModel.inboundRemarksFlow.value[104])
        assertNull(viewModel.resolveService(NodePanel(4)))
        assertTrue(gateway.log.none { it.contains("/panel-fr") })
    }

    @Test
    fun withoutAConnectedPanelNothingIsSentAndAnUnchangedMembershipSendsNothing() {
        // Destructuring takes the first two clients. The log is cleared afterwards so only the
        // calls below count.
        val (alice, bob) = runBlocking { PanelApi(client, "/panel-master").getClients() }
        gateway.log.clear()
        @Suppress("UNCHECKED_CAST")
        viewModel.sendCommand(context, SetClientEnabled(alice, false, null) as Function2<Any?, Any?, Any?>)
        viewModel.selectClient(context, "alice")
        assertEquals(false, viewModel.busyFlow.value)
        assertEquals("alice", viewModel.selectedIdFlow.value)
        val api = PanelApi(client, "/panel-master")
        // The given membership matches what bob already has, so the sync sends no request and the
        // log stays empty.
        runBlocking { api.syncClientMembership(bob, setOf(103, 2, 1)) }
        assertTrue(gateway.log.isEmpty())
    }

    @Test
    fun aPanelUpdateThatEndsWithAnErrorCodeIsReportedAsFailed() = runTest {
        // A 200 reply whose state is failed with exit code 2 must still end the poll with a
        // PanelException that carries the code.
        master.faults["/server/getUpdateStatus"] = Response(200, """{"success":true,"obj":{"state":"failed","exitCode":2,"finishedAt":0}}""")
        try {
            UpdateStatusPoller(PanelApi(client, "/panel-master"), null).invoke()
            fail()
        } catch (e: PanelException) {
            assertEquals("Обновление панели не удалось (код 2)", e.message)
        }
        // The update request was still sent before the failure was reported.
        assertTrue(gateway.log.any { it.startsWith("POST /panel-master/panel/api/server/updatePanel") })
    }
}

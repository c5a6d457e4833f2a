/*
 * Drives ProxmoxViewModel.refresh directly, wired as the server screen wires it, and counts
 * sensor-history requests in the shared request log. The first test shows three things: the
 * history is read on the first poll and then on every sixth, and a failed sensor read keeps both
 * the previous history and the previous readings. The second test shows that a poll cancelled
 * before it starts leaves every state untouched. The host is reset when the instance is built and
 * again after each test.
 */
package app.ui

import android.os.Looper
import app.TestGateway
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.api.ProxmoxApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The server screen's poll (ProxmoxViewModel.refresh) as the screen wires it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProxmoxViewModelTest {
    private val host = TestGateway.standIn.host.apply { reset() }
    private val log = TestGateway.standIn.log
    private val gateway = GatewayClient.getInstance(RuntimeEnvironment.getApplication())
    private val vm = ProxmoxViewModel().apply {
        context = RuntimeEnvironment.getApplication()
        client = ProxmoxApi(gateway)
        hostApi = HomeServicesApi(gateway, 1)
    }

    @After
    fun restore() {
        host.reset()
        // The state writes above are announced to Compose through the main looper: let that run
        // before the sandbox clears the looper, or Compose's dispatcher waits for it forever.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts only the history GETs. The space after the path keeps longer paths that share its
     * prefix out of the count.
     */
    private fun historyReads() = synchronized(log) { log.count { it.startsWith("GET /sensors/history ") } }

    @Test
    fun c4HistoryIsReadEverySixthPollAndAFailedReadKeepsTheLastData() = runBlocking {
        // Counted relative to the starting value, because the log is not cleared and earlier tests
        // leave their requests in it.
        val before = historyReads()
        vm.refresh()
        assertEquals(before + 1, historyReads())
        val history = vm.sensorHistory.value
        assertEquals(13, history.size)
        // Polls 2 to 6 read no history; the seventh poll, below, reads it again.
        repeat(5) { vm.refresh() }
        assertEquals(before + 1, historyReads())
        host.sensorsUp = false
        host.cpuC = 90.0
        vm.refresh()
        assertEquals(before + 2, historyReads())
        assertEquals(history, vm.sensorHistory.value)
        // With the sensors down, the 90 °C set above is never read: the temperature stays 52 and
        // the history equals the earlier list.
        assertEquals(52.0, vm.sensors.value!!.cpuC!!, 0.0)
    }

    @Test
    fun cancelledPollWritesNothing() = runBlocking {
        // The screen's poll is cancelled when the screen goes; it must stop, not go on with "errors".
        launch { cancel(); runCatching { vm.refresh() } }.join()
        assertNull(vm.errorMessage.value)
        assertNull(vm.selectedNode.value)
        // isLoading still true shows refresh changed none of its states, and pollCounter 0 shows
        // the poll was not counted.
        assertTrue(vm.isLoading.value)
        assertEquals(0, vm.pollCounter)
    }
}

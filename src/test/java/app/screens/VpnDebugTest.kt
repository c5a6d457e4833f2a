package app.screens

import app.TestGateway
import app.api.GatewayClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VpnDebugTest {
    @Test fun timing() = runBlocking {
        TestGateway.standIn
        val c = GatewayClient.getInstance(RuntimeEnvironment.getApplication())
        repeat(30) { i ->
            val t = System.nanoTime(); val r = c.get("/panel-master/panel/api/clients/list")
            println("SEQ $i ${r.code} ${(System.nanoTime() - t) / 1_000_000} ms")
        }
        repeat(5) { round ->
            val t = System.nanoTime()
            (1..8).map { async(Dispatchers.IO) { c.get("/vpn/history").code } }.awaitAll()
            println("PAR $round ${(System.nanoTime() - t) / 1_000_000} ms")
        }
    }
}

/*
 * Tests QbClient's re-login rules through the gateway's /qb/ path. It counts qBittorrent calls in
 * the gateway log before and after each step.
 */
package app.api

import app.QbWeb
import app.TestGateway
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.GatewayStandIn

/** qBittorrent's session rules (D9) and the file add that rests on them (D5). */
@RunWith(RobolectricTestRunner::class)
class QbClientTest {
    private val standIn = TestGateway.standIn

    /**
     * JUnit builds a new instance for every test, so each test starts with qBittorrent emptied and
     * the right account stored.
     */
    init {
        QbWeb.reset()
        QbCredentialsStore.init(RuntimeEnvironment.getApplication())
        QbCredentialsStore.save("admin", "adminadmin")
    }

    /** A gateway client of its own, with no cookie yet. */
    private fun gateway() = GatewayClientFactory().createClient(RuntimeEnvironment.getApplication())

    /**
     * Log lines start with the method, so everything after the first space is matched against the
     * qBittorrent path.
     */
    private fun calls(path: String) = standIn.log.count { it.substringAfter(' ').startsWith("/qb/api/v2/$path") }

    @Test
    fun d9ReloginOnceOn403OnlyWithAStoredAccount() = runBlocking {
        QbWeb.addSeed()
        val logins = calls("auth/login")
        // A fresh client gets a 403, logs in once and repeats the listing, which gives exactly one
        // more login.
        assertEquals(listOf("seed-sample.txt"), QbClient(gateway()).listTorrents().map { it.name })
        assertEquals(logins + 1, calls("auth/login"))
        // A wrong password: the login says "Fails.", the one retry fails too and the 403 stands.
        QbCredentialsStore.save("admin", "wrong")
        val client = QbClient(gateway())
        assertFalse(client.login())
        // After login() fails, the 403 from listTorrents brings one more failed login and a single
        // retry, and then the 403 is thrown. That makes logins + 3 in all.
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { client.listTorrents() } }
        assertEquals("qBittorrent HTTP 403", e.message)
        assertEquals(logins + 3, calls("auth/login"))
        // No login name stored: no login at all, and a failed transfer query gives no summary.
        QbCredentialsStore.save("", "")
        // A blank stored login skips logging in, so the login count does not change.
        assertNull(QbClient(gateway()).getTransferInfo())
        assertEquals(logins + 3, calls("auth/login"))
    }

    @Test
    fun d5FileResentOnceAfter403() = runBlocking {
        val gateway = gateway()
        val client = QbClient(gateway)
        val adds = calls("torrents/add")
        val seed = GatewayStandIn.ROOT.resolve("stubs/seed-sample.torrent").readBytes()
        assertTrue(client.addTorrentFile(seed, "seed-sample.torrent"))
        // The file is sent twice: the first send is answered with 403, and it is resent after the
        // login.
        assertEquals(adds + 2, calls("torrents/add"))
        assertEquals("seed-sample.txt", QbWeb.field(QbWeb.SEED, "name"))
        // Once logged in, a later 403 (the session ended) is answered with one more login.
        gateway.postForm("/qb/api/v2/auth/logout", emptyMap())
        val logins = calls("auth/login")
        assertTrue(client.addTorrentFile(seed, "seed-sample.torrent"))
        assertEquals(logins + 1, calls("auth/login"))
    }
}

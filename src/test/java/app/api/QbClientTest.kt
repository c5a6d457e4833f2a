package app.api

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

/** qBittorrent's session rules (D9) and the adds that rest on them (D5, D7). */
@RunWith(RobolectricTestRunner::class)
class QbClientTest {
    private val standIn = TestGateway.standIn
    private val qb = standIn.qb
    private val gateway = GatewayClient.getInstance(RuntimeEnvironment.getApplication())
    private val hash = "a".repeat(40)

    init {
        qb.reset()
        QbCredentialsStore.save("admin", "adminadmin")
    }

    private fun calls(path: String) = standIn.log.count { it.substringAfter(' ').startsWith("/qb/api/v2/$path") }

    @Test
    fun d9ReloginOnceOn403OnlyWithAStoredAccount() = runBlocking {
        val logins = calls("auth/login")
        assertEquals(2, QbClient(gateway).listTorrents().size)
        assertEquals(logins + 1, calls("auth/login"))
        // A wrong password: the login says "Fails.", the one retry fails too and the 403 stands.
        qb.sessions.clear()
        QbCredentialsStore.save("admin", "wrong")
        val client = QbClient(gateway)
        assertFalse(client.login())
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { client.listTorrents() } }
        assertEquals("qBittorrent HTTP 403", e.message)
        assertEquals(logins + 3, calls("auth/login"))
        // No login name stored: no login at all, and a failed transfer query gives no summary.
        QbCredentialsStore.save("", "")
        assertNull(QbClient(gateway).getTransferInfo())
        assertEquals(logins + 3, calls("auth/login"))
    }

    @Test
    fun d9VersionAskedOncePicksPauseOrStop() = runBlocking {
        for ((version, down, pause) in listOf(Triple("v4.6.3", false, "pause"), Triple("v5.0.1", false, "stop"), Triple("v5.0.1", true, "stop"))) {
            qb.version = version
            qb.versionDown = down
            val client = QbClient(gateway)
            val probes = calls("app/version")
            assertTrue(client.login())
            assertTrue(client.toggleTorrent(hash, true))
            assertTrue(standIn.log.last().startsWith("POST /qb/api/v2/torrents/$pause hashes=$hash"))
            assertTrue(qb.torrents.first { it.hash == hash }.paused)
            assertTrue(client.toggleTorrent(hash, false))
            assertFalse(qb.torrents.first { it.hash == hash }.paused)
            assertEquals("$version down=$down", probes + 1, calls("app/version"))
        }
    }

    @Test
    fun d5D7FileResentOnceAfter403MagnetAddedPaused() = runBlocking {
        qb.sessions.clear()
        val client = QbClient(gateway)
        val adds = calls("torrents/add")
        assertTrue(client.addTorrentFile("d4:infod4:name3:abcee".toByteArray(), "abc.torrent"))
        assertEquals(adds + 2, calls("torrents/add"))
        assertTrue(qb.torrents.any { it.name == "abc" })
        assertTrue(client.addMagnet("magnet:?xt=urn:btih:${"d".repeat(40)}&dn=Tears", startPaused = true))
        assertTrue(qb.torrents.first { it.hash == "d".repeat(40) }.paused)
        // Once logged in, a later 403 is not answered with another login.
        qb.sessions.clear()
        assertFalse(client.addTorrentFile("d4:infod4:name3:xyzee".toByteArray(), "xyz.torrent"))
    }
}

/*
 * Robolectric tests deliver pushes to HomeFcmService as Firebase would and read the notifications
 * through the NotificationManager shadow. push() sends an empty RemoteMessage, then joins every
 * child job of the service's private scope, reached by reflection, so the background checks finish
 * before any assertion. Most tests push once to record a baseline, change the gateway's media,
 * host or network state, push again and expect a notification for the change. @Before resets those
 * shared services and grants POST_NOTIFICATIONS so the service may post.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.QbWeb
import app.TestGateway
import app.api.QbCredentialsStore
import app.session.SessionStore
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.velvomex.homeservices.push.HomeFcmService
import stubs.NetworkService

/** The push-woken checks: what changed since the last run becomes a notification on its channel. */
@RunWith(RobolectricTestRunner::class)
class PushAlertsTest {
    private val gateway = TestGateway.standIn
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun grantNotifications() {
        // Resets the shared gateway services, so state changed by an earlier test is not seen as a
        // change here.
        QbWeb.reset(); gateway.media.reset(); gateway.host.reset(); gateway.network.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun posted(): List<Pair<String, String>> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.map {
            // orEmpty turns a missing title or text into "", so the pairs compare cleanly.
            it.extras.getString(Notification.EXTRA_TITLE).orEmpty() to it.extras.getString(Notification.EXTRA_TEXT).orEmpty()
        }

    private val fcm by lazy { Robolectric.buildService(HomeFcmService::class.java).create().get() }

    /** A push, delivered as Firebase does: the service checks in the background; waits for that work. */
    private fun push() {
        fcm.onMessageReceived(RemoteMessage(Bundle()))
        // The service's scope field is private, so reflection reads it to reach the launched work.
        val scope = HomeFcmService::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(fcm) as CoroutineScope
        // Blocks until every job currently under the scope has finished.
        runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
    }

    @Test
    fun m1RegistersTheNewTokenWithTheSignedInLogin() {
        // The session has to be present for the service to know which login to register the token
        // under.
        SessionStore.getInstance(context).prefs.edit().putString("session_token", "t").putString("session_login", "anna").apply()
        fcm.onNewToken("token-1")
        val deadline = System.currentTimeMillis() + 5000
        val sent = { context.getSharedPreferences("push_prefs", 0).getString("last_sent_token", null) }
        // There is no job to join here, so the test polls push_prefs for up to 5 s until the sent
        // token is recorded.
        while (sent() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("anna", gateway.users.pushTokens["token-1"])
        assertEquals("token-1", sent())
    }

    @Test
    fun m2ReportsAServiceThatGoesDownButNotOnTheFirstRun() {
        push()
        // The first run only records the current state, so nothing is posted yet.
        assertTrue(posted().isEmpty())
        gateway.media.torrServerUp = false
        try {
            push()
        } finally {
            // finally restores the service, so a failed push cannot leave it down for other tests.
            gateway.media.torrServerUp = true
        }
        assertTrue(posted().contains("Сервис недоступен" to "TorrServer"))
    }

    @Test
    fun m3ReportsAFinishedDownload() {
        QbCredentialsStore.init(context)
        // Stores the credentials the download check uses.
        QbCredentialsStore.save("admin", "adminadmin")
        push()
        QbWeb.addSeed()
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the seeded torrent's progress to reach "1", the finished state the
        // second push reports.
        while (QbWeb.field(QbWeb.SEED, "progress") != "1" && System.currentTimeMillis() < end) Thread.sleep(100)
        push()
        assertTrue(posted().contains("Загрузка завершена" to "seed-sample.txt"))
    }

    @Test
    fun m4ReportsANewDeviceOnTheNetwork() {
        push()
        gateway.network.clients.add(NetworkService.Client("aa:bb:cc:00:00:09", "Планшет", "tab", "192.168.1.40", "Home", true, null, false, ""))
        push()
        // The new client appears as a notification titled with the change and its name and IP
        // joined by " · ".
        assertTrue(posted().contains("Новое устройство в сети" to "Планшет · 192.168.1.40"))
    }

    @Test
    fun m5ReportsAGuestThatStarted() {
        push()
        // Guest 102 changing from its baseline status to running is reported with its id and name.
        gateway.host.guests.first { it.vmid == 102 }.status = "running"
        push()
        assertTrue(posted().contains("Машина запущена" to "102 · desktop"))
    }

    @Test
    fun m6To8ReportDiskHeatAndFanOncePerCooldown() {
        // Disk at 95%, CPU at 81 °C and a stopped CPU fan are set at once; finally restores them.
        gateway.host.mediaPct = 95
        gateway.host.cpuC = 81.0
        gateway.host.fanCpuRpm = 0.0
        try {
            push()
            push()
        } finally {
            gateway.host.mediaPct = 63
            gateway.host.cpuC = 52.0
            gateway.host.fanCpuRpm = 1200.0
        }
        val titles = posted().map { it.first }
        // Two pushes with the conditions still present give each alert once, because the second
        // run falls within the cooldown.
        assertEquals(1, titles.count { it == "Перегрев сервера" })
        assertEquals(1, titles.count { it == "Кулер процессора не крутится" })
        // The disk alert's text carries the 95 percent figure; the message lists the notifications
        // if it fails.
        assertTrue(posted().toString(), posted().any { it.second.contains("95") })
    }

    @Test
    fun serviceAlertsFollowTheSwitch() {
        // Turns the services group off before the baseline run.
        SessionStore.getInstance(context).prefs.edit().putBoolean("notif_services", false).apply()
        push()
        gateway.host.guests.first { it.vmid == 101 }.status = "stopped"
        gateway.media.torrServerUp = false
        try {
            push()
        } finally {
            gateway.media.torrServerUp = true
            gateway.host.guests.first { it.vmid == 101 }.status = "running"
        }
        // Neither the stopped guest nor the down service produced a notification.
        assertTrue(posted().isEmpty())
    }
}

/*
 * Runs MainActivity under Robolectric with the test gateway offering update version 18. The tests
 * follow the update offer through download and hand-off to the installer, the missing-permission
 * path, a damaged file, and the manual check in settings. The gateway object is shared, so restore
 * puts its update fields back after each test. The download's place under cacheDir/updates is what
 * both the installer intent and the deletion check look at.
 */
package app.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.AppUi
import app.AppUi.tap
import app.AppUi.waitForText
import app.TestGateway
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.velvomex.homeservices.MainActivity

/** The app's self-update against the stand-in, which offers version 18 (this build is 17). */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {
    /**
     * Set while the instance is built, before the rule launches the activity, so the app's
     * start-up check already sees version 18.
     */
    private val update = TestGateway.standIn.gateway.also { it.updateVersionCode = 18 }
    /**
     * Signing in before the activity starts lets the app restore that session when it launches.
     */
    private val user = AppUi.signIn()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The file the download is expected at; the installer's content URI below maps onto this path.
     */
    private val apk get() = File(app.cacheDir, "updates/update.apk")

    @After
    fun restore() {
        update.updateVersionCode = 1
        update.corruptUpdate = false
        update.updateInfoCode = 200
    }

    @Test
    fun n1N3N5NewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // With install requests allowed, the tap goes straight to the download.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        rule.waitForText("Доступна версия 1.18")
        rule.tap("Установить")
        val started = mutableListOf<Intent>() // the notification permission's request may come first
        rule.waitUntil(10_000) {
            // Each check drains every activity started so far into the list. nextStartedActivity
            // gives null when none are left, which ends the sequence.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            apk.exists() && started.any { it.action == Intent.ACTION_VIEW }
        }
        val intent = started.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The file is handed out through the app's FileProvider as a content URI, not as a file
        // path.
        assertEquals("content://ru.velvomex.homeservices.fileprovider/updates/update.apk", intent.data.toString())
        // The saved bytes must equal exactly what the gateway served.
        assertTrue(apk.readBytes().contentEquals(update.updateBytes))
    }

    @Test
    fun n4WithoutThePermissionAsksForItAndOpensTheSettings() {
        // Without the permission, the install tap leads to a prompt whose button opens the
        // unknown-sources settings.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        rule.tap("Установить")
        rule.tap("Открыть настройки")
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun n3ADamagedDownloadIsDeletedAndReported() {
        // The gateway serves bytes that fail the app's check, so the finished download must be
        // deleted.
        update.corruptUpdate = true
        rule.tap("Установить")
        rule.waitForText("Файл повреждён, обновление отменено")
        assertFalse(apk.exists())
    }

    @Test
    fun n2ManualCheckSaysUpToDateOrWhyItFailed() {
        // Version 1 is not newer than this build, so the manual check reports the app is up to
        // date. A 500 on the update info later gives the failure text.
        update.updateVersionCode = 1
        // The title shows on the sign-in screen too, before the session is restored: wait for the home's button.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Настройки").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Настройки").performClick()
        rule.tap("Проверить обновления")
        rule.waitForText("У вас установлена последняя версия")
        rule.tap("OK")
        update.updateInfoCode = 500
        rule.tap("Проверить обновления")
        rule.waitForText("Не удалось проверить обновления")
    }
}

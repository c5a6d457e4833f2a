/*
 * Holds helpers and screen tests for the torrents section. MediaUi resets the qBittorrent and
 * media services, signs in and stores the WebUI account. It also supplies a queued test dispatcher
 * for the screens' coroutines, and its waitFor loop advances the main looper and that dispatcher
 * together until a condition holds. TorrentJobsTest launches MainActivity with that dispatcher and
 * covers listing, pausing, deleting, adding by magnet link, file or search result, and the
 * qBittorrent sign-in. TorrentLinkStartTest launches with a magnet link already in the intent.
 * Both sign out after each test.
 */
package app.util

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.test.platform.app.InstrumentationRegistry
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.screenTexts
import app.AppUi.type
import app.QbWeb
import app.TestGateway
import app.api.GatewayClient
import app.api.QbCredentialsStore
import app.util.MediaUi.press
import app.util.MediaUi.see
import java.io.File
import java.time.Duration
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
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
import org.robolectric.shadows.ShadowToast
import ru.velvomex.homeservices.MainActivity
import stubs.GatewayStandIn

/** Helpers of the torrent and media tests. */
object MediaUi {
    val media get() = TestGateway.standIn.media

    /** Fresh stand-in state, no torrents, a signed-in admin and the stored qBittorrent WebUI account. */
    fun start() {
        // The search service is brought back up too, since d6 leaves it down.
        QbWeb.reset(); media.reset(); TestGateway.standIn.search.down = false
        AppUi.signIn()
        QbCredentialsStore.init(RuntimeEnvironment.getApplication())
        QbCredentialsStore.save("admin", "adminadmin")
    }

    /**
     * The screens' coroutines (LaunchedEffect, rememberCoroutineScope) run queued, on the test's
     * thread, while the helpers below wait: under the default unconfined test dispatcher they go on
     * after a network call on the I/O thread and apply the composition there.
     */
    fun effects(): TestDispatcher = StandardTestDispatcher().also { effects = it }
    /**
     * Remembered so waitFor can advance the dispatcher the current rule was built with. While it
     * is null, waitFor runs only the main looper.
     */
    private var effects: TestDispatcher? = null

    /** Lets the main looper's clock and the screens' coroutines run until [done] (at most 10 s). */
    fun waitFor(done: () -> Boolean, failure: () -> String) {
        // A wall-clock deadline, because the simulated clocks are advanced inside the loop itself.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError(failure())
            // Each pass moves the looper on by 100 ms of simulated time, and the short real sleep
            // gives work on other threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // runCurrent after advanceTimeBy also runs the tasks due exactly at the new time,
            // which advanceTimeBy leaves queued.
            effects?.scheduler?.apply { advanceTimeBy(100); runCurrent() }
            Thread.sleep(10)
        }
    }

    /** Waits until [text] is on screen (or, with [gone], is not). */
    fun AndroidComposeTestRule<*, *>.see(text: String, gone: Boolean = false) = waitFor({ hasOnScreen(text) != gone }) {
        (if (gone) "still on screen: " else "not on screen: ") + text + "\n" + screenTexts().joinToString("\n") +
            "\nlast requests:\n" + TestGateway.standIn.log.takeLast(12).joinToString("\n")
    }

    /** Taps the first element showing [text] (whole text with [exact]) or described as [text] ([icon]). */
    fun AndroidComposeTestRule<*, *>.press(text: String, exact: Boolean = false, icon: Boolean = false) {
        val matcher = if (icon) hasContentDescription(text) else hasText(text, substring = !exact)
        // The failure message lists the screen's texts, so a wrong label can be seen at once.
        waitFor({ onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }) { "nothing to tap: $text\n" + screenTexts().joinToString("\n") }
        // With several matches, the first in semantics order is clicked.
        onAllNodes(matcher)[0].performClick()
        // Lets the click's recomposition settle before the next step looks at the screen.
        waitForIdle()
    }

    /** Signs the device out again: the app's session store outlives the test's application. */
    fun signOut() {
        // commit writes synchronously, so the session is cleared before the next test builds its
        // app.
        app.session.SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TorrentJobsTest {
    /**
     * Runs before the rule property is built, so the app launches signed in and with clean service
     * state.
     */
    init { MediaUi.start() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(MediaUi.effects())

    @After
    fun signOut() = MediaUi.signOut()

    private fun openTorrents(first: String) {
        rule.press("Торренты")
        rule.see(first)
    }

    @Test
    fun d1ListShowsTorrentsAndRefreshesByItself() {
        QbWeb.addSeed()
        openTorrents("seed-sample.txt")
        rule.see("Готово · раздача · 100%")
        // paused = true makes the torrent appear with the pause status. It appears without any
        // tap, which is the self-refresh this test checks.
        QbWeb.add("magnet:?xt=urn:btih:${"c".repeat(40)}&dn=arch-2025.iso", paused = true)
        rule.see("arch-2025.iso")
        rule.see("Пауза · 0%")
    }

    @Test
    fun d2PauseAndResumeATorrent() {
        // A 40-character btih hash. QbWeb.paused looks the torrent up by it.
        val hash = "b".repeat(40)
        QbWeb.add("magnet:?xt=urn:btih:$hash&dn=debian-12.iso")
        openTorrents("Получение метаданных · 0%")
        rule.press("debian-12.iso")
        // exact keeps the action button from being confused with a status line that contains the
        // same word.
        rule.press("Пауза", exact = true)
        rule.see("Пауза · 0%")
        assertEquals(true, QbWeb.paused(hash))
        rule.press("debian-12.iso")
        rule.press("Продолжить", exact = true)
        rule.see("Получение метаданных · 0%")
        assertEquals(false, QbWeb.paused(hash))
    }

    @Test
    fun d3DeleteWithAndWithoutFiles() {
        QbWeb.addSeed()
        openTorrents("Готово · раздача · 100%")
        rule.press("seed-sample.txt")
        rule.press("Удалить", exact = true)
        rule.see("seed-sample.txt", gone = true)
        // Deleting without files leaves the seed file on disk.
        assertTrue(QbWeb.seedFile().exists())
        // Adding the seed again restores the same torrent for the second delete.
        QbWeb.addSeed()
        rule.see("Готово · раздача · 100%")
        rule.press("seed-sample.txt")
        rule.press("Удалить вместе с файлами", exact = true)
        rule.see("seed-sample.txt", gone = true)
        assertEquals(emptyList<Any>(), QbWeb.torrents())
        assertFalse(QbWeb.seedFile().exists())
    }

    @Test
    fun d4AddByMagnetLink() {
        rule.press("Торренты")
        rule.press("Добавить торрент", icon = true)
        // The spaces around the link must not stop the add.
        rule.type("magnet-ссылка или ссылка на торрент", "  magnet:?xt=urn:btih:${"e".repeat(40)}&dn=Sintel ")
        rule.press("Скачать", exact = true)
        rule.see("Sintel")
        rule.see("Получение метаданных · 0%")
        // A torrent added from this dialog starts unpaused.
        assertEquals(false, QbWeb.paused("e".repeat(40)))
    }

    @Test
    fun d5AddTorrentFileHandedOverByAnotherApp() {
        rule.press("Торренты")
        val app = RuntimeEnvironment.getApplication()
        // Copied under cacheDir/updates so that FileProvider.getUriForFile can give it the content
        // URI below.
        val file = File(app.cacheDir, "updates/seed-sample.torrent").apply { parentFile!!.mkdirs() }
        File(GatewayStandIn.ROOT, "stubs/seed-sample.torrent").copyTo(file, overwrite = true)
        val uri = FileProvider.getUriForFile(app, "ru.velvomex.homeservices.fileprovider", file)
        // The provider names the file; its bytes come through Robolectric (a file descriptor needs a JVM module opened).
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        // Delivered as a new intent to the running activity, as when another app opens the file.
        viewIntent(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/x-bittorrent"))
        rule.see("Торрент из файла «seed-sample.torrent» добавлен")
        rule.press("OK", exact = true)
        rule.see("Готово · раздача · 100%")
        // The torrent's name in qBittorrent comes from the file's contents, not from the URI.
        assertEquals("seed-sample.txt", QbWeb.field(QbWeb.SEED, "name"))
    }

    @Test
    fun d6SearchShowsResultsEmptyAndFailure() {
        rule.press("Торренты")
        rule.press("Поиск", exact = true)
        rule.type("Название фильма или сериала", "bunny")
        rule.press("Искать", exact = true)
        rule.see("Big Buck Bunny 1080p")
        rule.see("263 МБ · сиды 12 · пиры 3")
        // Search requests carry this user agent.
        assertEquals("HomeServices/1.7", TestGateway.standIn.search.userAgents.last())
        rule.type("Название фильма или сериала", "no such film")
        rule.press("Искать", exact = true)
        rule.see("Ничего не нашлось. Попробуйте другое название (лучше на английском).")
        TestGateway.standIn.search.down = true
        // Searching the same text again with the search service down shows its HTTP status in the
        // message.
        rule.press("Искать", exact = true)
        rule.see("Поиск недоступен: apibay HTTP 503")
    }

    @Test
    fun d7AddASearchResultPaused() {
        rule.press("Торренты")
        rule.press("Поиск", exact = true)
        rule.type("Название фильма или сериала", "sintel")
        rule.press("Искать", exact = true)
        // Tapping a result adds it paused, shows a toast and leaves the search screen, whose title
        // is then gone.
        rule.press("Sintel 2010 720p")
        rule.see("Добавлено: Sintel 2010 720p")
        rule.see("Пауза · 0%")
        assertEquals("Добавлено (на паузе)", ShadowToast.getTextOfLatestToast())
        assertEquals(true, QbWeb.paused("08ada5a7a6183aae1e09d831df6748d566095a10"))
        assertFalse(rule.hasOnScreen("Поиск торрентов"))
    }

    @Test
    fun d8MagnetFromAnotherAppWhileRunningOpensTorrents() {
        // Waits for the home screen, so the link reaches an app that is already running.
        rule.see("Медиа")
        // dn is form-encoded, so the '+' shows as a space in the torrent's name.
        viewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?xt=urn:btih:${"f".repeat(40)}&dn=Elephants+Dream")))
        rule.see("Elephants Dream")
        assertEquals(false, QbWeb.paused("f".repeat(40)))
    }

    @Test
    fun d9SignInToQbittorrentWhenTheStoredAccountFails() {
        // With a wrong stored password, the first WebUI login is expected to fail with 403.
        QbCredentialsStore.save("admin", "wrong")
        GatewayClient.instance = null // a fresh app holds no SID: qBittorrent has no call that ends every session
        QbWeb.addSeed()
        rule.press("Торренты")
        rule.see("Ошибка связи с qBittorrent: qBittorrent HTTP 403")
        rule.press("Вход в qBittorrent", exact = true)
        rule.type("Пароль", "adminadmin")
        rule.press("Войти", exact = true)
        rule.see("seed-sample.txt")
        // A successful sign-in replaces the stored account with the password just typed.
        assertEquals("admin" to "adminadmin", QbCredentialsStore.load())
    }

    /**
     * Runs on the activity's thread through the scenario, the way the system hands a link to a
     * running activity.
     */
    private fun viewIntent(intent: Intent) = rule.activityRule.scenario.onActivity {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent)
    }
}

/** D8 from a cold start: the app is opened with a magnet link. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TorrentLinkStartTest {
    init { MediaUi.start() }

    /**
     * Built on an ActivityScenarioRule, so the activity starts with the magnet intent. The
     * trailing lambda hands the compose rule the activity that scenario created, and effects()
     * supplies the queued dispatcher as in TorrentJobsTest.
     */
    @get:Rule
    val rule = AndroidComposeTestRule(
        ActivityScenarioRule<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?xt=urn:btih:${"7".repeat(40)}&dn=Cosmos+Laundromat"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java),
        ),
        MediaUi.effects(),
    ) { r -> var a: MainActivity? = null; r.scenario.onActivity { a = it }; a!! }

    @After
    fun signOut() = MediaUi.signOut()

    @Test
    fun d8MagnetOpeningTheAppAddsItOnTheTorrentsScreen() {
        // Seeing the name shows the link was added and the torrents screen opened. Only then is
        // the paused state checked.
        rule.see("Cosmos Laundromat")
        assertEquals(false, QbWeb.paused("7".repeat(40)))
    }
}

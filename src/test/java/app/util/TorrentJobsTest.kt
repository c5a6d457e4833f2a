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
import app.TestGateway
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

/** Helpers of the torrent and media tests. */
object MediaUi {
    val qb get() = TestGateway.standIn.qb
    val media get() = TestGateway.standIn.media

    /** Fresh stand-in state, a signed-in admin and the stored qBittorrent WebUI account. */
    fun start() {
        qb.reset(); media.reset(); TestGateway.standIn.search.down = false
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
    private var effects: TestDispatcher? = null

    /** Lets the main looper's clock and the screens' coroutines run until [done] (at most 10 s). */
    fun waitFor(done: () -> Boolean, failure: () -> String) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError(failure())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
        waitFor({ onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }) { "nothing to tap: $text\n" + screenTexts().joinToString("\n") }
        onAllNodes(matcher)[0].performClick()
        waitForIdle()
    }

    /** Signs the device out again: the app's session store outlives the test's application. */
    fun signOut() {
        app.session.SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TorrentJobsTest {
    init { MediaUi.start() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(MediaUi.effects())
    private val qb = MediaUi.qb

    @After
    fun signOut() = MediaUi.signOut()

    private fun openTorrents() {
        rule.press("Торренты")
        rule.see("ubuntu-24.04.iso")
    }

    @Test
    fun d1ListShowsTorrentsAndRefreshesByItself() {
        openTorrents()
        rule.see("debian-12.iso")
        rule.see("сиды 12 · пиры 3")
        rule.see("Раздача · 100%")
        rule.see("↓ 1,9 МБ/с")
        synchronized(qb) { qb.torrents += stubs.QbService.Torrent("c".repeat(40), "arch-2025.iso", 1_000_000_000, true, 0.5, 1735000000) }
        rule.see("arch-2025.iso")
        rule.see("Пауза · 50%")
    }

    @Test
    fun d2PauseAndResumeATorrent() {
        openTorrents()
        rule.press("debian-12.iso")
        rule.press("Пауза", exact = true)
        rule.see("Готово · 100%")
        assertTrue(qb.torrents.first { it.name == "debian-12.iso" }.paused)
        assertTrue(TestGateway.standIn.log.any { it.startsWith("POST /qb/api/v2/torrents/pause hashes=" + "b".repeat(40)) })
        rule.press("debian-12.iso")
        rule.press("Продолжить", exact = true)
        rule.see("Раздача · 100%")
        assertFalse(qb.torrents.first { it.name == "debian-12.iso" }.paused)
    }

    @Test
    fun d3DeleteWithAndWithoutFiles() {
        openTorrents()
        rule.press("ubuntu-24.04.iso")
        rule.press("Удалить вместе с файлами", exact = true)
        rule.see("ubuntu-24.04.iso", gone = true)
        rule.press("debian-12.iso")
        rule.press("Удалить", exact = true)
        rule.see("debian-12.iso", gone = true)
        assertEquals(mapOf("a".repeat(40) to true, "b".repeat(40) to false), qb.deleted)
    }

    @Test
    fun d4AddByMagnetLink() {
        openTorrents()
        rule.press("Добавить торрент", icon = true)
        rule.type("magnet-ссылка или ссылка на торрент", "  magnet:?xt=urn:btih:${"e".repeat(40)}&dn=Sintel ")
        rule.press("Скачать", exact = true)
        rule.see("Sintel")
        assertFalse(qb.torrents.first { it.hash == "e".repeat(40) }.paused)
    }

    @Test
    fun d5AddTorrentFileHandedOverByAnotherApp() {
        openTorrents()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "updates/big-buck-bunny.torrent").apply { parentFile!!.mkdirs(); writeBytes("d8:announce0:e".toByteArray()) }
        val uri = FileProvider.getUriForFile(app, "ru.velvomex.homeservices.fileprovider", file)
        // The provider names the file; its bytes come through Robolectric (a file descriptor needs a JVM module opened).
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        viewIntent(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/x-bittorrent"))
        rule.see("Торрент из файла «big-buck-bunny.torrent» добавлен")
        assertTrue(qb.torrents.any { it.name == "big-buck-bunny" })
        rule.press("OK", exact = true)
        rule.see("big-buck-bunny")
    }

    @Test
    fun d6SearchShowsResultsEmptyAndFailure() {
        openTorrents()
        rule.press("Поиск", exact = true)
        rule.type("Название фильма или сериала", "bunny")
        rule.press("Искать", exact = true)
        rule.see("Big Buck Bunny 1080p")
        rule.see("263 МБ · сиды 12 · пиры 3")
        assertEquals("HomeServices/1.7", TestGateway.standIn.search.userAgents.last())
        rule.type("Название фильма или сериала", "no such film")
        rule.press("Искать", exact = true)
        rule.see("Ничего не нашлось. Попробуйте другое название (лучше на английском).")
        TestGateway.standIn.search.down = true
        rule.press("Искать", exact = true)
        rule.see("Поиск недоступен: apibay HTTP 503")
    }

    @Test
    fun d7AddASearchResultPaused() {
        openTorrents()
        rule.press("Поиск", exact = true)
        rule.type("Название фильма или сериала", "sintel")
        rule.press("Искать", exact = true)
        rule.press("Sintel 2010 720p")
        rule.see("Добавлено: Sintel 2010 720p")
        rule.see("Пауза · 0%")
        assertEquals("Добавлено (на паузе)", ShadowToast.getTextOfLatestToast())
        assertTrue(qb.torrents.first { it.hash == "08ada5a7a6183aae1e09d831df6748d566095a10" }.paused)
        assertFalse(rule.hasOnScreen("Поиск торрентов"))
    }

    @Test
    fun d8MagnetFromAnotherAppWhileRunningOpensTorrents() {
        rule.see("Медиа")
        viewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?xt=urn:btih:${"f".repeat(40)}&dn=Elephants+Dream")))
        rule.see("Elephants Dream")
        assertTrue(rule.hasOnScreen("ubuntu-24.04.iso"))
    }

    @Test
    fun d9SignInToQbittorrentWhenTheStoredAccountFails() {
        qb.password = "changed1"
        rule.press("Торренты")
        rule.see("Ошибка связи с qBittorrent: qBittorrent HTTP 403")
        rule.press("Вход в qBittorrent", exact = true)
        rule.type("Пароль", "changed1")
        rule.press("Войти", exact = true)
        rule.see("ubuntu-24.04.iso")
        assertEquals("admin" to "changed1", QbCredentialsStore.load())
    }

    private fun viewIntent(intent: Intent) = rule.activityRule.scenario.onActivity {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent)
    }
}

/** D8 from a cold start: the app is opened with a magnet link. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TorrentLinkStartTest {
    init { MediaUi.start() }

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
        rule.see("Cosmos Laundromat")
        rule.see("ubuntu-24.04.iso")
        assertFalse(MediaUi.qb.torrents.first { it.hash == "7".repeat(40) }.paused)
    }
}

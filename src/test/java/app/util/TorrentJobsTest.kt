package app.util

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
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
import app.AppUi.tap
import app.AppUi.type
import app.util.MediaUi.tapExact
import app.util.MediaUi.see
import app.util.MediaUi.tapIcon
import app.TestGateway
import app.api.QbCredentialsStore
import java.io.File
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

    /** Fresh stand-in state, a signed-in admin and, with [account], the stored qBittorrent WebUI account. */
    fun start(account: Boolean = true) {
        qb.reset(); media.reset(); TestGateway.standIn.search.down = false
        AppUi.signIn()
        QbCredentialsStore.init(RuntimeEnvironment.getApplication())
        if (account) QbCredentialsStore.save("admin", "adminadmin")
    }

    fun AndroidComposeTestRule<*, *>.tapExact(text: String) {
        waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        onAllNodes(hasText(text))[0].performClick()
        waitForIdle()
    }

    /** Taps the icon button described as [description]. */
    fun AndroidComposeTestRule<*, *>.tapIcon(description: String) {
        waitUntil(10_000) { onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }
        onAllNodes(hasContentDescription(description))[0].performClick()
        waitForIdle()
    }

    /**
     * Waits until [text] is on screen (or, with [gone], is not), letting the main looper's clock run
     * meanwhile (Robolectric holds it still, and the app's delays on the main thread wait for it).
     */
    fun AndroidComposeTestRule<*, *>.see(text: String, gone: Boolean = false) {
        val end = System.currentTimeMillis() + 10_000
        while (hasOnScreen(text) == gone) {
            if (System.currentTimeMillis() > end) throw AssertionError((if (gone) "still on screen: " else "not on screen: ") + text + "\n" + screenTexts().joinToString("\n") + "\nlast requests:\n" + TestGateway.standIn.log.takeLast(12).joinToString("\n"))
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun AndroidComposeTestRule<*, *>.screenTexts(): List<String> = onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes()
        .flatMap { root -> generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
        .flatMap { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } }

    fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class TorrentJobsTest {
    init { MediaUi.start() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val qb = MediaUi.qb

    private fun openTorrents() {
        rule.tap("Торренты")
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
        rule.tap("debian-12.iso")
        rule.tapExact("Пауза")
        rule.see("Готово · 100%")
        assertTrue(qb.torrents.first { it.name == "debian-12.iso" }.paused)
        assertTrue(TestGateway.standIn.log.any { it.startsWith("POST /qb/api/v2/torrents/pause hashes=" + "b".repeat(40)) })
        rule.tap("debian-12.iso")
        rule.tapExact("Продолжить")
        rule.see("Раздача · 100%")
        assertFalse(qb.torrents.first { it.name == "debian-12.iso" }.paused)
    }

    @Test
    fun d3DeleteWithAndWithoutFiles() {
        openTorrents()
        rule.tap("ubuntu-24.04.iso")
        rule.tapExact("Удалить вместе с файлами")
        rule.see("ubuntu-24.04.iso", gone = true)
        rule.tap("debian-12.iso")
        rule.tapExact("Удалить")
        rule.see("debian-12.iso", gone = true)
        assertEquals(mapOf("a".repeat(40) to true, "b".repeat(40) to false), qb.deleted)
    }

    @Test
    fun d4AddByMagnetLink() {
        openTorrents()
        rule.tapIcon("Добавить торрент")
        rule.type("magnet-ссылка или ссылка на торрент", "  magnet:?xt=urn:btih:${"e".repeat(40)}&dn=Sintel ")
        rule.tapExact("Скачать")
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
        rule.tapExact("OK")
        rule.see("big-buck-bunny")
    }

    @Test
    fun d6SearchShowsResultsEmptyAndFailure() {
        openTorrents()
        rule.tapExact("Поиск")
        rule.type("Название фильма или сериала", "bunny")
        rule.tapExact("Искать")
        rule.see("Big Buck Bunny 1080p")
        rule.see("263 МБ · сиды 12 · пиры 3")
        assertEquals("HomeServices/1.7", TestGateway.standIn.search.userAgents.last())
        rule.type("Название фильма или сериала", "no such film")
        rule.tapExact("Искать")
        rule.see("Ничего не нашлось. Попробуйте другое название (лучше на английском).")
        TestGateway.standIn.search.down = true
        rule.tapExact("Искать")
        rule.see("Поиск недоступен: apibay HTTP 503")
    }

    @Test
    fun d7AddASearchResultPaused() {
        openTorrents()
        rule.tapExact("Поиск")
        rule.type("Название фильма или сериала", "sintel")
        rule.tapExact("Искать")
        rule.tap("Sintel 2010 720p")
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
        rule.tap("Торренты")
        rule.see("Ошибка связи с qBittorrent: qBittorrent HTTP 403")
        rule.tapExact("Вход в qBittorrent")
        rule.type("Пароль", "changed1")
        rule.tapExact("Войти")
        rule.see("ubuntu-24.04.iso")
        assertEquals("admin" to "changed1", QbCredentialsStore.load())
    }

    private fun viewIntent(intent: Intent) = rule.activityRule.scenario.onActivity {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent)
    }
}

/** D8 from a cold start: the app is opened with a magnet link. */
@RunWith(RobolectricTestRunner::class)
class TorrentLinkStartTest {
    init { MediaUi.start() }

    @get:Rule
    val rule = AndroidComposeTestRule(
        ActivityScenarioRule<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?xt=urn:btih:${"7".repeat(40)}&dn=Cosmos+Laundromat"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java),
        ),
    ) { r -> var a: MainActivity? = null; r.scenario.onActivity { a = it }; a!! }

    @Test
    fun d8MagnetOpeningTheAppAddsItOnTheTorrentsScreen() {
        rule.see("Cosmos Laundromat")
        rule.see("ubuntu-24.04.iso")
        assertFalse(MediaUi.qb.torrents.first { it.hash == "7".repeat(40) }.paused)
    }
}

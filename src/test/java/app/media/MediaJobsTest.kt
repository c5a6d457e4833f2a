package app.media

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.AppUi.tap
import app.AppUi.type
import app.util.MediaUi
import app.util.MediaUi.see
import app.util.MediaUi.tapExact
import app.util.MediaUi.tapIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velvomex.homeservices.MainActivity

@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    init { MediaUi.start() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val media = MediaUi.media

    private fun openMedia() {
        rule.tap("Медиа")
        rule.see("Big Buck Bunny")
    }

    @Test
    fun e1DlnaStatusCard() {
        media.dlnaUp = false
        openMedia()
        rule.see("DLNA · HomeMedia")
        rule.see("не отвечает")
        rule.see("TV: Источники → DLNA → HomeMedia")
    }

    @Test
    fun e2StreamListAndDetails() {
        openMedia()
        rule.see("263 МБ · hash: 01234567…")
        rule.tap("Big Buck Bunny")
        rule.see("hash: 0123456789abcdef0123456789abcdef01234567")
        rule.see("Поток доступен в Lampa на телевизоре.")
    }

    @Test
    fun e3AddAStream() {
        openMedia()
        rule.tapIcon("Добавить поток")
        rule.type("magnet-ссылка или URL торрента", " magnet:?xt=urn:btih:${"9".repeat(40)}&dn=Sintel ")
        rule.tapExact("Добавить")
        rule.see("Sintel")
        assertTrue(media.streams.any { it.hash == "9".repeat(40) && it.title == "Sintel" })
    }

    @Test
    fun e4DeleteAStreamAfterConfirmation() {
        openMedia()
        rule.tap("Big Buck Bunny")
        rule.tapExact("Удалить поток")
        rule.see("Удалить поток?")
        assertEquals(1, media.streams.size)
        rule.tapExact("Удалить поток")
        rule.see("Big Buck Bunny", gone = true)
        assertTrue(media.streams.isEmpty())
    }

    @Test
    fun e5AndF1FilesByGroupWithRetry() {
        media.failing += "/mediafiles/files"
        openMedia()
        rule.tap("Нажмите, чтобы посмотреть скачанные файлы")
        rule.see("Шлюз ответил HTTP 503")
        media.failing.clear()
        rule.tapExact("Повторить")
        rule.see("Загрузки")
        rule.see("Медиатека")
        rule.see("Прочее")
        rule.see("bunny.mkv")
        rule.see("sintel.mp4")
    }
}

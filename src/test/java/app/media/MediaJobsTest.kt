/*
 * Robolectric Compose tests for the media screen. MediaUi.start runs at construction, before the
 * rule launches the activity with MediaUi.effects(). Each test then changes the gateway-side media
 * state (dlnaUp, failing paths, streams), acts through MediaUi's press and see helpers, and checks
 * both the screen and that state. MediaUi.signOut ends each test.
 */
package app.media

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.AppUi.type
import app.util.MediaUi
import app.util.MediaUi.see
import app.util.MediaUi.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velvomex.homeservices.MainActivity

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    /**
     * Runs before the rule starts the activity, which is created after the instance.
     */
    init { MediaUi.start() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(MediaUi.effects())
    private val media = MediaUi.media

    @After
    fun signOut() = MediaUi.signOut()

    private fun openMedia() {
        rule.press("Медиа")
        // The sample stream's title is the sign that the list has loaded.
        rule.see("Big Buck Bunny")
    }

    @Test
    fun e1DlnaStatusCard() {
        // A DLNA server that is down shows as not answering, along with the hint for finding it on
        // the TV.
        media.dlnaUp = false
        openMedia()
        rule.see("DLNA · HomeMedia")
        rule.see("не отвечает")
        rule.see("TV: Источники → DLNA → HomeMedia")
    }

    @Test
    fun e2StreamListAndDetails() {
        openMedia()
        // The list shows the size and the hash cut to its first 8 characters with an ellipsis; the
        // detail view shows all 40.
        rule.see("263 МБ · hash: 01234567…")
        rule.press("Big Buck Bunny")
        rule.see("hash: 0123456789abcdef0123456789abcdef01234567")
        rule.see("Поток доступен в Lampa на телевизоре.")
    }

    @Test
    fun e3AddAStream() {
        openMedia()
        rule.press("Добавить поток", icon = true)
        // The magnet link is typed with spaces around it and is still accepted, so the app trims
        // it; dn gives the title.
        rule.type("magnet-ссылка или URL торрента", " magnet:?xt=urn:btih:${"9".repeat(40)}&dn=Sintel ")
        rule.press("Добавить", exact = true)
        rule.see("Sintel")
        // The gateway stored the 40-character hash and took its title from the link's dn
        // parameter.
        assertTrue(media.streams.any { it.hash == "9".repeat(40) && it.title == "Sintel" })
    }

    @Test
    fun e4DeleteAStreamAfterConfirmation() {
        openMedia()
        rule.press("Big Buck Bunny")
        rule.press("Удалить поток", exact = true)
        rule.see("Удалить поток?")
        // Opening the confirm dialog deleted nothing yet.
        assertEquals(1, media.streams.size)
        // The second press hits the dialog's confirm button, which has the same text as the one
        // that opened it.
        rule.press("Удалить поток", exact = true)
        rule.see("Big Buck Bunny", gone = true)
        assertTrue(media.streams.isEmpty())
    }

    @Test
    fun e5AndF1FilesByGroupWithRetry() {
        // Adding the path to failing makes the gateway answer that request with HTTP 503.
        media.failing += "/mediafiles/files"
        openMedia()
        rule.press("Нажмите, чтобы посмотреть скачанные файлы")
        rule.see("Шлюз ответил HTTP 503")
        // Clearing the set lets the retry succeed and show the three file groups.
        media.failing.clear()
        rule.press("Повторить", exact = true)
        rule.see("Загрузки")
        rule.see("Медиатека")
        rule.see("Прочее")
        rule.see("bunny.mkv")
        rule.see("sintel.mp4")
    }
}

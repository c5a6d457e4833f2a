/*
 * Opens the smart-home section from the home grid and checks that its status text follows the
 * gateway's homeAssistantUp flag, and that the retry button sends a new GET /ha/ probe. The
 * gateway object is shared through TestGateway.standIn, so the flag is set at construction and put
 * back to true after each test for whatever runs next.
 */
package app.screens

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.tap
import app.AppUi.waitForText
import app.TestGateway
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.velvomex.homeservices.MainActivity

/** The smart-home screen (job G1): Home Assistant checked through the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class SmartHomeTest {
    private val gateway = TestGateway.standIn.gateway.apply { homeAssistantUp = true }
    private val log = TestGateway.standIn.log
    /**
     * Signs in while the class is being constructed, before the compose rule starts MainActivity.
     */
    private val user = AppUi.signIn()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun restore() {
        gateway.homeAssistantUp = true
    }

    @Test
    fun g1ChecksHomeAssistantAndRechecks() {
        rule.tap("Умный дом")
        rule.waitForText("Home Assistant отвечает на 192.168.1.103:8123 (через шлюз), но аккаунт владельца ещё не создан.")
        assertTrue(rule.hasOnScreen("Сначала создайте аккаунт владельца в веб-интерфейсе Home Assistant из домашней сети (http://192.168.1.103:8123)."))
        gateway.homeAssistantUp = false
        // Counts the probes before the retry, so the check below needs a new request and not just
        // an earlier one.
        val probes = log.count { it.startsWith("GET /ha/ ") }
        rule.tap("Проверить ещё раз")
        rule.waitForText("Home Assistant сейчас не отвечает.")
        assertTrue(log.count { it.startsWith("GET /ha/ ") } > probes)
    }
}

/*
 * Robolectric Compose tests drive the home network screen against TestGateway.standIn.network,
 * whose router, mesh repeaters and clients the tests change before or during a run
 * (routerDownUntil, stateDelayMs, age, active, via). The screen loads GET /network/state on
 * opening, on a pull and quietly once a minute. It saves device edits with POST /network/device
 * and sends reboots with POST /network/reboot. The log property copies the request list under its
 * lock, since gateway threads keep appending. NetworkReadOnlyTest signs in with read-only network
 * access and checks that no action is offered.
 */
package app.screens

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.tap
import app.AppUi.type
import app.AppUi.waitForText
import app.TestGateway
import app.model.AccessLevel
import app.model.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.session.SessionStore
import org.junit.After
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.velvomex.homeservices.MainActivity

/** Jobs J1–J8: the home network screen against the stand-in's router, repeaters and devices. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NetworkJobsTest {
    /**
     * Reset at construction, before the sign-in and before the rule launches the activity.
     */
    private val net = TestGateway.standIn.network.also { it.reset() }
    /** A copy of the stand-in's requests, which its threads go on adding to. */
    private val log get() = TestGateway.standIn.log.let { synchronized(it) { it.toList() } }
    private val admin = AppUi.signIn("netadmin")

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Opens the screen by tapping its label.
     */
    private fun openNetwork() = rule.tap("Сеть дома")

    /** The device's stored session is not left to the next test. */
    @After
    fun forget() {
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    /**
     * Counts state loads in a fresh copy of the log.
     */
    private fun stateRequests() = log.count { it.startsWith("GET /network/state") }

    @Test
    fun j1LoadsWithRetryPullToRefreshAndStaleNotice() {
        // Long.MAX_VALUE keeps the router down for the whole test, and 0 below brings it back.
        net.routerDownUntil = Long.MAX_VALUE
        // A 1.5 s delay keeps the loading text on screen long enough to be seen.
        net.stateDelayMs = 1500
        openNetwork()
        rule.waitForText("Загружаем состояние сети…")
        rule.waitForText("Шлюз ответил HTTP 503")
        // The error view adds a hint that the collector may not have started yet.
        assertTrue(rule.hasOnScreen("Сборщик данных на шлюзе мог ещё не запуститься. Попробуйте обновить через минуту."))
        net.routerDownUntil = 0
        net.stateDelayMs = 0
        // age = 3600 marks the data old enough for the stale notice; 0 below clears it.
        net.age = 3600
        rule.tap("Повторить")
        rule.waitForText("Данные устарели — сборщик на шлюзе давно не обновлялся.")
        // The collector hint belonged only to the error view and is gone after the successful
        // retry.
        assertFalse(rule.hasOnScreen("Сборщик данных"))
        net.age = 0
        // The third client comes online, so the next load counts 3 of 3.
        net.clients[2].active = true
        val before = stateRequests()
        // Swiping the scrollable node down triggers pull-to-refresh.
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        rule.waitForText("Клиентов в сети: 3 из 3")
        assertFalse(rule.hasOnScreen("Данные устарели"))
        // The pull made exactly one state request.
        assertEquals(before + 1, stateRequests())
    }

    @Test
    fun j2ShowsTheMainRouter() {
        openNetwork()
        rule.waitForText("Keenetic Giga")
        // Each label is checked on its own, so a failure names the missing text.
        for (text in listOf("Время в сети", "1 д", "CPU", "14%", "RAM", "176 МБ из 512 МБ")) assertTrue(text, rule.hasOnScreen(text))
    }

    @Test
    fun j3ShowsTheMeshRepeaters() {
        // The second repeater stays down, so one repeater shows online and one offline.
        net.mesh[1].downUntil = Long.MAX_VALUE
        openNetwork()
        rule.waitForText("Ретрансляторы (меш)")
        for (text in listOf("Buddy 5", "по кабелю", "Wi-Fi, RSSI -61", "2 ч", "50:ff:20:00:00:01", "50:ff:20:00:00:02", "online", "offline")) {
            assertTrue(text, rule.hasOnScreen(text))
        }
    }

    @Test
    fun j4ShowsTheClientsOnlineFirst() {
        openNetwork()
        rule.waitForText("Клиентов в сети: 2 из 3")
        // The unmerged tree gives each text node separately; joinToString flattens each node's
        // text list to one string.
        val cards = rule.onAllNodesWithText("192.168.1.", substring = true, useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }
        // The two online clients come before the offline .30 one, and the unregistered device is
        // marked as such.
        assertEquals(
            listOf("192.168.1.21 · aa:bb:cc:00:00:02 · не зарегистрирован", "192.168.1.20 · aa:bb:cc:00:00:01", "192.168.1.30 · aa:bb:cc:00:00:03"),
            cards,
        )
        assertTrue(rule.hasOnScreen("pixel-7"))
        // A client connected through a repeater names it.
        assertTrue(rule.hasOnScreen("через ретранслятор Buddy 4"))
    }

    @Test
    fun j5ShowsWhoIsAtHome() {
        net.clients[2].phone = true
        net.clients[2].person = "Борис" // a phone that is not online is not at home
        openNetwork()
        rule.waitForText("Сейчас дома")
        // Only a phone that is online is listed as at home.
        assertTrue(rule.hasOnScreen("• Аня"))
        assertFalse(rule.hasOnScreen("• Борис"))
    }

    @Test
    fun j6EditsADevice() {
        openNetwork()
        rule.waitForText("Ноутбук")
        rule.onAllNodesWithText("✎")[1].performClick() // the cards run pixel-7, Ноутбук, Телевизор
        rule.waitForText("Устройство")
        assertTrue(rule.hasOnScreen("192.168.1.20 · aa:bb:cc:00:00:01"))
        // The name is typed with spaces around it and saved trimmed, as the assertions below show.
        rule.type("Имя (запишется в Keenetic)", "  Рабочий ноутбук ")
        // The dialog's only toggle is the phone flag; turning it on shows the owner field typed
        // next.
        rule.onNode(isToggleable()).performClick()
        rule.type("Чей телефон", " Вера ")
        rule.tap("Сохранить")
        rule.waitForText("• Вера")
        // clients[0] is the laptop, the .20 device with MAC ending 01.
        val laptop = net.clients[0]
        assertEquals(listOf("Рабочий ноутбук", "true", "Вера"), listOf(laptop.name, laptop.phone.toString(), laptop.person))
        // The request body carries the trimmed name and owner and phone:true.
        assertTrue(log.last { it.startsWith("POST /network/device") }.endsWith(
            """{"mac":"aa:bb:cc:00:00:01","name":"Рабочий ноутбук","phone":true,"person":"Вера"}"""))
        assertTrue(rule.hasOnScreen("Рабочий ноутбук"))
        // The dialog has closed after saving.
        assertFalse(rule.hasOnScreen("Устройство"))
    }

    @Test
    fun j7RebootsTheRouterAfterConfirmation() {
        openNetwork()
        rule.tap("Перезагрузить")
        rule.waitForText("Главный роутер Keenetic Giga")
        assertTrue(rule.hasOnScreen("Перезагрузить главный роутер? Вся домашняя сеть и интернет пропадут на 1–2 минуты."))
        // Opening the confirmation changed nothing on the router.
        assertEquals(0L, net.routerDownUntil)
        // Index 1 is the dialog's confirm button; index 0 is the button that opened it.
        rule.onAllNodesWithText("Перезагрузить")[1].performClick()
        rule.waitForText("Команда перезагрузки роутера отправлена. Сеть вернётся через 1–2 минуты.")
        // The gateway marked the router as rebooting from now on.
        assertTrue(net.routerDownUntil > System.currentTimeMillis())
        // The router reboot is sent with target:"router" and no MAC.
        assertEquals("POST /network/reboot {\"target\":\"router\"}", log.last { it.startsWith("POST /network/reboot") })
    }

    @Test
    fun j8RebootsARepeaterAfterConfirmation() {
        openNetwork()
        // Tapping a repeater card opens its reboot confirmation.
        rule.tap("Buddy 4")
        rule.waitForText("Ретранслятор Buddy 4")
        assertTrue(rule.hasOnScreen("Перезагрузить этот ретранслятор? Подключённые через него устройства переподключатся, точка вернётся примерно через минуту."))
        rule.onAllNodesWithText("Перезагрузить")[1].performClick()
        rule.waitForText("Ретранслятор перезагружается, вернётся примерно через минуту.")
        assertTrue(net.mesh[1].downUntil > System.currentTimeMillis())
        // Only the chosen repeater is rebooting; the other keeps downUntil 0.
        assertEquals(0L, net.mesh[0].downUntil)
        // A repeater is named by its MAC, not by target.
        assertEquals("POST /network/reboot {\"mac\":\"50:ff:20:00:00:02\"}", log.last { it.startsWith("POST /network/reboot") })
    }

    @Test
    fun j1FailedReloadKeepsTheLastStateUnderTheError() {
        openNetwork()
        rule.waitForText("Keenetic Giga")
        net.routerDownUntil = Long.MAX_VALUE
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // A failed reload shows its error above the data, which stays on screen.
        rule.waitForText("Не удалось загрузить состояние сети: Шлюз ответил HTTP 503")
        assertTrue(rule.hasOnScreen("Keenetic Giga"))
        // With the last state still shown there is no retry button, only the pull.
        assertFalse(rule.hasOnScreen("Повторить"))
        net.routerDownUntil = 0
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // The next successful pull clears the error.
        rule.waitUntil(5000) { !rule.hasOnScreen("Не удалось загрузить") }
    }

    @Test
    fun j1ReloadsQuietlyEveryMinute() {
        openNetwork()
        rule.waitForText("Клиентов в сети: 2 из 3")
        net.clients[2].active = true
        // The main clock is moved by hand; 30 s is short of the one-minute reload, so the count
        // stays the same.
        rule.mainClock.advanceTimeBy(30_000)
        rule.waitForIdle()
        assertTrue(rule.hasOnScreen("Клиентов в сети: 2 из 3"))
        rule.mainClock.advanceTimeBy(31_000)
        // At 61 s the quiet reload has run and shows the third client.
        rule.waitForText("Клиентов в сети: 3 из 3")
    }

    @Test
    fun j4j5RepeaterLookupAtHomeAndEmptyList() {
        net.clients[0].via = "50:FF:20:00:00:01" // a repeater named by its MAC, in other letters
        net.clients[1].via = "Buddy 9" // no such repeater
        net.clients[1].active = false // the only phone is away: nobody at home, but a phone is marked
        openNetwork()
        rule.waitForText("Клиентов в сети: 1 из 3")
        // The MAC is matched without regard to letter case and resolves to the repeater that owns
        // it.
        assertTrue(rule.hasOnScreen("через ретранслятор Buddy 5"))
        // The unknown repeater name yields no "via" line, so only one card has one.
        assertEquals(1, rule.onAllNodesWithText("через ретранслятор", substring = true).fetchSemanticsNodes().size)
        // With a phone marked but away, neither the at-home section nor the empty hint appears,
        // and the list is not empty.
        for (text in listOf("Сейчас дома", "«Кто дома» пока пуст", "Список клиентов пуст.")) assertFalse(text, rule.hasOnScreen(text))
        net.clients.clear()
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        rule.waitForText("Список клиентов пуст.")
        // An empty list still shows the count as 0 of 0.
        assertTrue(rule.hasOnScreen("Клиентов в сети: 0 из 0"))
        // With no phone marked at all, the empty hint tells how to mark one.
        assertTrue(rule.hasOnScreen("«Кто дома» пока пуст: отметьте телефоны кнопкой ✎ в карточках устройств ниже."))
    }

    @Test
    fun j6DeviceDialogRulesAndAFailedSave() {
        openNetwork()
        rule.waitForText("Телевизор")
        // Index 2 is the TV's edit button in the card order.
        rule.onAllNodesWithText("✎")[2].performClick()
        rule.waitForText("Устройство")
        assertFalse(rule.hasOnScreen("Чей телефон")) // the owner only for a phone
        rule.type("Имя (запишется в Keenetic)", "   ")
        // A blank name disables saving, so a name made only of spaces is never sent.
        rule.onNodeWithText("Сохранить").assertIsNotEnabled()
        rule.type("Имя (запишется в Keenetic)", "ТВ")
        net.clients.removeAt(2) // the device left the router's list meanwhile
        rule.tap("Сохранить")
        // The error text includes the gateway's status and JSON body.
        rule.waitForText("Не удалось изменить устройство: Шлюз ответил HTTP 404: {\"error\":\"нет такого устройства\"}")
        // The refused request still carried the trimmed name, phone:false and an empty person.
        assertEquals("""{"mac":"aa:bb:cc:00:00:03","name":"ТВ","phone":false,"person":""}""", log.last { it.startsWith("POST /network/device") }.substringAfter("device "))
    }

    @Test
    fun j7j8RebootErrorsAndCancel() {
        // The lambda recounts on a fresh log copy on each call.
        val reboots = { log.count { it.startsWith("POST /network/reboot") } }
        val before = reboots()
        openNetwork()
        rule.tap("Buddy 5")
        rule.waitForText("Ретранслятор Buddy 5")
        rule.tap("Отмена")
        // Cancel closed the dialog without sending a reboot.
        assertEquals(before, reboots())
        net.routerDownUntil = Long.MAX_VALUE // the gateway cannot reach the router
        rule.tap("Buddy 5")
        rule.onAllNodesWithText("Перезагрузить")[1].performClick()
        // The repeater reboot fails with the gateway's 503 body shown in the error.
        rule.waitForText("Не удалось перезагрузить: Шлюз ответил HTTP 503: {\"error\":\"роутер недоступен\"}")
        // The success message is not shown after a failure.
        assertFalse(rule.hasOnScreen("Ретранслятор перезагружается"))
        // Dismisses the error before trying the router.
        rule.tap("OK")
        rule.tap("Перезагрузить")
        rule.onAllNodesWithText("Перезагрузить")[1].performClick()
        // The router's command is reported as sent whatever the gateway answered.
        rule.waitForText("Команда перезагрузки роутера отправлена.")
        // Both attempts reached the gateway: the refused repeater reboot and the router one.
        assertEquals(before + 2, reboots())
    }
}

/** What a user with read access to the network sees: the state, no reboot and no edits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NetworkReadOnlyTest {
    init {
        // Reset before the sign-in so this class starts from the default network state.
        TestGateway.standIn.network.reset()
        // A non-administrator with READ access to NETWORK only.
        AppUi.signIn("netreader", admin = false, perms = mapOf(Feature.NETWORK to AccessLevel.READ))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forget() {
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    @Test
    fun j3j6j7ReadAccessOffersNoActions() {
        // With no phones marked, an administrator would see the empty at-home hint.
        TestGateway.standIn.network.clients.forEach { it.phone = false }
        rule.tap("Сеть дома")
        rule.waitForText("Клиентов в сети: 2 из 3")
        // Read access shows no reboot, no edit buttons and no hint that asks for edits.
        for (text in listOf("Перезагрузить", "✎", "«Кто дома» пока пуст")) assertFalse(text, rule.hasOnScreen(text))
        // Repeater cards take no clicks, so no reboot dialog can open.
        rule.onNodeWithText("Buddy 4").assertHasNoClickAction()
    }
}

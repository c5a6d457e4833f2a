/*
 * Drives the app's VPN panel end to end through Compose UI on Robolectric, against a test gateway
 * that serves three panels and records every request as a text line in its shared log. Each test
 * starts on the dashboard with the signed-in user and resets the panels, the gateway's VPN flag
 * and the log. It then taps through the screens and checks both the visible texts and the recorded
 * requests. The test thread reads panel state under the same locks the server threads use, and
 * `until` polls while idling the main thread. `forgetVpnSession` clears stored preferences after
 * every test in both classes.
 */
package app.screens

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.screenTexts
import app.AppUi.tap
import app.AppUi.type
import app.AppUi.waitForText
import app.TestGateway
import app.model.AccessLevel
import app.model.Feature
import androidx.lifecycle.ViewModelProvider
import app.session.SessionStore
import app.ui.PanelViewModel
import app.ui.SortMode
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvomex.homeservices.MainActivity
import stubs.PanelService
import stubs.Response

/** The VPN panel (jobs I1–I20) from the start, against the gateway stand-in's three 3x-ui panels. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class VpnScreensTest {
    /**
     * Shared across tests; `freshPanels` resets it before each one.
     */
    private val gateway = TestGateway.standIn
    /**
     * Index 0 is the master panel, whose requests carry the `/panel-master` prefix; index 2 is
     * served under `/panel-us`.
     */
    private val master = gateway.panels[0]
    private val de = gateway.panels[1]
    /**
     * Signs in when the test instance is built, before the activity rule launches `MainActivity`.
     */
    private val user = AppUi.signIn()

    /**
     * Order 0 makes this the outer rule, so the activity is still alive when the order-1 watcher
     * reports a failure.
     */
    @get:Rule(order = 0)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /**
     * On failure, prints every text on screen and then the full gateway log, to show where the
     * flow stopped.
     */
    @get:Rule(order = 1)
    val dumpOnFailure = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) {
            println("=== ${d.methodName}\n" + rule.screenTexts().joinToString("\n") { "  $it" })
            println(gateway.log.joinToString("\n"))
        }
    }

    /**
     * Panels and the log persist between tests, so each test begins from reset panels, a working
     * VPN usage endpoint and an empty log.
     */
    @Before
    fun freshPanels() {
        gateway.panels.forEach { it.reset() }
        gateway.gateway.vpnFailing = false
        gateway.log.clear()
    }

    @After
    fun forgetSession() = forgetVpnSession()

    /**
     * Every log line starts with method and path, so a prefix such as "POST
     * /panel-master/panel/api/clients/update/alice" picks out those calls; an empty prefix returns
     * the whole log in order.
     */
    private fun requests(prefix: String) = synchronized(gateway.log) { gateway.log.filter { it.startsWith(prefix) } }

    /** Waits for [condition] while the app's main thread runs (the stand-in answers on other threads). */
    private fun until(condition: () -> Boolean) = rule.waitUntil(10_000) { rule.waitForIdle(); condition() }

    /**
     * Blocks until at least one matching request has been logged, failing after the 10 s limit of
     * `until`.
     */
    private fun waitForRequest(prefix: String) = until { requests(prefix).isNotEmpty() }

    /** Home → VPN, until the client list of the master has loaded. */
    private fun openVpn() {
        // The getXrayVersion call to the US panel comes after the master's data in a load, so
        // waiting for it means the load has reached the nodes before tests read the screen.
        rule.tap("VPN")
        rule.waitForText("Клиенты")
        waitForRequest("GET /panel-us/panel/api/server/getXrayVersion")
        rule.waitForText("vless-reality")
    }

    /**
     * Leaves the app on the client's details, recognised by the copy-link button.
     */
    private fun openClient(email: String) {
        openVpn()
        rule.tap(email)
        rule.waitForText("Копировать ссылку")
    }

    /** The system back, to the dashboard. */
    private fun back() {
        // Back presses must run on the UI thread; waiting for the dashboard title confirms the
        // navigation has finished.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("Дашборд")
    }

    /** Taps [label] in the dialog on top (the last window's node with exactly this text). */
    private fun confirm(label: String, exact: Boolean = true) {
        // Dialogs are composed after the screen beneath them, so the last match is the dialog's
        // node; with `exact = false` a part of the text is enough, as with the inbound names.
        rule.onAllNodes(hasText(label, substring = !exact)).onLast().performClick()
        rule.waitForIdle()
    }

    /**
     * Screen-space top edge of the first node containing `text`; a smaller value means higher on
     * screen, which is how the ordering tests compare rows.
     */
    private fun top(text: String) = rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().first().boundsInRoot.top

    /**
     * Locks the service as the server threads do, and returns null once the client is deleted.
     */
    private fun PanelService.client(email: String) = synchronized(this) { clients.firstOrNull { it.email == email } }

    /**
     * Appends a client to the master under its lock, active, with subscription id "sub-<email>"
     * and one inbound (2 by default); byte counts use `shl 30`, so `2L shl 30` is 2 GiB.
     */
    private fun addClient(email: String, up: Long = 0, total: Long = 0, expiry: Long = 0, inbound: Int = 2, lastOnline: Long = 0) =
        synchronized(master) {
            master.clients += PanelService.Client(email, true, total, expiry, "sub-$email", "", mutableSetOf(inbound), up, 0, false, lastOnline)
        }

    /**
     * Unlike `confirm`, clicks the first exact match, which is the sort chip rather than any later
     * text with the same label.
     */
    private fun tapExact(label: String) {
        rule.onAllNodes(hasText(label)).onFirst().performClick()
        rule.waitForIdle()
    }

    /**
     * Checks the first load's order of calls, then the 10 s reload loop, then pull-to-refresh.
     */
    @Test
    fun i1DashboardLoadsRefreshesEvery10sAndOnPull() {
        openVpn()
        rule.waitForText("Мастер: онлайн · CPU 12% · xray: running")
        assertTrue(rule.hasOnScreen("Личный сервис на 3x-ui · только для своих"))
        val order = listOf("GET /vpn/usage", "GET /vpn/history", "GET /panel-master/panel/api/server/status",
            "GET /panel-master/panel/api/nodes/list", "GET /panel-master/panel/api/clients/list")
        // Keeps only these five kinds of request and trims trailing spaces, so the first five must
        // come in exactly this order.
        assertEquals(order, requests("").filter { r -> order.any { r.startsWith(it) } }.map { it.trimEnd() }.take(5))
        // The DE node's inbounds are fetched with a POST whose body names the node.
        assertTrue(requests("POST /panel-master/panel/api/nodes/inbounds").any { "\"name\":\"DE\"" in it })
        // The loop reloads every 10 s: each load (connect) gives the view model a new panel client.
        val viewModel = ViewModelProvider(rule.activity)[PanelViewModel::class.java]
        // Every reload connects again and gives the view model a new `service`, so a change in
        // reference identity marks one reload.
        var last = viewModel.service
        fun secondsToReload(): Int {
            var seconds = 0
            // Advances the paused clock one second at a time, at most 20 times; the count is how
            // many seconds passed until the next reload.
            while (viewModel.service === last && seconds < 20) { rule.mainClock.advanceTimeBy(1_000); seconds++ }
            last = viewModel.service
            return seconds
        }
        rule.mainClock.autoAdvance = false
        // The loop has already been running since the screen opened, so the first reload can come
        // in under 10 s; the second must take exactly 10.
        assertTrue(secondsToReload() <= 10)
        addClient("carol")
        assertEquals(10, secondsToReload())
        rule.mainClock.autoAdvance = true
        rule.waitForText("carol")
        // And a pull reloads at once.
        addClient("dave")
        // Swiping down on the list title starts a reload without waiting for the timer.
        rule.onAllNodes(hasText("Клиенты")).onFirst().performTouchInput { swipeDown() }
        rule.waitForText("dave")
    }

    @Test
    fun i1AFailingClientListEndsTheLoadWithItsErrorAndKeepsAShownList() {
        master.faults["/clients/list"] = Response(502, "")
        rule.tap("VPN")
        rule.waitForText("Панель ответила HTTP 502")
        assertTrue(rule.hasOnScreen("Проверьте соединение с домашним шлюзом."))
        assertTrue(requests("POST /panel-master/panel/api/clients/onlines").isEmpty())
        // Once the list is there, a failing reload keeps it and tells the error beside it.
        master.faults.clear()
        // Pulling on the error text reloads from the error screen, since no list is shown yet.
        rule.onAllNodes(hasText("Проверьте соединение", substring = true)).onFirst().performTouchInput { swipeDown() }
        rule.waitForText("vless-reality")
        master.faults["/clients/list"] = Response(502, "")
        rule.onAllNodes(hasText("Клиенты")).onFirst().performTouchInput { swipeDown() }
        rule.waitForText("Панель ответила HTTP 502")
        assertTrue(rule.hasOnScreen("alice"))
        // A failed reload after a good one keeps the list, and the connection hint is gone.
        assertFalse(rule.hasOnScreen("Проверьте соединение с домашним шлюзом."))
    }

    @Test
    fun i2MasterAndNodeCardsShowUsageAndOpenTheirPages() {
        openVpn()
        rule.waitForText("Netherlands (мастер)")
        rule.waitForText("Онлайн: 1 из 2")
        // Card totals come from the gateway's usage data, rendered with a decimal comma and units.
        rule.waitForText("Трафик: 1,1 ТБ")
        assertTrue(rule.hasOnScreen("Трафик: 279 ГБ"))
        assertTrue(rule.hasOnScreen("Трафик: 83,8 ГБ"))
        rule.tap("US")
        rule.waitForText("US.vpn.example")
    }

    @Test
    fun i3DailyTrafficChartSumsTheHistory() {
        openVpn()
        rule.waitForText("Трафик по дням · все ноды")
        // Seven days of history summed per node; the day maximum sets the chart's scale.
        rule.waitForText("За 7 дн.: NL 522 ГБ · DE 130 ГБ · US 26,1 ГБ")
        assertTrue(rule.hasOnScreen("максимум 170 ГБ в день"))
    }

    @Test
    fun i4SortByTrafficIsAppliedAndRemembered() {
        // 9 GiB of upload puts zoe first when sorted by traffic, after being last in panel order.
        addClient("zoe", up = 9L shl 30)
        openVpn()
        rule.waitForText("zoe")
        assertTrue(top("alice") < top("zoe"))
        rule.tap("По трафику")
        until { top("zoe") < top("alice") }
        rule.onAllNodes(hasText("По трафику")).onFirst().assertIsSelected()
        assertTrue(top("alice") < top("bob"))
        val context = RuntimeEnvironment.getApplication()
        // The choice is stored under "vpn_client_sort" as the enum name, and a new view model
        // restores it from there.
        assertEquals("TRAFFIC", SessionStore.getInstance(context).prefs.getString("vpn_client_sort", ""))
        val fresh = PanelViewModel()
        fresh.restoreSortMode(context)
        assertEquals(SortMode.TRAFFIC, fresh.sortMode.value)
    }

    @Test
    fun i5ClientRowsShowStateTrafficLimitAndTerm() {
        // The expiry time is one the row shows as expired.
        addClient("old", expiry = 1_000_000_000_000)
        // 2 GiB used against a 1 GiB limit shows as limit exhausted.
        addClient("full", up = 2L shl 30, total = 1L shl 30)
        openVpn()
        rule.waitForText("full")
        assertTrue(rule.hasOnScreen("активен"))
        assertTrue(rule.hasOnScreen("отключён"))
        assertTrue(rule.hasOnScreen("истёк срок"))
        assertTrue(rule.hasOnScreen("лимит исчерпан"))
        assertTrue(rule.hasOnScreen("Трафик: ↓1,0 ГБ ↑3,0 ГБ из 50,0 ГБ"))
        assertTrue(rule.hasOnScreen("· безлимит · срок: 01.01.2026"))
        assertTrue(rule.hasOnScreen("vless-reality"))
        // With an empty client list, the reload shows the empty-state hint instead of rows.
        synchronized(master) { master.clients.clear() }
        rule.onAllNodes(hasText("Клиенты")).onFirst().performTouchInput { swipeDown() }
        rule.waitForText("Клиентов пока нет. Добавьте кнопкой «+».")
    }

    @Test
    fun i6ClientDetailsShowTheLinksAndTheirQrCode() {
        openClient("alice")
        waitForRequest("GET /panel-master/panel/api/clients/links/alice")
        // The link comes from the clients/links request, built from the client's subscription id
        // "sub-alice".
        rule.waitForText("vless://sub-alice@vpn.example:443?type=tcp#alice")
        until {
            rule.onAllNodes(hasContentDescription("QR-код подключения")).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(rule.hasOnScreen("Сейчас онлайн"))
    }

    @Test
    fun i7CopyLinkAndSubscriptionToTheClipboard() {
        openClient("alice")
        // Robolectric's clipboard keeps the copied clip, so its first item can be read back.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        rule.tap("Копировать ссылку")
        assertEquals("vless://sub-alice@vpn.example:443?type=tcp#alice", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        rule.waitForText("Скопировано в буфер обмена")
        rule.tap("Копировать подписку")
        assertEquals("https://vpn.example:2096/sub/sub-alice", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun i8CreateAClientWithLimitTermAndInbound() {
        openVpn()
        rule.onNode(hasContentDescription("Добавить клиента")).performClick()
        rule.waitForText("Новый клиент")
        // The email is typed with surrounding spaces; the panel gets "carol", which shows the app
        // trims it.
        rule.type("Email / имя клиента", "  carol ")
        rule.type("Лимит трафика, ГБ", "2,5")
        rule.type("Срок, дней", "30")
        rule.type("Комментарий", "соседка")
        // Choosing vmess-ws as the only inbound gives the client inbound 2.
        confirm("vmess-ws", exact = false)
        rule.tap("Создать")
        rule.waitForText("carol")
        val carol = master.client("carol")!!
        // The limit is parsed with a decimal comma and multiplied by 2^30: 2.5 × 1,073,741,824 =
        // 2,684,354,560 bytes.
        assertEquals((2.5 * 1.073741824e9).toLong(), carol.totalBytes)
        // Term is days after now in milliseconds (30 × 86,400,000), with two minutes' tolerance
        // for the test's run time.
        assertTrue(Math.abs(carol.expiryTime - (System.currentTimeMillis() + 30 * 86_400_000L)) < 120_000)
        assertEquals("соседка", carol.comment)
        assertEquals(setOf(2), carol.inboundIds)
    }

    @Test
    fun i8CreateRefusesABlankEmailAndShowsThePanelsRefusalOfADuplicate() {
        openVpn()
        rule.onNode(hasContentDescription("Добавить клиента")).performClick()
        rule.type("Email / имя клиента", "   ")
        // A blank email disables the create button; `hasClickAction` tells the button apart from
        // the dialog title.
        rule.onNode(hasText("Создать") and hasClickAction()).assertIsNotEnabled()
        rule.type("Email / имя клиента", "alice")
        rule.tap("Создать")
        // The panel rejects the duplicate and its message is shown; the client count stays at 2.
        rule.waitForText("Панель: Duplicate email: alice")
        assertEquals(2, synchronized(master) { master.clients.size })
    }

    @Test
    fun i9EditLimitTermAndComment() {
        openClient("alice")
        rule.tap("Изменить")
        rule.waitForText("Изменить: alice")
        // An empty limit is sent as 0 bytes, meaning no limit.
        rule.type("Лимит трафика, ГБ", "")
        rule.type("Срок, дней", "10")
        rule.type("Комментарий", "семья")
        rule.tap("Сохранить")
        // The save is sent asynchronously, so this waits until the panel holds the new comment.
        until { master.client("alice")!!.comment == "семья" }
        val alice = master.client("alice")!!
        assertEquals(0L, alice.totalBytes)
        assertTrue(Math.abs(alice.expiryTime - (System.currentTimeMillis() + 10 * 86_400_000L)) < 120_000)
        rule.waitForText("Комментарий: семья")
    }

    @Test
    fun i10DisableAfterConfirmationThenEnable() {
        openClient("alice")
        rule.tap("Отключить")
        rule.waitForText("Отключить клиента?")
        confirm("Отключить")
        until { !master.client("alice")!!.enable }
        rule.tap("Включить")
        until { master.client("alice")!!.enable }
        // Disable and enable both go through clients/update, so two updates are logged.
        assertEquals(2, requests("POST /panel-master/panel/api/clients/update/alice").size)
    }

    @Test
    fun i11ChangeInboundsSendsOnlyTheDifferences() {
        openClient("alice")
        rule.tap("Inbound-ы")
        rule.waitForText("Inbound-ы: alice")
        confirm("vless-reality", exact = false)
        confirm("vmess-ws", exact = false)
        confirm("Применить")
        // Only the toggled inbounds change: alice ends on 2, 102 and 103.
        until { master.client("alice")!!.inboundIds == setOf(2, 102, 103) }
        // The difference is sent as one attach of [2] and one detach of [1], not as the full set.
        assertEquals(listOf("POST /panel-master/panel/api/clients/alice/attach {\"inboundIds\":[2]}"), requests("POST /panel-master/panel/api/clients/alice/attach"))
        assertEquals(listOf("POST /panel-master/panel/api/clients/alice/detach {\"inboundIds\":[1]}"), requests("POST /panel-master/panel/api/clients/alice/detach"))
    }

    @Test
    fun i12ResetTrafficAfterConfirmation() {
        openClient("alice")
        rule.tap("Сбросить трафик")
        rule.waitForText("Сбросить трафик клиента?")
        confirm("Сбросить")
        until { master.client("alice")!!.up == 0L }
        // The details show zero traffic while the 50 GB limit stays.
        rule.waitForText("↓0 Б ↑0 Б из 50,0 ГБ")
    }

    @Test
    fun i13DeleteAfterConfirmationAndAFailingDeleteKeepsTheClient() {
        openClient("bob")
        // HTTP 200 with `success:false` still counts as a failure, and the panel's msg appears in
        // the error.
        master.faults["/clients/del/bob"] = Response(200, """{"success":false,"msg":"client is in use"}""")
        rule.tap("Удалить")
        rule.waitForText("Удалить клиента?")
        confirm("Удалить")
        rule.waitForText("Панель: client is in use")
        assertTrue(master.client("bob") != null)
        rule.tap("Понятно")
        master.faults.clear()
        // After the error dialog is dismissed, the delete runs again with no fault and removes bob
        // from the panel and the list.
        rule.tap("bob")
        rule.tap("Удалить")
        confirm("Удалить")
        until { master.client("bob") == null }
        until { !rule.hasOnScreen("bob") }
    }

    @Test
    fun i14NodePageShowsItsStatusAndInboundsOrTheMastersData() {
        // With DE's own status failing, the node page falls back to what the master reports about
        // the node.
        de.faults["/server/status"] = Response(500, "")
        openVpn()
        rule.tap("DE")
        rule.waitForText("Собственная панель ноды сейчас не отвечает — ниже данные мастера.")
        rule.waitForText("node-2 · vless :545")
        assertTrue(rule.hasOnScreen("Задержка: 42 мс"))
        assertTrue(rule.hasOnScreen("клиентов: 1 · онлайн: 1 · inbound-ов: 1"))
        // A node whose own panel answers shows that panel's status.
        back()
        rule.tap("US")
        // The US panel answers, so its own Xray state and version are shown and the fallback
        // notice is not.
        rule.waitForText("Xray: running · v1.8.23")
        assertFalse(rule.hasOnScreen("ниже данные мастера"))
    }

    @Test
    fun i15PingReadsTheNodesOwnPanel() {
        openVpn()
        rule.tap("DE")
        rule.waitForText("Пинг")
        // Clearing the log proves the status request below was made by the ping and not by the
        // earlier load.
        gateway.log.clear()
        rule.tap("Пинг")
        rule.waitForText("Панель отвечает:")
        assertTrue(rule.hasOnScreen("xray: running"))
        assertTrue(requests("GET /panel-de/panel/api/server/status").isNotEmpty())
    }

    @Test
    fun i16UpdatePanelFollowsTheProgressToTheEnd() {
        openVpn()
        rule.tap("Netherlands (мастер)")
        rule.waitForText("Сейчас: v2.4.0 · последняя: v2.4.1")
        rule.tap("Обновить панель")
        rule.waitForText("Обновить панель?")
        confirm("Применить")
        rule.waitForText("Обновление панели…")
        // The panel is asked every 3 s until it reports the end.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); rule.hasOnScreen("Панель обновлена") }
        assertEquals(3, requests("GET /panel-master/panel/api/server/getUpdateStatus").size)
        assertEquals("v2.4.1", master.panelVersion)
        // The update request itself is also checked in the log.
        waitForRequest("POST /panel-master/panel/api/server/updatePanel")
    }

    @Test
    fun i17InstallTheOfferedXrayCore() {
        openVpn()
        rule.tap("US")
        rule.waitForText("доступна v1.8.24")
        rule.tap("Обновить ядро Xray")
        rule.waitForText("Xray v1.8.24 установлен")
        // Index 2 is the US panel, whose offered core is now installed.
        assertEquals("v1.8.24", gateway.panels[2].xrayVersion)
    }

    @Test
    fun i18RestartXray() {
        openVpn()
        rule.tap("Netherlands (мастер)")
        rule.tap("Перезапустить Xray")
        rule.waitForText("Перезапустить Xray?")
        confirm("Применить")
        rule.waitForText("Xray перезапущен")
        assertEquals(1, master.xrayRestarts)
    }

    @Test
    fun i19RestartThePanel() {
        openVpn()
        rule.tap("DE")
        rule.tap("Перезапустить панель")
        rule.waitForText("Перезапустить панель?")
        confirm("Применить")
        rule.waitForText("Панель перезапускается")
        assertEquals(1, de.panelRestarts)
        // The restart reaches only the DE panel's own counter.
        assertEquals(0, master.panelRestarts)
    }

    @Test
    fun i20WhoIsOnlineOnTheMasterAndOnANode() {
        openVpn()
        // The first match is the master card's online count.
        rule.onAllNodes(hasText("Онлайн: 1 из 2")).onFirst().performClick()
        rule.waitForText("Сейчас онлайн: 1")
        assertTrue(rule.hasOnScreen("alice"))
        assertFalse(rule.hasOnScreen("bob"))
        synchronized(master) { master.client("alice")!!.online = false }
        // Just past one 10 s reload, after which the master no longer reports alice online.
        rule.mainClock.advanceTimeBy(10_500)
        rule.waitForText("Сейчас онлайн: 0")
        // A node with its own panel asks that panel.
        back()
        val us = gateway.panels[2]
        // The node card has its own panel's online count, so this flip must show on the US card
        // and its list.
        synchronized(us) { us.client("alice")!!.online = false; us.client("bob")!!.online = true }
        rule.waitForText("Онлайн: 0 из 1")
        // The last "0 of 2" match is the node's online count, which opens that node's online list.
        rule.onAllNodes(hasText("Онлайн: 0 из 2")).onLast().performClick()
        rule.waitForText("Сейчас онлайн: 1")
        assertTrue(rule.hasOnScreen("bob"))
        // The list comes from the node's own panel, checked by its onlines request.
        assertTrue(requests("POST /panel-us/panel/api/clients/onlines").isNotEmpty())
    }

    // ── Rules the jobs rest on ──────────────────────────────────────────────

    @Test
    fun i2WithoutTheGatewaysUsageTheCardsCountFromThePanels() {
        // With the gateway's VPN usage failing, traffic is summed from the panel's client counters
        // and the daily chart is hidden.
        gateway.gateway.vpnFailing = true
        // The node list gives DE an online count and gives US none, which shows as a dash.
        master.faults["/nodes/list"] = Response(200, """{"success":true,"obj":[{"id":2,"name":"DE","onlineCount":1},{"id":5,"name":"US"}]}""")
        // Inbound 105 holds zoe's 2 GiB.
        addClient("zoe", up = 2L shl 30, inbound = 105)
        openVpn()
        rule.waitForText("Трафик: 6,0 ГБ")
        assertTrue(rule.hasOnScreen("Трафик: 4,0 ГБ"))
        assertTrue(rule.hasOnScreen("Трафик: 2,0 ГБ"))
        assertTrue(rule.hasOnScreen("Онлайн: 1 из 3"))
        assertTrue(rule.hasOnScreen("Онлайн: —"))
        rule.onNode(hasText("Онлайн: 1")).assertExists()
        assertFalse(rule.hasOnScreen("Трафик по дням"))
    }

    @Test
    fun i4EachOrderFollowsItsRule() {
        // Expiry and last-online times set up each rule: "Zed" must sort after lower-case names by
        // name, and lastOnline 5,000 above 1,000 by last seen.
        addClient("Zed", expiry = 1_900_000_000_000, lastOnline = 1_000)
        addClient("adam", lastOnline = 5_000)
        openVpn()
        // Reads the on-screen order of the four rows by their top edges.
        fun order() = listOf("alice", "bob", "Zed", "adam").sortedBy { top(it) }
        tapExact("По имени")
        // Sorting by name ignores case, so "adam" comes first and "Zed" last.
        until { order() == listOf("adam", "alice", "bob", "Zed") }
        tapExact("Онлайн")
        until { order() == listOf("alice", "adam", "Zed", "bob") }
        tapExact("По сроку")
        until { order() == listOf("bob", "Zed", "alice", "adam") }
        tapExact("Как в панели")
        // Panel order is the order the clients were added to the panel.
        until { order() == listOf("alice", "bob", "Zed", "adam") }
    }

    @Test
    @Config(qualifiers = "w700dp-h1400dp")
    fun i6OnAWideScreenTheDetailsSitBesideTheList() {
        openVpn()
        rule.waitForText("Выберите клиента слева, чтобы увидеть детали, ссылку и QR.")
        rule.tap("bob")
        rule.waitForText("vless://sub-bob@vpn.example:443?type=tcp#bob")
        assertTrue(rule.hasOnScreen("alice"))
        assertTrue(rule.hasOnScreen("Сортировка клиентов"))
    }

    @Test
    fun i9TheEditTakesOnlyReadableAmounts() {
        openClient("alice")
        rule.tap("Изменить")
        val save = hasText("Сохранить") and hasClickAction()
        // Non-numeric text disables save.
        rule.type("Лимит трафика, ГБ", "много")
        rule.onNode(save).assertIsNotEnabled()
        rule.type("Лимит трафика, ГБ", "1,5")
        // A negative term also disables save, as does a bad limit.
        rule.type("Срок, дней", "-2")
        rule.onNode(save).assertIsNotEnabled()
        // A blank term is allowed and is sent as expiry 0.
        rule.type("Срок, дней", "")
        rule.onNode(save).assertIsEnabled()
        rule.tap("Сохранить")
        // "1,5" × 2^30 = 1,610,612,736 bytes.
        until { master.client("alice")!!.totalBytes == 1_610_612_736L }
        assertEquals(0L, master.client("alice")!!.expiryTime)
    }
}

/** Leaves no signed-in session or sort choice behind for the tests that follow in this sandbox. */
internal fun forgetVpnSession() {
    // `commit` writes at once, so the next test starts without the session or the sort choice.
    SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
}

/** A user who may only look at the VPN panel. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class VpnReadOnlyTest {
    /**
     * READ on the VPN feature only, without admin rights.
     */
    private val user = AppUi.signIn("reader", admin = false, perms = mapOf(Feature.VPN to AccessLevel.READ))

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @After
    fun forgetSession() = forgetVpnSession()

    @Test
    fun i8ToI19ReadAccessOffersNoChanges() {
        // This class has no `@Before`, so it resets the panels here itself.
        TestGateway.standIn.panels.forEach { it.reset() }
        rule.tap("VPN")
        rule.waitForText("vless-reality")
        assertTrue(rule.onAllNodes(hasContentDescription("Добавить клиента")).fetchSemanticsNodes().isEmpty())
        rule.tap("alice")
        rule.waitForText("Копировать ссылку")
        // Each label is passed as the assertion message, so a failure names the button that is
        // still shown.
        listOf("Отключить", "Изменить", "Inbound-ы", "Удалить").forEach { assertFalse(it, rule.hasOnScreen(it)) }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.tap("Netherlands (мастер)")
        rule.waitForText("Только чтение: обновления и перезапуски недоступны.")
        assertTrue(rule.hasOnScreen("Пинг"))
        assertFalse(rule.hasOnScreen("Перезапустить Xray"))
    }
}

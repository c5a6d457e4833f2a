/*
 * Checks the home screen's tiles and status lines in two ways: through the launched UI, and
 * through HomeViewModel.refresh called directly against the test gateway. The gateway objects
 * outlive each test instance. So the init block resets most of them before the rules are built,
 * and clean() puts back the fields the tests switch off or null out. UI tests sign in, launch and
 * wait for texts. View-model tests build a new HomeViewModel for every refresh and read its status
 * flows.
 */
package app.ui

import android.os.Looper
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.waitForText
import app.QbWeb
import app.api.QbCredentialsStore
import app.screens.StartUi
import app.screens.StartUi.gateway
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import stubs.Response
import java.time.Duration

/** The home grid: its tiles, opening a section, and the live statuses from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class HomeTest {
    /**
     * Declared before the rule properties, so it runs first for every test instance, and each test
     * launches against fresh app state and freshly reset services.
     */
    init {
        StartUi.fresh()
        QbWeb.reset(); gateway.media.reset(); gateway.host.reset(); gateway.network.reset()
    }

    /**
     * The lower order makes this the outer rule, so cleanUp (order 1) runs inside it and is handed
     * this same rule.
     */
    @get:Rule(order = 0)
    val rule = StartUi.rule()

    @get:Rule(order = 1)
    val cleanUp = StartUi.cleanUp(rule)

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clean() {
        gateway.media.torrServerUp = true
        // The init block never resets gateway.gateway, so only this line brings homeAssistantUp
        // back for the next test.
        gateway.gateway.homeAssistantUp = true
        gateway.network.routerDownUntil = 0
        gateway.host.cpuC = 52.0
        gateway.host.fanCpuRpm = 1200.0
    }

    /** The WebUI account, as the torrents screen's login stores it. */
    private fun qbAccount() = QbCredentialsStore.run { init(app); save("admin", "adminadmin") }

    /**
     * Each call uses a new view model and blocks until refresh has returned, so its status flows
     * hold the results of that single refresh only.
     */
    private fun refreshed(): HomeViewModel = HomeViewModel().also { runBlocking { it.refresh(app) } }

    @Test
    fun b1TilesWithTheirTextsOpenTheirSections() {
        AppUi.signIn("admin")
        StartUi.launch()
        // Waiting for this text first gives the grid time to compose before the checks below,
        // which do not wait.
        rule.waitForText("3 ноды: NL · DE · US")
        assertTrue(rule.hasOnScreen("ВМ 102 · Debian + KDE · RDP"))
        for (title in listOf("Сервер", "Торренты", "Медиа", "Умный дом", "Рабочий стол", "VPN", "Сеть дома")) assertTrue(title, rule.hasOnScreen(title))
        StartUi.tap(rule, "Сервер")
        StartUi.node(rule, "Назад")
        // The home subtitle being gone shows the tap replaced the grid, while the title text stays
        // on the new screen.
        assertFalse(rule.hasOnScreen("3 ноды: NL · DE · US"))
        assertTrue(rule.hasOnScreen("Сервер"))
    }

    @Test
    fun b2StatusesComeFromTheServicesAndRefresh() {
        AppUi.signIn("admin")
        StartUi.launch()
        // The first status read is given 20 s, longer than the other waits in this test.
        rule.waitForText("Proxmox pve1: CPU 12%, RAM 37%\n52 °C · кулеры 1200/800 об/мин", 20_000)
        for (text in listOf("В сети 2 из 3 · ретрансляторов: 2\nДома: Аня", "TorrServer MatriX.133 · онлайн",
            "Home Assistant отвечает · нужен аккаунт")) assertTrue(text, rule.hasOnScreen(text))
        gateway.media.torrServerUp = false
        gateway.gateway.homeAssistantUp = false
        // Advancing the main looper by 15 s lets the screen's periodic refresh run, which then
        // reads both services as down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        rule.waitForText("TorrServer недоступен", 20_000)
        rule.waitForText("Home Assistant недоступен", 20_000)
        gateway.media.torrServerUp = true // no further 15 s pass: only the pull can show it
        rule.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() } // pull the grid down
        rule.waitForText("TorrServer MatriX.133 · онлайн", 20_000)
    }

    @Test
    fun b2FailingServicesGiveTheirOwnTexts() {
        gateway.media.torrServerUp = false
        gateway.gateway.homeAssistantUp = false
        // Long.MAX_VALUE keeps the router down for the whole test, whatever the clock reads.
        gateway.network.routerDownUntil = Long.MAX_VALUE
        gateway.users.faults["/proxmox/api2/json/nodes"] = Response(500, "")
        var vm = refreshed()
        assertEquals(
            listOf("Прокси онлайн · 203.0.113.10", "TorrServer недоступен", "Home Assistant недоступен", "qBittorrent недоступен", "Proxmox недоступен"),
            listOf(vm.networkStatus, vm.mediaStatus, vm.smartHomeStatus, vm.torrentStatus, vm.serverStatus).map { it.value!!.status },
        )
        // The network tile still counts as online while the router is down, as long as the proxy
        // answers.
        assertEquals(true, vm.networkStatus.value!!.online)
        gateway.users.faults["/ping"] = Response(502, "")
        // An empty node list is not treated as an HTTP failure: it gives its own no-data text,
        // with online false.
        gateway.users.faults["/proxmox/api2/json/nodes"] = Response(200, """{"data":[]}""")
        vm = refreshed()
        assertEquals("Прокси недоступен" to false, vm.networkStatus.value!!.status to vm.networkStatus.value!!.online)
        assertEquals("Proxmox: нет данных" to false, vm.serverStatus.value!!.status to vm.serverStatus.value!!.online)
    }

    @Test
    fun b2TorrentAndServerTilesWithoutActivityOrSensors() {
        qbAccount()
        QbWeb.addSeed()
        // A null fan reading shows as a dash in the fan pair, as the expected server text below
        // shows.
        gateway.host.fanCpuRpm = null
        refreshed() // logs in to the WebUI: the version is read with the session from then on
        var vm = refreshed()
        assertEquals("qBittorrent v4.5.2 · раздач: 1, активных: 0", vm.torrentStatus.value!!.status)
        assertEquals("Proxmox pve1: CPU 12%, RAM 37%\n52 °C · кулеры —/800 об/мин", vm.serverStatus.value!!.status)
        gateway.host.cpuC = null
        // With no CPU temperature the whole second line of the server text goes, and a node
        // reported offline gives online false. The cpu value 0.5 is shown as 50%.
        gateway.users.faults["/proxmox/api2/json/nodes"] = Response(200, """{"data":[{"node":"pve2","status":"offline","cpu":0.5,"mem":0,"maxmem":0}]}""")
        vm = refreshed()
        assertEquals("Proxmox pve2: CPU 50%, RAM 0%" to false, vm.serverStatus.value!!.status to vm.serverStatus.value!!.online)
    }
}


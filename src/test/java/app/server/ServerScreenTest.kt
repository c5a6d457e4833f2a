/*
 * Drives the server screen through Compose UI on Robolectric, against a test gateway's Proxmox API
 * and host sensor data, which tests change directly: failing paths, temperatures, disk usage,
 * guest state. The host is reset when each test instance is built and again after each test; the
 * log is shared, so each test keeps its start position and reads only later requests. Tests open
 * the screen, check texts, then open a guest's dialog and send commands through a confirmation
 * step. A separate class checks that an account with read-only server access sees no commands.
 */
package app.server

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.tap
import app.AppUi.waitForText
import app.TestGateway
import app.model.AccessLevel
import app.model.Feature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration
import ru.velvomex.homeservices.MainActivity

/** The server screen (jobs C1–C6) against the gateway stand-in's Proxmox and host collector. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ServerScreenTest {
    /**
     * Reset while the test instance is built, before the activity rule starts, so a previous
     * test's faults cannot affect the first load.
     */
    private val host = TestGateway.standIn.host.apply { reset() }
    private val log = TestGateway.standIn.log
    /**
     * Log size at construction; `requests` drops everything before this.
     */
    private val logStart = log.size
    private val user = AppUi.signIn()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun restore() = host.reset()

    private fun open() {
        rule.tap("Сервер")
        rule.waitForText("Хост pve1")
    }

    /** Taps the last clickable node whose whole text is [text] (the topmost dialog's button). */
    private fun tapButton(text: String) {
        // Waits up to 10 s for a clickable match, then clicks the last one, since a dialog's
        // button is composed after the button that opened it.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        val buttons = rule.onAllNodes(hasText(text) and hasClickAction())
        buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
        rule.waitForIdle()
    }

    /** The requests of this test that begin with [prefix]. */
    private fun requests(prefix: String) = synchronized(log) { log.drop(logStart).filter { it.startsWith(prefix) } }

    @Test
    fun c1ShowsTheProxmoxHostNode() {
        open()
        assertTrue(rule.hasOnScreen("Хост pve1 · online"))
        assertTrue(rule.hasOnScreen("12% из 8 ядер"))
        assertTrue(rule.hasOnScreen("12,0 ГБ / 32,0 ГБ"))
        assertTrue(rule.hasOnScreen("Аптайм"))
        // The trailing space in the prefix matches only the bare nodes list, not deeper paths such
        // as nodes/pve1.
        assertTrue(requests("GET /proxmox/api2/json/nodes ").isNotEmpty())
    }

    @Test
    fun c1ProxmoxErrorIsShownAndRetried() {
        // Adding a path to `failing` makes the host answer it with HTTP 500.
        host.failing += "/nodes"
        rule.tap("Сервер")
        rule.waitForText("Ошибка Proxmox: Proxmox HTTP 500")
        assertFalse(rule.hasOnScreen("Хост pve1"))
        host.failing.clear()
        rule.tap("Повторить")
        rule.waitForText("Хост pve1 · online")
        // The error may stay for a moment after the data comes back, so this waits for it to go.
        rule.waitUntil(5_000) { !rule.hasOnScreen("Ошибка Proxmox") }
    }

    @Test
    fun c2ShowsTemperaturesAndFansWithoutAbsentReadings() {
        // A null GPU reading leaves out the GPU row altogether.
        host.gpuC = null
        open()
        rule.waitForText("Температура и охлаждение")
        for (text in listOf("Процессор", "52 °C", "Плата", "39 °C", "SSD", "36 °C", "Кулер процессора", "1200 об/мин", "Кулеры тумбы", "800 об/мин")) {
            assertTrue(text, rule.hasOnScreen(text))
        }
        assertFalse(rule.hasOnScreen("Видеокарта"))
    }

    @Test
    fun c3ShowsDiskUsage() {
        host.rootPct = 77
        host.mediaPct = 80
        open()
        rule.waitForText("Медиатека (ВМ media)")
        assertTrue(rule.hasOnScreen("Диски"))
        assertTrue(rule.hasOnScreen("Системный диск хоста"))
        assertTrue(rule.hasOnScreen("занято 77%"))
        // The media disk shows 80% as 800.0 of 1000.0 GB, written with a decimal point unlike the
        // other sizes.
        assertTrue(rule.hasOnScreen("занято 80% · 800.0 из 1000.0 ГБ"))
    }

    @Test
    fun c4ShowsTheSensorHistoryChart() {
        host.cpuC = 70.0
        open()
        rule.waitForText("История датчиков")
        // The stand-in's hour of readings (45–56 °C, 1100–1210 rpm) and the reading just taken.
        assertTrue(rule.hasOnScreen("70 °C · 45–70"))
        assertTrue(rule.hasOnScreen("1200 об/мин · 1100–1210"))
        assertTrue(rule.hasOnScreen("800 об/мин · 800–800"))
    }

    @Test
    fun c5ListsGuestsWithStatus() {
        open()
        rule.waitForText("101 · web")
        assertTrue(rule.hasOnScreen("102 · desktop"))
        assertTrue(rule.hasOnScreen("201 · media"))
        assertTrue(rule.hasOnScreen("○ остановлена"))
        assertTrue(rule.hasOnScreen("ВМ · RAM 2,0 ГБ / 4,0 ГБ · аптайм 1 ч"))
        assertTrue(rule.hasOnScreen("LXC · RAM 1,0 ГБ / 2,0 ГБ · аптайм 1 ч"))
        // Status labels sit in unmerged nodes, so counting them needs `useUnmergedTree`; exactly
        // two guests are running.
        assertEquals(2, rule.onAllNodes(hasText("● работает"), useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    @Test
    fun c5FailedGuestTypeIsLeftOutSilently() {
        // With the LXC list failing, only VMs are shown and no error appears.
        host.failing += "/nodes/pve1/lxc"
        open()
        rule.waitForText("102 · desktop")
        assertTrue(rule.hasOnScreen("101 · web"))
        assertFalse(rule.hasOnScreen("201 · media"))
        assertFalse(rule.hasOnScreen("Ошибка"))
    }

    @Test
    @Config(qualifiers = "w900dp-h1400dp")
    fun c5WideScreenShowsTheSelectedGuestBesideTheList() {
        open()
        rule.waitForText("Выберите машину слева, чтобы управлять ею.")
        rule.tap("201 · media")
        rule.waitForText("media (201)")
        assertTrue(rule.hasOnScreen("Выключить"))
        assertFalse(rule.hasOnScreen("Выберите машину слева"))
        tapButton("Перезагрузить")
        rule.waitForText("Перезагрузить media?")
    }

    @Test
    fun c6StartsAGuestAfterConfirmation() {
        open()
        rule.tap("102 · desktop")
        // The dialog names the guest once, in its title.
        rule.waitForText("desktop (102)")
        assertEquals(1, rule.onAllNodes(hasText("desktop (102)"), useUnmergedTree = true).fetchSemanticsNodes().size)
        assertFalse(rule.hasOnScreen("Выключить"))
        tapButton("Запустить")
        rule.waitForText("Запустить desktop?")
        assertTrue(rule.hasOnScreen("Машина desktop (ID 102, Запустить). Действие будет отправлено в Proxmox немедленно."))
        // Opening the dialog sends nothing; only the confirm button sends the POST.
        assertTrue(requests("POST /proxmox").isEmpty())
        tapButton("Запустить")
        rule.waitForText("Команда «start» для desktop (ID 102) отправлена")
        // One POST to the guest's qemu status/start path, and the host marks the guest running.
        assertEquals(listOf("POST /proxmox/api2/json/nodes/pve1/qemu/102/status/start "), requests("POST /proxmox"))
        assertEquals("running", host.guests.first { it.vmid == 102 }.status)
        // 1.2 s later the list is read again and the guest now runs: its dialog offers shutdown.
        assertFalse(rule.hasOnScreen("Выключить"))
        // Moving the main looper 1300 ms passes the 1.2 s delay, so the list is read again and the
        // dialog now offers shutdown.
        rule.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300)) }
        rule.waitForText("Выключить", 3_000)
        assertTrue(rule.hasOnScreen("Перезагрузить"))
    }

    @Test
    fun c6CancelledOrRefusedCommand() {
        // A locked guest makes the host refuse the command, so the guest keeps running.
        host.guests.first { it.vmid == 101 }.locked = true
        open()
        rule.tap("101 · web")
        tapButton("Выключить")
        rule.waitForText("Выключить web?")
        tapButton("Отмена")
        assertFalse(rule.hasOnScreen("Выключить web?"))
        // The first tap opens the confirmation; the second taps its confirm button.
        tapButton("Выключить")
        tapButton("Выключить")
        rule.waitForText("Не удалось выполнить «shutdown» для web")
        // A refused command is still sent once, and the failure message names the command and the
        // guest.
        assertEquals(1, requests("POST /proxmox/api2/json/nodes/pve1/qemu/101/status/shutdown").size)
        assertEquals("running", host.guests.first { it.vmid == 101 }.status)
    }
}

/** C6 for an account that may only look at the server: guests show no commands. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ServerReadOnlyTest {
    /**
     * READ on the server feature only, without admin rights.
     */
    private val user = AppUi.signIn("vera", admin = false, perms = mapOf(Feature.SERVER to AccessLevel.READ))

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun c6ReadOnlyAccessOffersNoCommands() {
        rule.tap("Сервер")
        rule.tap("101 · web")
        rule.waitForText("web (101)")
        // The dialog offers only closing, with no shutdown or reboot.
        assertTrue(rule.hasOnScreen("Закрыть"))
        assertFalse(rule.hasOnScreen("Выключить"))
        assertFalse(rule.hasOnScreen("Перезагрузить"))
    }
}

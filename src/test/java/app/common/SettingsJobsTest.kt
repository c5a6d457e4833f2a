package app.common

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.AppUi
import androidx.compose.ui.test.printToString
import app.AppUi.hasOnScreen
import app.AppUi.tap
import app.AppUi.type
import app.AppUi.waitForText
import app.TestGateway
import app.notify.StatusNotifier
import app.session.SessionStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvomex.homeservices.MainActivity
import stubs.Request

/** Jobs K1–K2 and L1–L6: the settings screen of the administrator "boss" against the stand-in's accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsJobsTest {
    private val users = TestGateway.standIn.users.also { synchronized(it) { it.users.clear(); it.sessions.clear() } }
    private val log = TestGateway.standIn.log
    private val me = AppUi.signIn("boss")

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val watch = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable?, description: org.junit.runner.Description?) {
            println("=== FAILED " + description?.methodName)
            runCatching {
                val roots = rule.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true)
                for (i in 0 until roots.fetchSemanticsNodes().size) println(roots[i].printToString())
            }
            println(log.takeLast(8).joinToString("\n"))
        }
    }

    private fun openSettings() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Настройки")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Настройки")).performClick()
        rule.waitForText("Учётная запись")
    }

    private fun dump() {
        val roots = rule.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true)
        for (i in 0 until roots.fetchSemanticsNodes().size) println(roots[i].printToString())
    }

    /** Whether the stand-in lets [login] in with [password]. */
    private fun canLogIn(login: String, password: String): Boolean {
        val body = """{"login":"$login","password":"$password"}""".toByteArray()
        return users.handle(Request("POST", "/users/login", "", emptyMap(), body))!!.let { it.code == 200 && String(it.body).contains("\"ok\":true") }
    }

    /** The sections [login] may open on the stand-in, with their levels. */
    private fun granted(login: String): Map<String, String> =
        users.users.getValue(login).perms.mapValues { it.value.jsonPrimitive.content }.filterValues { it != "none" }

    @Test
    fun k1ChangesMyPassword() {
        openSettings()
        rule.tap("Сменить пароль")
        rule.type("Текущий пароль", "secret1")
        rule.type("Новый пароль (минимум 6 символов)", "better7")
        rule.type("Новый пароль ещё раз", "better7")
        rule.onAllNodesWithText("Сменить").onLast().performClick()
        rule.waitForText("Пароль изменён")
        assertFalse(rule.hasOnScreen("Новый пароль ещё раз"))
        assertTrue(canLogIn("boss", "better7"))
        assertFalse(canLogIn("boss", "secret1"))
    }

    @Test
    fun k2TurnsNotificationGroupsOff() {
        openSettings()
        val prefs = SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.waitForIdle()
        assertEquals(listOf(false, false), listOf(prefs.getBoolean("notif_services", true), prefs.getBoolean("notif_torrents", true)))
        rule.activityRule.scenario.recreate() // the screen comes back with the switches as saved
        rule.waitForText("Учётная запись")
        rule.onAllNodes(isToggleable())[0].assertIsOff()
        rule.onAllNodes(isToggleable())[1].assertIsOff()
        // The background check obeys them: with services off it does not look at the network.
        val before = log.count { it.startsWith("GET /network/state") }
        runBlocking { StatusNotifier(RuntimeEnvironment.getApplication()).checkAll() }
        assertEquals(before, log.count { it.startsWith("GET /network/state") })
    }

    @Test
    fun l1ListsUsersWithTheirAccess() {
        users.add("pending1", "secret1", approved = false)
        users.add("viewer1", "secret1", perms = Json.parseToJsonElement("""{"server":"full","network":"read"}""") as JsonObject)
        openSettings()
        rule.waitForText("viewer1")
        for (text in listOf("Полный доступ ко всем разделам", "Ожидает", "Нет доступа ни к одному разделу", "Сервер — полный · Сеть дома — чтение")) {
            assertTrue(text, rule.hasOnScreen(text))
        }
        val today = java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date())
        assertEquals(3, rule.onAllNodesWithText("Зарегистрирован: $today").fetchSemanticsNodes().size)
        // No rights or deletion for the administrator's own card, no approval for the approved.
        assertEquals(2, rule.onAllNodesWithText("Права").fetchSemanticsNodes().size)
        assertEquals(2, rule.onAllNodesWithText("Удалить").fetchSemanticsNodes().size)
        assertEquals(1, rule.onAllNodesWithText("Одобрить").fetchSemanticsNodes().size)
    }

    @Test
    fun l2ApprovesAPendingUser() {
        users.add("pending2", "secret1", approved = false)
        openSettings()
        rule.tap("Одобрить")
        rule.waitUntil(10_000) { !rule.hasOnScreen("Ожидает") }
        assertTrue(users.users.getValue("pending2").approved)
        assertTrue(canLogIn("pending2", "secret1"))
        assertEquals("""POST /users/set {"session":"session-boss","login":"pending2","approved":true}""", log.last { it.startsWith("POST /users/set") })
    }

    @Test
    fun l3SetsPermissionsAndApproval() {
        users.add("viewer3", "secret1")
        openSettings()
        rule.waitForText("viewer3")
        rule.onAllNodesWithText("Права")[0].performClick()
        rule.waitForText("Права: viewer3")
        rule.onAllNodesWithText("Чтение")[1].performClick() // Торренты
        rule.onAllNodesWithText("Полный")[6].performClick() // Сеть дома
        rule.onAllNodes(isToggleable()).onLast().performClick() // Доступ разрешён: off
        rule.tap("Сохранить")
        rule.waitForText("Права пользователя «viewer3» сохранены")
        assertEquals(mapOf("torrents" to "read", "network" to "full"), granted("viewer3"))
        assertFalse(users.users.getValue("viewer3").approved)
        rule.waitForText("Ожидает")
        assertTrue(rule.hasOnScreen("Торренты — чтение · Сеть дома — полный"))
    }

    @Test
    fun l4ResetsAUsersPassword() {
        users.add("forgetful", "secret1")
        openSettings()
        rule.waitForText("forgetful")
        rule.onAllNodesWithText("Пароль")[1].performClick()
        rule.waitForText("Новый пароль: forgetful")
        rule.type("Новый пароль", "fresh42")
        rule.tap("Задать")
        rule.waitForText("Пароль пользователя «forgetful» изменён")
        assertTrue(canLogIn("forgetful", "fresh42"))
    }

    @Test
    fun l5DeletesAUserAfterConfirmation() {
        users.add("leaver", "secret1")
        openSettings()
        rule.waitForText("leaver")
        rule.tap("Удалить")
        rule.waitForText("Удалить пользователя?")
        assertTrue(rule.hasOnScreen("Учётная запись «leaver» будет удалена со шлюза; войти под ней будет нельзя."))
        rule.onAllNodesWithText("Удалить").onLast().performClick()
        rule.waitForText("Пользователь «leaver» удалён")
        assertFalse("leaver" in users.users)
        rule.waitUntil(5000) { rule.onAllNodesWithText("leaver").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun l6AddsAUser() {
        openSettings()
        rule.tap("Добавить пользователя")
        rule.waitForText("Новый пользователь")
        rule.type("Логин", " newbie ")
        rule.type("Пароль", "secret9")
        rule.onAllNodesWithText("Чтение")[2].performClick() // Медиа
        rule.tap("Создать")
        rule.waitForText("Пользователь «newbie» добавлен")
        assertTrue(users.users.getValue("newbie").approved)
        assertEquals(mapOf("media" to "read"), granted("newbie"))
        assertTrue(canLogIn("newbie", "secret9"))
        rule.waitForText("Медиа — чтение")
    }
}

/*
 * Robolectric Compose tests drive MainActivity's settings screen against TestGateway.standIn,
 * whose users service keeps accounts in memory and whose log records each request as a "METHOD
 * path body" string. Each test signs in through AppUi, opens settings by its content description,
 * acts through the UI, then checks both the screen and the gateway's state: the account map, the
 * granted levels, and canLogIn, which posts a login straight to the users handler. Field
 * initialisers run in declaration order when JUnit builds each instance, before the rule launches
 * the activity. That trims the accounts, signs in and fixes logStart first, and @After clears the
 * stored prefs.
 */
package app.common

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.AppUi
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
import org.junit.After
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
    // Only boss and the accounts each test adds (boss stays, so no session of his is ever unknown).
    private val users = TestGateway.standIn.users.also { synchronized(it) { it.users.keys.retainAll(setOf("boss")) } }
    private val log = TestGateway.standIn.log
    /**
     * Runs at construction, before the rule starts the activity, so the app opens already signed
     * in as boss; its requests then carry session-boss, as l2 checks.
     */
    private val me = AppUi.signIn("boss")

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The device's stored session and switches are not left to the next test. */
    @After
    fun forget() {
        // commit() writes synchronously, so the cleared session and notification switches are gone
        // before the next test's instance signs in.
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    private fun openSettings() {
        // The first screen composes after launch, so the test waits up to 10 s for the settings
        // button; clicking earlier would find no node.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Настройки")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Настройки")).performClick()
        // The account section heading marks the settings screen as drawn.
        rule.waitForText("Учётная запись")
    }

    /** Whether the stand-in lets [login] in with [password]. */
    private fun canLogIn(login: String, password: String): Boolean {
        val body = """{"login":"$login","password":"$password"}""".toByteArray()
        // Calls the users handler directly, not over HTTP and not through the app; !! fails the
        // test if the handler returns null for the path. A login counts only when the code is 200
        // and the body also holds "ok":true.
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
        // Several nodes carry this exact text; onLast picks the last one, the dialog's confirm
        // button.
        rule.onAllNodesWithText("Сменить").onLast().performClick()
        rule.waitForText("Пароль изменён")
        // The dialog has closed, since its repeat-password field is gone.
        assertFalse(rule.hasOnScreen("Новый пароль ещё раз"))
        // The new password works and the old one fails, so the change reached the gateway and not
        // just the screen.
        assertTrue(canLogIn("boss", "better7"))
        assertFalse(canLogIn("boss", "secret1"))
    }

    @Test
    fun k2TurnsNotificationGroupsOff() {
        openSettings()
        val prefs = SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs
        // Toggle 0 and toggle 1 are the services and torrents switches, in that order, as the two
        // prefs keys below show.
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.waitForIdle()
        // The default true in getBoolean means a missing key fails the check, so both switches
        // must have written false.
        assertEquals(listOf(false, false), listOf(prefs.getBoolean("notif_services", true), prefs.getBoolean("notif_torrents", true)))
        rule.activityRule.scenario.recreate() // the screen comes back with the switches as saved
        rule.waitForText("Учётная запись")
        // After recreation the switches are read back from prefs, not kept from the old
        // composition.
        rule.onAllNodes(isToggleable())[0].assertIsOff()
        rule.onAllNodes(isToggleable())[1].assertIsOff()
        // The background check obeys them: with services off it does not look at the network.
        val before = log.count { it.startsWith("GET /network/state") }
        // runBlocking keeps checkAll on the test thread, so every request it makes is logged
        // before the count below.
        runBlocking { StatusNotifier(RuntimeEnvironment.getApplication()).checkAll() }
        assertEquals(before, log.count { it.startsWith("GET /network/state") })
    }

    @Test
    fun l1ListsUsersWithTheirAccess() {
        // pending1 has no perms and is not approved; viewer1 gets two sections.
        users.add("pending1", "secret1", approved = false)
        users.add("viewer1", "secret1", perms = Json.parseToJsonElement("""{"server":"full","network":"read"}""") as JsonObject)
        openSettings()
        rule.waitForText("viewer1")
        // The expected lines are the administrator's all-sections access, the pending status,
        // pending1's empty access and viewer1's two levels joined by " · ".
        for (text in listOf("Полный доступ ко всем разделам", "Ожидает", "Нет доступа ни к одному разделу", "Сервер — полный · Сеть дома — чтение")) {
            assertTrue(text, rule.hasOnScreen(text))
        }
        val today = java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date())
        // Three cards carry today's date: boss, pending1 and viewer1, with the date in dd.MM.yyyy
        // form.
        assertEquals(3, rule.onAllNodesWithText("Зарегистрирован: $today").fetchSemanticsNodes().size)
        // No rights or deletion for the administrator's own card, no approval for the approved.
        assertEquals(2, rule.onAllNodesWithText("Права").fetchSemanticsNodes().size)
        assertEquals(2, rule.onAllNodesWithText("Удалить").fetchSemanticsNodes().size)
        // Only pending1 is unapproved, so exactly one approve button appears.
        assertEquals(1, rule.onAllNodesWithText("Одобрить").fetchSemanticsNodes().size)
    }

    @Test
    fun l2ApprovesAPendingUser() {
        users.add("pending2", "secret1", approved = false)
        openSettings()
        rule.tap("Одобрить")
        // The pending label disappearing shows that the list reloaded after the approval.
        rule.waitUntil(10_000) { !rule.hasOnScreen("Ожидает") }
        assertTrue(users.users.getValue("pending2").approved)
        assertTrue(canLogIn("pending2", "secret1"))
        // log.last takes the newest approval request; the exact string pins the session token, the
        // field order and approved:true.
        assertEquals("""POST /users/set {"session":"session-boss","login":"pending2","approved":true}""", log.last { it.startsWith("POST /users/set") })
    }

    @Test
    fun l3SetsPermissionsAndApproval() {
        users.add("viewer3", "secret1")
        openSettings()
        rule.waitForText("viewer3")
        // The administrator's card has no rights button, so index 0 belongs to viewer3.
        rule.onAllNodesWithText("Права")[0].performClick()
        rule.waitForText("Права: viewer3")
        rule.onAllNodesWithText("Чтение")[1].performClick() // Торренты
        rule.onAllNodesWithText("Полный")[6].performClick() // Сеть дома
        // This is the last toggle in the dialog, the approval switch, and the click turns it from
        // on to off.
        rule.onAllNodes(isToggleable()).onLast().performClick() // Доступ разрешён: off
        rule.tap("Сохранить")
        rule.waitForText("Права пользователя «viewer3» сохранены")
        // granted drops "none" levels, so only the two sections set here remain; every other
        // section saved as none.
        assertEquals(mapOf("torrents" to "read", "network" to "full"), granted("viewer3"))
        // Turning approval off makes the card pending again, which the list shows after saving.
        assertFalse(users.users.getValue("viewer3").approved)
        rule.waitForText("Ожидает")
        assertTrue(rule.hasOnScreen("Торренты — чтение · Сеть дома — полный"))
    }

    @Test
    fun l4ResetsAUsersPassword() {
        users.add("forgetful", "secret1")
        openSettings()
        rule.waitForText("forgetful")
        // Index 1 is forgetful's reset button; the first node with this exact text is elsewhere on
        // the screen.
        rule.onAllNodesWithText("Пароль")[1].performClick()
        rule.waitForText("Новый пароль: forgetful")
        rule.type("Новый пароль", "fresh42")
        rule.tap("Задать")
        rule.waitForText("Пароль пользователя «forgetful» изменён")
        // The typed password is now the one the gateway accepts for forgetful.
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
        rule.mainClock.autoAdvance = false // no frame while the deletion runs, as on a fast network
        rule.onAllNodesWithText("Удалить").onLast().performClick()
        // Each poll idles the UI, then checks whether the account has left the gateway's map.
        rule.waitUntil(5000) { rule.waitForIdle(); "leaver" !in users.users }
        Thread.sleep(500) // the gateway's answer comes back
        rule.waitForIdle()
        // Frames resume only now, so the result message is drawn from the state reached while the
        // clock was paused.
        rule.mainClock.autoAdvance = true
        rule.waitForText("Пользователь «leaver» удалён")
        // After the reload no node shows the deleted login.
        rule.waitUntil(5000) { rule.onAllNodesWithText("leaver").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun l6AddsAUser() {
        openSettings()
        rule.tap("Добавить пользователя")
        rule.waitForText("Новый пользователь")
        // The login is typed with spaces around it and the account is created as "newbie", so the
        // app trims the field.
        rule.type("Логин", " newbie ")
        rule.type("Пароль", "secret9")
        rule.onAllNodesWithText("Чтение")[2].performClick() // Медиа
        rule.tap("Создать")
        rule.waitForText("Пользователь «newbie» добавлен")
        // An account created by the administrator is approved at once, unlike pending1 and
        // pending2 above.
        assertTrue(users.users.getValue("newbie").approved)
        assertEquals(mapOf("media" to "read"), granted("newbie"))
        // The account is usable with the password typed in the dialog.
        assertTrue(canLogIn("newbie", "secret9"))
        rule.waitForText("Медиа — чтение")
    }

    /**
     * Initialised at construction after the sign-in, even though it sits below the methods, so
     * count sees only requests made once the activity runs.
     */
    private val logStart = log.size

    /** Requests to [path] since this test began. */
    private fun count(path: String) = log.drop(logStart).count { it.startsWith("POST $path ") }

    @Test
    fun k1PasswordChecksAndRefusals() {
        openSettings()
        rule.tap("Сменить пароль")
        // Clicks the dialog's confirm button and idles, so the next waitForText sees the outcome
        // of this submit.
        val submit = { rule.onAllNodesWithText("Сменить").onLast().performClick(); rule.waitForIdle() }
        // An empty form is refused before any request is made.
        submit()
        rule.waitForText("Введите текущий пароль")
        rule.type("Текущий пароль", "wrong11")
        // A wrong current password with a 5-character new one: the length check fires before the
        // gateway is asked.
        rule.type("Новый пароль (минимум 6 символов)", "short")
        submit()
        rule.waitForText("Новый пароль слишком короткий (минимум 6 символов)")
        rule.type("Новый пароль (минимум 6 символов)", "better7")
        rule.type("Новый пароль ещё раз", "better8")
        submit()
        rule.waitForText("Новые пароли не совпадают")
        // All three messages came from checks in the app; no changepw request left it.
        assertEquals(0, count("/users/changepw"))
        rule.type("Новый пароль ещё раз", "better7")
        submit()
        rule.waitForText("Текущий пароль неверный") // the gateway's 401
        // The refused attempt left boss's password unchanged.
        assertTrue(canLogIn("boss", "secret1"))
        // Only the token is removed, so the app finds no session when it submits.
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().remove("session_token").commit()
        rule.type("Текущий пароль", "secret1")
        submit()
        rule.waitForText("Сессия не найдена — войдите заново")
        // Only the 401 attempt reached the gateway; the missing session was caught in the app
        // before sending.
        assertEquals(1, count("/users/changepw"))
        assertFalse(rule.hasOnScreen("Пароль изменён"))
    }

    @Test
    fun l1l2l5RefusalsOfTheGatewayAndRetry() {
        users.add("pend", "secret1", approved = false)
        openSettings()
        rule.waitForText("pend")
        // This is the same account object the handler reads, so changing admin affects the very
        // next request.
        val boss = users.users.getValue("boss")
        boss.admin = false // the gateway no longer takes boss for an administrator
        rule.tap("Одобрить")
        rule.waitForText("Не получилось")
        assertTrue(rule.hasOnScreen("Нужны права администратора"))
        // The refused approval changed nothing on the gateway.
        assertFalse(users.users.getValue("pend").approved)
        rule.tap("Понятно")
        rule.waitForText("Повторить") // the list reloaded after the change, and was refused too
        boss.admin = true
        rule.tap("Повторить")
        rule.waitForText("pend")
        rule.tap("Удалить")
        // Cancelling the confirm dialog sends no delete request, as the count shows.
        rule.tap("Отмена")
        assertEquals(0, count("/users/delete"))
        rule.tap("Удалить")
        // Rights are withdrawn after the confirm dialog opened, so the delete request itself is
        // refused.
        boss.admin = false
        rule.onAllNodesWithText("Удалить").onLast().performClick()
        rule.waitForText("Не получилось")
        assertTrue(rule.hasOnScreen("Нужны права администратора"))
        // The refused deletion left the account on the gateway.
        assertTrue("pend" in users.users)
    }

    @Test
    fun l3l4ChecksAndFailuresStayInTheDialog() {
        users.add("ghost", "secret1")
        openSettings()
        rule.waitForText("ghost")
        rule.onAllNodesWithText("Пароль")[1].performClick()
        rule.type("Новый пароль", "abc")
        rule.tap("Задать")
        rule.waitForText("Пароль слишком короткий (минимум 6 символов)")
        // The 3-character password is caught in the app, so no reset request is sent.
        assertEquals(0, count("/users/resetpw"))
        users.users.remove("ghost") // deleted elsewhere meanwhile
        rule.type("Новый пароль", "fresh42")
        rule.tap("Задать")
        rule.waitForText("Нет такого пользователя")
        // The error appears inside the dialog, which stays open with ghost's login so the user can
        // retry.
        assertTrue(rule.hasOnScreen("Новый пароль: ghost"))
        rule.tap("Отмена")
        // Index 0 is ghost's rights button, because the administrator's card has none.
        rule.onAllNodesWithText("Права")[0].performClick()
        rule.tap("Сохранить")
        rule.waitForText("Нет такого пользователя")
        // The failed save also keeps the rights dialog open.
        assertTrue(rule.hasOnScreen("Права: ghost"))
    }

    @Test
    fun l6ChecksLoginPasswordAndTakenLogin() {
        users.add("taken", "secret1")
        openSettings()
        rule.tap("Добавить пользователя")
        // Same pattern as submit above: the dialog's last "Создать" node, then idle.
        val create = { rule.onAllNodesWithText("Создать").onLast().performClick(); rule.waitForIdle() }
        // A 2-character login fails the 3–32 character rule.
        rule.type("Логин", "ab")
        rule.type("Пароль", "secret9")
        create()
        rule.waitForText("Логин: 3–32 символа, только латиница, цифры и _ . -")
        rule.type("Логин", "кириллица")
        create()
        // Cyrillic letters break the same login rule; only the start of the message is awaited.
        rule.waitForText("Логин: 3–32 символа")
        rule.type("Логин", "taken")
        rule.type("Пароль", "12345")
        // A valid but taken login with a 5-character password: the password check trips first, so
        // still no register request.
        create()
        rule.waitForText("Пароль слишком короткий (минимум 6 символов)")
        assertEquals(0, count("/users/register"))
        rule.type("Пароль", "123456")
        create()
        // With both local checks passed, the refusal for the taken login comes from the gateway.
        rule.waitForText("Логин занят")
        // The existing account keeps its password.
        assertTrue(canLogIn("taken", "secret1"))
        assertTrue(rule.hasOnScreen("Новый пользователь"))
    }
}

/** A user who is not an administrator has no users section and asks the gateway for no list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsOfAUserTest {
    /**
     * Signs in at construction, before the rule launches the activity; admin = false makes the
     * account an ordinary user.
     */
    init { AppUi.signIn("plainuser", admin = false) }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forget() {
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    @Test
    fun l1NoUsersForANonAdministrator() {
        val log = TestGateway.standIn.log
        // Counts list requests made with this user's session before settings opens; an equal count
        // afterwards shows the screen sent none.
        val before = log.count { it.startsWith("POST /users/list {\"session\":\"session-plainuser\"") }
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Настройки")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Настройки")).performClick()
        rule.waitForText("Учётная запись")
        // The account section is there, but the users list and the add button are absent.
        assertTrue(rule.hasOnScreen("Пользователь"))
        assertFalse(rule.hasOnScreen("Пользователи"))
        assertFalse(rule.hasOnScreen("Добавить пользователя"))
        assertEquals(before, log.count { it.startsWith("POST /users/list {\"session\":\"session-plainuser\"") })
    }
}

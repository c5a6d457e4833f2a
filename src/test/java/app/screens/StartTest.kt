/*
 * Exercises the start flow end to end through MainActivity's UI: splash, session restore, legacy
 * import, sign-in, pending approval, registration, first administrator, sign-out, permission-gated
 * sections and grid layout. The compose rule never starts the activity itself. Each test first
 * prepares the gateway and the device, through gateway.users, AppUi.signIn or stored prefs, and
 * then calls StartUi.launch. cleanUp, at order 1, runs inside the compose rule, so its failure
 * printout can still read the screen and its fresh() closes the scenario. The class defaults to a
 * wide screen; one test overrides that with phone qualifiers.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import app.AppUi
import app.AppUi.hasOnScreen
import app.AppUi.type
import app.AppUi.waitForText
import app.QbWeb
import app.model.AccessLevel
import app.model.Feature
import app.screens.StartUi.gateway
import app.screens.StartUi.store
import app.screens.StartUi.tap
import app.security.PasswordHasher
import org.json.JSONArray
import org.json.JSONObject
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
import java.util.concurrent.CountDownLatch

/** Start, session, sign-in, registration, first administrator, sign-out, access and moving around, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class StartTest {
    /**
     * Empties the state before the rules below are created.
     */
    init { StartUi.fresh() }

    @get:Rule(order = 0)
    val rule = StartUi.rule()

    @get:Rule(order = 1)
    val cleanUp = StartUi.cleanUp(rule)

    /**
     * Types into the fields found by their labels, then taps the sign-in button.
     */
    private fun signInOnScreen(login: String, password: String) {
        rule.type("Логин", login)
        rule.type("Пароль", password)
        tap(rule, "Войти")
    }

    @Test
    fun a1LaunchShowsSplashUntilTheSessionIsChecked() {
        // Leaves a stored session for anna, which start has to confirm through /users/me.
        AppUi.signIn("anna", admin = false, perms = mapOf(Feature.SERVER to AccessLevel.FULL))
        // A latch registered under /users/me makes the gateway hold that answer until countDown.
        val latch = CountDownLatch(1).also { gateway.users.held["/users/me"] = it }
        rule.mainClock.autoAdvance = false // the splash's spinner never rests
        StartUi.launch()
        // Half a second of frames while the answer is held: the splash title shows, and neither
        // the login form nor the grid does.
        rule.mainClock.advanceTimeBy(500)
        assertTrue(rule.hasOnScreen("Домашние сервисы"))
        assertFalse(rule.hasOnScreen("Войти") || rule.hasOnScreen("Сервер"))
        latch.countDown()
        // The clock runs freely again, so waitForText can reach the grid once the answer arrives.
        rule.mainClock.autoAdvance = true
        rule.waitForText("Сервер")
    }

    @Test
    fun a2RestoresTheSessionWithTheGatewaysPermissions() {
        AppUi.signIn("anna", admin = false, perms = mapOf(Feature.SERVER to AccessLevel.FULL))
        // The gateway's permissions change after the session was stored, so the grid has to come
        // from the answer of /users/me and not from the cache.
        gateway.users.users["anna"]!!.perms = StartUi.perms("server" to "full", "network" to "read")
        StartUi.launch()
        // Only the new READ on network unlocks this tile.
        rule.waitForText("Сеть дома")
        // The answer's permissions replace the cached JSON.
        assertEquals(AccessLevel.READ, permsFromJson(JSONObject(store.prefs.getString("session_perms_json", "")!!))[Feature.NETWORK])
        // Exactly one confirmation is sent, and it carries the stored token.
        assertEquals(listOf("POST /users/me {\"session\":\"session-anna\"}"), StartUi.received("/users/me"))
    }

    @Test
    fun a3HandsLegacyAccountsToTheGatewayAtStart() {
        val (salt, hash) = PasswordHasher.hash("legacy1")
        // A legacy account with its own salt, hash, admin flag and media permission.
        val legacy = JSONObject().put("login", "olga").put("saltB64", salt).put("hashB64", hash).put("admin", false)
            .put("perms", JSONObject().put("media", "read"))
        store.prefs.edit().putString("app_users_json", JSONArray().put(legacy).toString()).commit()
        StartUi.launch()
        rule.waitForText("Войдите под своей учётной записью")
        // The import runs outside the screen, so waitFor polls the prefs until the list is
        // emptied.
        StartUi.waitFor(rule) { store.prefs.getString("app_users_json", "") == "" }
        // The hash moves across unchanged, which is why the legacy password still signs in below.
        assertEquals(hash, gateway.users.users["olga"]!!.hashB64)
        signInOnScreen("olga", "legacy1")
        // The media READ from the legacy entry is visible after sign-in.
        rule.waitForText("Медиа")
    }

    @Test
    fun a4LogsInAndOpensTheHomeGrid() {
        gateway.users.add("anna", "secret1", perms = StartUi.perms("server" to "full"))
        StartUi.launch()
        signInOnScreen("anna", "secret1")
        rule.waitForText("Сервер")
        assertEquals("anna", store.userLogin())
        // The stored token is a live session on the gateway that belongs to anna.
        assertEquals("anna", gateway.users.sessions[store.token()])
    }

    @Test
    fun a4WrongPasswordIsRefused() {
        gateway.users.add("anna", "secret1")
        StartUi.launch()
        signInOnScreen("anna", "wrong12")
        rule.waitForText("Неверный логин или пароль")
        // A refused sign-in stores no token.
        assertEquals("", store.token())
    }

    @Test
    fun a4LoginButtonNeedsALoginAndAPassword() {
        StartUi.launch()
        val button = StartUi.node(rule, "Войти")
        button.assertIsNotEnabled()
        // A login of blanks keeps the button disabled.
        rule.type("Логин", "   ")
        rule.type("Пароль", "secret1")
        button.assertIsNotEnabled()
        rule.type("Логин", "anna")
        rule.type("Пароль", "")
        button.assertIsNotEnabled()
        // A single space counts as a password: only the login is checked for blanks.
        rule.type("Пароль", " ")
        button.assertIsEnabled()
    }

    @Test
    fun a5PendingAccountWaitsAndEntersAfterApproval() {
        gateway.users.add("boris", "secret2", approved = false, perms = StartUi.perms("vpn" to "read"))
        StartUi.launch()
        signInOnScreen("boris", "secret2")
        rule.waitForText("Ожидает подтверждения")
        assertTrue(rule.hasOnScreen("учётную запись «boris»"))
        tap(rule, "Проверить ещё раз")
        // The retry sends a second /users/login; waitFor lets the app's main thread run until it
        // arrives.
        StartUi.waitFor(rule) { StartUi.received("/users/login").size == 2 }
        rule.waitForText("Ожидает подтверждения")
        // The button is disabled while a retry runs, so the test waits until it is enabled again,
        // because a tap while busy would be ignored.
        rule.waitUntil(10_000) { runCatching { StartUi.node(rule, "Проверить ещё раз").assertIsEnabled() }.isSuccess }
        // Approving on the gateway lets the next retry through to the grid, where the VPN tile's
        // summary appears.
        gateway.users.users["boris"]!!.approved = true
        tap(rule, "Проверить ещё раз")
        rule.waitForText("3 ноды: NL · DE · US")
        assertEquals("boris", store.userLogin())
    }

    @Test
    fun a6RegistersAndReturnsToLoginWithHint() {
        StartUi.launch()
        tap(rule, "Зарегистрироваться")
        rule.type("Логин (3", "vera")
        rule.type("Пароль", "secret3")
        rule.type("Пароль ещё раз", "secret3")
        tap(rule, "Отправить заявку")
        rule.waitForText("Заявка отправлена. Доступ появится после подтверждения администратора")
        // Registration creates the account unapproved.
        assertFalse(gateway.users.users["vera"]!!.approved)
    }

    @Test
    fun a6FormIsCheckedBeforeSendingAndTheLoginTrimmed() {
        StartUi.launch()
        tap(rule, "Зарегистрироваться")
        fun submit(login: String, password: String, again: String) {
            rule.type("Логин (3", login)
            rule.type("Пароль", password)
            rule.type("Пароль ещё раз", again)
            tap(rule, "Отправить заявку")
        }
        // Four invalid forms — too short, non-Latin, a short password, and copies that differ —
        // must each show their own message.
        for ((form, message) in listOf(
            Triple("ab", "secret3", "secret3") to "Логин: 3–32 символа, только латиница, цифры и _ . -",
            Triple("вера", "secret3", "secret3") to "Логин: 3–32 символа, только латиница, цифры и _ . -",
            Triple("vera", "12345", "12345") to "Пароль слишком короткий (минимум 6 символов)",
            Triple("vera", "secret3", "secret4") to "Пароли не совпадают",
        )) {
            submit(form.first, form.second, form.third)
            rule.waitForText(message)
        }
        // None of these forms reached the gateway.
        assertTrue(StartUi.received("/users/register").isEmpty())
        // The surrounding spaces are trimmed, so the account is stored as vera.
        submit("  vera  ", "secret3", "secret3")
        rule.waitForText("Заявка отправлена")
        assertTrue("vera" in gateway.users.users)
    }

    @Test
    fun a7CreatesTheFirstAdministratorAndSignsIn() {
        StartUi.launch()
        tap(rule, "Первый запуск: создать администратора")
        rule.waitForText("Администратор приложения")
        rule.type("Пароль администратора", "secret9")
        rule.type("Пароль ещё раз", "secret9")
        tap(rule, "Создать администратора")
        // The new administrator is signed in at once and sees the full grid.
        rule.waitForText("Сеть дома")
        assertTrue(gateway.users.users["admin"]!!.admin)
        assertEquals("admin", store.userLogin())
    }

    @Test
    fun a7SecondAdministratorIsRefused() {
        gateway.users.add("root", "secret1", admin = true)
        StartUi.launch()
        tap(rule, "Первый запуск: создать администратора")
        rule.type("Пароль администратора", "secret9")
        rule.type("Пароль ещё раз", "secret8")
        tap(rule, "Создать администратора")
        // The mismatch is caught before any import call.
        rule.waitForText("Пароли не совпадают")
        assertTrue(StartUi.received("/users/import").isEmpty())
        rule.type("Пароль ещё раз", "secret9")
        tap(rule, "Создать администратора")
        // With an administrator already present, the gateway refuses the import and the screen
        // says so.
        rule.waitForText("Администратор уже создан — войдите")
        assertFalse("admin" in gateway.users.users)
    }

    @Test
    fun a8LogsOutFromSettings() {
        AppUi.signIn("anna", admin = false)
        StartUi.launch()
        tap(rule, "Настройки")
        tap(rule, "Выйти")
        rule.waitForText("Войдите под своей учётной записью")
        // Logout is sent after the screen changes, so the test waits for it.
        StartUi.waitFor(rule) { StartUi.received("/users/logout").isNotEmpty() }
        assertEquals("POST /users/logout {\"session\":\"session-anna\"}", StartUi.received("/users/logout").single())
        // The gateway dropped the session, and the device forgot the token.
        assertTrue(gateway.users.sessions.isEmpty())
        assertEquals("", store.token())
    }

    @Test
    fun a9ShowsOnlyPermittedSectionsAndReadOnlyVpn() {
        AppUi.signIn("lena", admin = false, perms = mapOf(Feature.SERVER to AccessLevel.READ, Feature.VPN to AccessLevel.READ))
        StartUi.launch()
        rule.waitForText("Сервер")
        assertTrue(rule.hasOnScreen("VPN"))
        // Sections without permission are absent from the grid; each tile's text serves as its
        // assertion message.
        for (hidden in listOf("Торренты", "Медиа", "Умный дом", "Рабочий стол", "Сеть дома")) assertFalse(hidden, rule.hasOnScreen(hidden))
        tap(rule, "VPN")
        // READ on VPN still opens a node, but its view says it is read-only; the longer wait gives
        // that view time to load.
        tap(rule, "Netherlands (мастер)")
        rule.waitForText("Только чтение: обновления и перезапуски недоступны.", 15_000)
    }

    @Test
    fun a9SectionWithoutAccessSaysSo() {
        QbWeb.reset()
        AppUi.signIn("lena", admin = false, perms = mapOf(Feature.SERVER to AccessLevel.READ))
        // A magnet link asks for the torrent section, which this user has no access to.
        val magnet = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("magnet:?xt=urn:btih:cccccccccccccccccccccccccccccccccccccccc"))
        StartUi.launch(magnet)
        rule.waitForText("Нет доступа к этому разделу. Права выдаёт администратор приложения.")
        // QbWeb received no torrent.
        assertEquals(emptyList<Any>(), QbWeb.torrents())
    }

    @Test
    fun a10MovesBetweenSectionsWithTitlesBackAndSettings() {
        AppUi.signIn("anna", admin = false, perms = Feature.values().associateWith { AccessLevel.FULL })
        StartUi.launch()
        tap(rule, "Сервер")
        // Waits for the back button, which proves the section opened, before checking that the
        // text is absent.
        StartUi.node(rule, "Назад")
        assertFalse(rule.hasOnScreen("ВМ 102"))
        tap(rule, "Назад")
        tap(rule, "Настройки")
        rule.waitForText("Учётная запись")
        assertTrue(rule.hasOnScreen("Настройки"))
        tap(rule, "Назад")
        // Back from settings returns to the home grid, where this text is shown.
        rule.waitForText("ВМ 102 · Debian + KDE · RDP")
    }

    @Test
    fun a10GridHasFourColumnsOnAWideScreen() {
        AppUi.signIn("admin")
        StartUi.launch()
        rule.waitForText("Сеть дома")
        // Top edge of the first node with the text, in root coordinates; equal tops mean the same
        // row.
        fun top(text: String) = rule.onAllNodes(hasText(text))[0].fetchSemanticsNode().boundsInRoot.top
        // Сервер and Умный дом share a row, and Рабочий стол starts on a lower one.
        assertEquals(top("Сервер"), top("Умный дом"))
        assertTrue(top("Рабочий стол") > top("Сервер"))
        tap(rule, "VPN") // list and details side by side
        rule.waitForText("Выберите клиента слева, чтобы увидеть детали, ссылку и QR.")
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun a10GridHasTwoColumnsOnAPhone() {
        AppUi.signIn("admin")
        StartUi.launch()
        rule.waitForText("Сеть дома")
        fun top(text: String) = rule.onAllNodes(hasText(text))[0].fetchSemanticsNode().boundsInRoot.top
        assertEquals(top("Сервер"), top("Торренты"))
        assertTrue(top("Медиа") > top("Сервер"))
        tap(rule, "VPN")
        // On a phone, VPN shows its dashboard without the side-by-side placeholder.
        rule.waitForText("Дашборд")
        assertFalse(rule.hasOnScreen("Выберите клиента слева"))
    }
}

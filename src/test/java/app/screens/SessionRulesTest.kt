/*
 * Drives the session steps directly, with no screen: SessionRestore, LoginAttempt,
 * RegisterRequest, AdminCreate, submitLogin and signOut get Compose states that the test owns.
 * Each outcome is read back from those states, from the SessionStore prefs, and from the gateway's
 * recorded requests and users. StartUi.fresh runs at construction and after each test, so every
 * test begins with no accounts, sessions, faults, log or preferences. Failures are injected per
 * path through gateway.users.faults, and StartUi.offline makes every request fail to connect. The
 * step helpers clear error before each call, so a message left by an earlier case cannot satisfy a
 * later assertion.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.GatewayClient
import app.api.UserApi
import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import app.screens.StartUi.gateway
import app.screens.StartUi.store
import app.security.PasswordHasher
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Response

/** The rules and error paths of the session steps, run through the app's own classes against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    /**
     * Runs before the property initialisers below, because Kotlin runs them in textual order, so
     * the client and the states are built after the gateway and the preferences are emptied.
     */
    init { StartUi.fresh() }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One client serves every step of a test, so all requests of that test go through it.
     */
    private val api = UserApi(GatewayClient.getInstance(app))
    /**
     * Starts at Home, so a test can tell whether a step moved the route at all; a6 relies on it
     * still being Home after every failed registration.
     */
    private val route: MutableState<Route> = mutableStateOf(Home)
    private val error = mutableStateOf<String?>(null)
    private val hint = mutableStateOf<String?>(null)
    private val savedPassword = mutableStateOf("")
    /**
     * Starts true, and login() asserts that it is false afterwards, so LoginAttempt has to clear
     * it on failure as well as on success.
     */
    private val busy = mutableStateOf(true)

    @After
    fun clean() { StartUi.fresh() }

    /**
     * Runs the restore to completion; the screen it chose is then read from route.
     */
    private fun restore() = runBlocking { SessionRestore(store, api, route)() }

    /**
     * Stores a token of the form session-<login> for the account, plus cached permissions JSON,
     * without any gateway call.
     */
    private fun storeSession(login: String, perms: String) {
        saveSession(store, "session-$login", UserAccount(login))
        // commit() writes synchronously, so the value is in place before restore() reads it.
        store.prefs.edit().putString("session_perms_json", perms).commit()
    }

    /**
     * Returns the message that LoginAttempt left in error, or null when it succeeded.
     */
    private fun login(login: String, password: String) = runBlocking {
        error.value = null
        LoginAttempt(api, login, password, store, app, error, hint, route, savedPassword, busy)()
        assertFalse(busy.value)
        error.value
    }

    private fun register(login: String, password: String) = runBlocking {
        error.value = null
        RegisterRequest(api, login, password, hint, route, error, busy)()
        error.value
    }

    /**
     * AdminCreate is given the login admin, which is why a7 looks the account up under that key.
     */
    private fun createAdmin(password: String) = runBlocking {
        error.value = null
        AdminCreate(password, api, "admin", store, app, error, hint, route, busy)()
        error.value
    }

    @Test
    fun a2NoStoredTokenOrLoginGoesToLoginWithoutAsking() {
        // With empty prefs there is neither a token nor a login.
        restore()
        assertEquals(Login, route.value)
        // A token alone, without a stored user login, still leads to Login.
        store.prefs.edit().putString("session_token", "session-x").commit()
        restore()
        assertEquals(Login, route.value)
        // Neither case may ask the gateway to confirm anything.
        assertTrue(StartUi.received("/users/me").isEmpty())
    }

    @Test
    fun a2UnconfirmedSessionKeepsTheCachedUserAndOnly401WipesIt() {
        storeSession("anna", """{"server":"read"}""")
        // Three outcomes that are not 401: a server error, an unparsable 200, and no connection,
        // which the null entry selects through offline().
        for (fault in listOf(Response(500, """{"error":"сбой"}"""), Response(200, "<html>"), null)) {
            if (fault == null) StartUi.offline() else gateway.users.faults["/users/me"] = fault
            // Reset on each round, so the cast below reads this round's result and not the
            // previous MainRoute.
            route.value = Home
            restore()
            val user = (route.value as MainRoute).user
            // The cached login and the READ level from the stored perms survive every one of these
            // failures.
            assertEquals("anna" to AccessLevel.READ, user.login to user.perms[Feature.SERVER])
        }
        StartUi.fresh()
        // Cached perms that cannot be parsed fall back to defaultPerms() instead of failing the
        // restore.
        storeSession("anna", "{broken")
        StartUi.offline()
        restore()
        assertEquals(defaultPerms(), (route.value as MainRoute).user.perms)
        StartUi.fresh()
        storeSession("anna", """{"server":"read"}""")
        restore() // the stand-in knows no session-anna: 401
        assertEquals(Login, route.value)
        // A 401 wipes the token, the login and the cached perms together.
        assertEquals("" to "", store.token() to store.userLogin())
        assertNull(store.prefs.getString("session_perms_json", null))
    }

    @Test
    fun a3LegacyListIsClearedOnSuccessOr403AndKeptOtherwise() {
        // One legacy entry with login, saltB64 and hashB64, in the shape that app_users_json
        // holds.
        val (salt, hash) = PasswordHasher.hash("legacy1")
        val legacy = JSONArray().put(JSONObject().put("login", "olga").put("saltB64", salt).put("hashB64", hash)).toString()
        // Stores the list, runs one restore, and returns whatever is left under app_users_json.
        fun start(json: String): String {
            store.prefs.edit().putString("app_users_json", json).commit()
            restore()
            return store.prefs.getString("app_users_json", null)!!
        }
        // A 500 from the import leaves the list in place, and so does having no connection.
        gateway.users.faults["/users/import"] = Response(500, "")
        assertEquals(legacy, start(legacy))
        StartUi.offline()
        assertEquals(legacy, start(legacy))
        StartUi.fresh()
        gateway.users.add("root", "secret1", admin = true) // an administrator exists: the gateway refuses with 403
        // After the refusal the list is emptied, yet olga is never added.
        assertEquals("", start(legacy))
        assertFalse("olga" in gateway.users.users)
        // An entry without saltB64, followed by a copy of olga's entry; drop(1).dropLast(1) strips
        // the brackets of the one-element array, leaving the object's text to parse again.
        val noSalt = JSONArray().put(JSONObject().put("login", "ivan").put("hashB64", hash)).put(JSONObject(legacy.drop(1).dropLast(1)))
        // Neither text that is not JSON nor a list with an incomplete entry is sent; both stay
        // stored exactly as given.
        for (broken in listOf("not json", noSalt.toString())) assertEquals(broken, start(broken))
        // fresh() cleared the log, so the single request counted is the refused import, and the
        // two broken lists never reached the gateway.
        assertTrue(StartUi.received("/users/import").size == 1)
    }

    @Test
    fun a4LoginErrorsAreShownAndPendingIsRecognised() {
        gateway.users.add("anna", "secret1")
        StartUi.offline()
        // Without a connection, the message is a fixed prefix followed by further text.
        assertTrue(login("anna", "secret1")!!.startsWith("Нет связи со шлюзом: "))
        StartUi.fresh()
        gateway.users.add("anna", "secret1")
        // Each fault is paired with the expected message: a JSON error field wins over msg, msg is
        // used when error is absent, an empty body falls back to the HTTP status, and unparsable
        // JSON and a 200 without a session each have their own text.
        val cases = listOf(
            Response(500, """{"error":"Сбой базы","msg":"другое"}""") to "Сбой базы",
            Response(502, """{"msg":"Шлюз перегружен"}""") to "Шлюз перегружен",
            Response(503, "") to "Шлюз ответил HTTP 503",
            Response(200, "<html>") to "Шлюз вернул нечитаемый ответ",
            Response(200, """{"ok":true,"login":"anna"}""") to "Шлюз не выдал сессию",
        )
        for ((fault, message) in cases) {
            gateway.users.faults["/users/login"] = fault
            assertEquals(message, login("anna", "secret1"))
            // No failed login may leave a token stored.
            assertEquals("", store.token())
        }
        // A 200 that carries only a login, with no ok and no session, is treated as an account
        // awaiting approval.
        gateway.users.faults["/users/login"] = Response(200, """{"login":"anna"}""")
        assertNull(login("anna", "secret1"))
        assertEquals(PendingRoute("anna"), route.value)
        // The typed password is kept in savedPassword for the pending screen.
        assertEquals("secret1", savedPassword.value)
    }

    @Test
    fun a4TapsWhileBusyAreIgnored() = runBlocking {
        gateway.users.add("anna", "secret1")
        // The busy state passed in is already true, so the call has to return before sending
        // anything.
        submitLogin(this, mutableStateOf(true), error, api, store, app, hint, route, savedPassword, "anna", "secret1")
        assertTrue(StartUi.received("/users/login").isEmpty())
    }

    @Test
    fun a6RegistrationAnswersOfTheGateway() {
        gateway.users.add("anna", "secret1")
        // An existing login is answered with its own message.
        assertEquals("Логин занят", register("anna", "secret2"))
        // RegisterRequest is called directly here, so the form's own checks play no part and only
        // the request step's answer is tested.
        assertEquals("Недопустимые данные: логин 3–32 символа, пароль от 6 символов", register("ab", "secret2"))
        gateway.users.faults["/users/register"] = Response(500, """{"error":"Регистрация закрыта"}""")
        assertEquals("Регистрация закрыта", register("vera", "secret3"))
        StartUi.offline()
        assertTrue(register("vera", "secret3")!!.startsWith("Нет связи со шлюзом: "))
        // None of the failures moves the route, sets a hint, or creates the account.
        assertEquals(Home, route.value)
        assertNull(hint.value)
        assertFalse("vera" in gateway.users.users)
    }

    @Test
    fun a7AdministratorCreationFailures() {
        // The error field of the failed import becomes the message.
        gateway.users.faults["/users/import"] = Response(500, """{"error":"Диск полон"}""")
        assertEquals("Диск полон", createAdmin("secret9"))
        StartUi.offline()
        assertTrue(createAdmin("secret9")!!.startsWith("Нет связи со шлюзом: "))
        StartUi.fresh()
        // A failing sign-in after a successful import is not an error: the account exists, and the
        // user is sent to Login with a hint.
        gateway.users.faults["/users/login"] = Response(500, "")
        assertNull(createAdmin("secret9"))
        assertEquals("Администратор создан. Теперь войдите под ним." to Login, hint.value to route.value)
        val admin = gateway.users.users["admin"]!!
        assertTrue(admin.admin)
        // The new account holds FULL for every Feature; admin.perms is parsed again from its text
        // so that permsFromJson does the comparison.
        assertEquals(Feature.values().associateWith { AccessLevel.FULL }, permsFromJson(JSONObject(admin.perms.toString())))
        // Once the faults are cleared, the new password signs in and reaches MainRoute.
        gateway.users.faults.clear()
        assertNull(login("admin", "secret9"))
        assertTrue(route.value is MainRoute)
    }

    @Test
    fun a8SignOutWorksWithoutTheGateway() = runBlocking {
        // Empty cached perms are enough for signOut.
        storeSession("anna", "{}")
        StartUi.offline()
        // The logout request cannot reach the gateway, yet the device still forgets the session.
        signOut(store, this, app, api, error, hint, route)
        assertEquals(Login, route.value)
        assertEquals("", store.token())
    }

    @Test
    fun a9AccessLevelsFromPermissions() {
        // Upper and lower case level names both parse; write and null give NONE, and network,
        // which is absent, gives NONE too.
        val perms = permsFromJson(JSONObject("""{"server":"READ","vpn":"full","media":"write","smarthome":null}"""))
        val user = UserAccount("lena", perms = perms)
        assertEquals(
            listOf(AccessLevel.READ, AccessLevel.FULL, AccessLevel.NONE, AccessLevel.NONE, AccessLevel.NONE),
            listOf(Feature.SERVER, Feature.VPN, Feature.MEDIA, Feature.SMARTHOME, Feature.NETWORK).map { accessLevel(user, it) },
        )
        // READ does not count as full access.
        assertFalse(hasFullAccess(user, Feature.SERVER))
        assertTrue(hasFullAccess(user, Feature.VPN))
        // admin = true grants full access to every feature, even with an empty perms map.
        assertTrue(Feature.values().all { hasFullAccess(user.copy(admin = true, perms = emptyMap()), it) })
    }
}

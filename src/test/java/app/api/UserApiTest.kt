/*
 * Tests UserApi against accounts seeded in TestGateway.standIn's users: login outcomes,
 * registration and session lookup. All calls go over the app's shared GatewayClient.
 */
package app.api

import app.TestGateway
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gateway's accounts through the app's own mutual-TLS client. */
@RunWith(RobolectricTestRunner::class)
class UserApiTest {
    private val gateway = TestGateway.standIn
    private val api = UserApi(GatewayClient.getInstance(RuntimeEnvironment.getApplication()))

    @Test
    fun loginGivesSessionPendingOrUnauthorized() = runBlocking {
        gateway.users.add("anna", "secret1", approved = true)
        gateway.users.add("boris", "secret2", approved = false)
        // The cast fails the test when login gives anything other than LoginSuccess.
        val ok = api.login("anna", "secret1") as LoginSuccess
        assertEquals("anna", ok.user.login)
        assertTrue(ok.session.isNotEmpty())
        // An unapproved account with the right password gives LoginPending; a wrong password gives
        // LoginUnauthorized.
        assertEquals(LoginPending, api.login("boris", "secret2"))
        assertEquals(LoginUnauthorized, api.login("anna", "wrong"))
    }

    @Test
    fun registerCreatesPendingAccountAndRefusesTakenLogin() = runBlocking {
        // Registers through the raw api client. A new account starts unapproved, so its login
        // stays pending.
        assertTrue(api.api.postJson("/users/register", UserApi.toJson("login" to "vera", "password" to "secret3")).isSuccess)
        assertEquals(LoginPending, api.login("vera", "secret3"))
        // A second registration with a login that is already taken is refused with 409.
        assertEquals(409, api.api.postJson("/users/register", UserApi.toJson("login" to "vera", "password" to "secret3")).code)
    }

    @Test
    fun meKnowsLiveSessionAndRejectsUnknownOne() = runBlocking {
        gateway.users.add("gleb", "secret4", approved = true)
        val session = (api.login("gleb", "secret4") as LoginSuccess).session
        assertEquals("gleb", (api.me(session) as MeSuccess).user.login)
        // An unknown session gives MeUnauthorized instead of an exception.
        assertEquals(MeUnauthorized, api.me("no-such-session"))
    }
}

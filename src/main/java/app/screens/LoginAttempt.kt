/*
 * Runs one sign-in against the gateway and turns the login result into screen state. A success is
 * handed to finishLogin, and a pending result keeps the password and opens PendingRoute. Bad
 * credentials or other failures only set an error message.
 */
package app.screens

import androidx.compose.runtime.MutableState
import android.content.Context
import app.api.LoginFailure
import app.api.LoginPending
import app.api.LoginSuccess
import app.api.LoginUnauthorized
import app.api.UserApi
import app.session.SessionStore

class LoginAttempt(
    private val repository: UserApi,
    private val login: String,
    private val password: String,
    private val settings: SessionStore,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val hintState: MutableState<String?>,
    private val routeState: MutableState<Route>,
    private val savedPasswordState: MutableState<String>,
    private val busyState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        when (val result = repository.login(login, password)) {
            is LoginSuccess -> finishLogin(
                settings,
                context,
                errorState,
                hintState,
                routeState,
                result.session,
                result.user
            )
            // The login step is not finished: the password is kept in savedPasswordState, and the screen
            // moves to PendingRoute for the same login.
            LoginPending -> {
                savedPasswordState.value = password
                routeState.value = PendingRoute(login)
            }
            // An unauthorized result gets a fixed message, while LoginFailure supplies its own
            // message text.
            LoginUnauthorized -> errorState.value = "Неверный логин или пароль"
            is LoginFailure -> errorState.value = result.message
        }
        // Runs after whichever branch of the when matched, so the busy flag is cleared for every
        // result that login returns.
        busyState.value = false
    }
}

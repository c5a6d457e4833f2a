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
    private val sessionState: MutableState<String?>,
    private val userState: MutableState<Route>,
    private val loginState: MutableState<String>,
    private val busyState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        when (val result = repository.login(login, password)) {
            is LoginSuccess -> finishLogin(
                settings,
                context,
                errorState,
                sessionState,
                userState,
                result.session,
                result.user
            )
            // The login step is not finished: the password is kept in loginState, and the screen
            // moves to LoginInfo for the same login.
            LoginPending -> {
                loginState.value = password
                userState.value = PendingRoute(login)
            }
            LoginUnauthorized -> errorState.value = "Неверный логин или пароль"
            is LoginFailure -> errorState.value = result.message
        }
        // Reset after every result branch.
        busyState.value = false
    }
}

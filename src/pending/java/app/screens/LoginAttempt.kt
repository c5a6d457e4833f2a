package app.screens

import L.c0_2
import android.content.Context
import app.api.LoginFailure
import app.api.LoginPending
import app.api.LoginSuccess
import app.api.LoginUnauthorized
import app.api.UserApi
import app.data.SessionStore

class LoginAttempt(
    private val repository: UserApi,
    private val login: String,
    private val password: String,
    private val settings: SessionStore,
    private val context: Context,
    private val errorState: c0_2<String?>,
    private val sessionState: c0_2<Any?>,
    private val userState: c0_2<Any?>,
    private val loginState: c0_2<String?>,
    private val busyState: c0_2<Boolean>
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
                userState.value = LoginInfo(login)
            }
            LoginUnauthorized -> errorState.value = "Неверный логин или пароль"
            is LoginFailure -> errorState.value = result.message
        }
        // Reset after every result branch.
        busyState.value = false
    }
}

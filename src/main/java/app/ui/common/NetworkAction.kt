/*
 * Passes the current login and password fields to a callback on click; only the login is trimmed,
 * so spaces in the password are kept.
 */
package app.ui.common

import androidx.compose.runtime.MutableState

/** The login button: hands the typed login (trimmed) and password to [onLogin]. */
class NetworkAction(
    private val onLogin: Function2<String, String, Any?>,
    private val login: MutableState<String>,
    private val password: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onLogin(login.value.trim(), password.value)
    }
}

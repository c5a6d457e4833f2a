/*
 * Posts a password reset for the profile's login with the session token. Success clears errorState
 * and returns null; failure returns UserApi's message to the caller.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.UserApi

suspend fun resetPassword(api: UserApi, session: String, state: ResetPassword, errorState: MutableState<String?>, password: String): String? {
    val login = state.profile.login
    val r = api.api.postJson("/users/resetpw", UserApi.toJson(Pair("session", session), Pair("login", login), Pair("password", password)))
    return if (r.isSuccess()) {
        errorState.value = null
        null
    } else {
        UserApi.errorMessage(r)
    }
}

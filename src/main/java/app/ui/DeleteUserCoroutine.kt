/*
 * Posts a delete request for the chosen user's login and clears errorText. Success closes the user
 * dialog through the navigation state; failure puts UserApi's message in failureText.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.UserApi

suspend fun deleteUser(api: UserApi, session: String, user: DeleteUserAction, errorText: MutableState<String?>, navigation: MutableState<Any?>, failureText: MutableState<String?>) {
    val login = user.user.login
    val r = api.api.postJson("/users/delete", UserApi.toJson(Pair("session", session), Pair("login", login)))
    errorText.value = null
    if (r.isSuccess()) {
        app.devices.closeUserDialog(navigation)
    } else {
        failureText.value = UserApi.errorMessage(r)
    }
}

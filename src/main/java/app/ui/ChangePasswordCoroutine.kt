/*
 * Posts the session token with the old and new passwords; success sets the shared flag and returns
 * null, and any failure returns a message to show.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.session.SessionStore
import app.api.UserApi

suspend fun changePassword(sessionStore: SessionStore, api: UserApi, success: MutableState<Boolean?>, oldPassword: String, newPassword: String): String? {
    val session = sessionStore.token()
    if (session.isEmpty()) return "Сессия не найдена — войдите заново"

    val r = api.api.postJson("/users/changepw", UserApi.toJson(Pair("session", session), Pair("oldPassword", oldPassword), Pair("newPassword", newPassword)))
    if (r.isSuccess()) {
        success.value = true
        return null
    } else {
        // Codes 400 and 401 both mean a wrong current password here; other failures take UserApi's
        // error message.
        return if (r.code == 401 || r.code == 400) "Текущий пароль неверный" else UserApi.errorMessage(r)
    }
}

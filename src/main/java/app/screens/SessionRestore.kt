/*
 * Chooses the starting route. It first moves any users kept in local preferences to the gateway.
 * It then rebuilds the stored session from the token, the login and the saved admin and permission
 * values. With no stored session it goes to Login. Otherwise it checks the token with the gateway:
 * a success refreshes the saved session, a rejection clears it, and a gateway error falls back to
 * the local copy.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ImportUser
import app.api.MeError
import app.api.MeSuccess
import app.api.MeUnauthorized
import app.api.UserApi
import app.model.UserAccount
import app.session.SessionStore
import org.json.JSONArray
import org.json.JSONObject

class SessionRestore(
    private val settings: SessionStore,
    private val repository: UserApi,
    private val state: MutableState<Route>
) {
    suspend operator fun invoke() {
        val usersJson = settings.prefs.getString("app_users_json", "").orEmpty()
        // A blank value means there is nothing to migrate. Malformed JSON, or any entry missing
        // login, saltB64 or hashB64, empties the whole list rather than keeping the entries that
        // parsed.
        val devices = if (usersJson.isBlank()) emptyList() else {
            try {
                val arr = JSONArray(usersJson)
                (0 until arr.length()).map {
                    val o = arr.getJSONObject(it)
                    UserAccount(
                        o.getString("login"),
                        o.getString("saltB64"),
                        o.getString("hashB64"),
                        o.optBoolean("admin", false),
                        permsFromJson(o.optJSONObject("perms"))
                    )
                }
            } catch (_: Exception) {
                emptyList()
            }
        }
        // Hand locally stored users over to the gateway; the local copy is dropped once it has them
        if (devices.isNotEmpty()) {
            try {
                val users = devices.map {
                    ImportUser(
                        it.login,
                        it.saltB64,
                        it.hashB64,
                        it.admin,
                        it.perms
                    )
                }
                val result = repository.importUsers(users)
                // A 403 counts like success here, so the local copy is dropped even when the
                // gateway refuses the import. On any other failure, or on an exception, the copy
                // is kept for the next run.
                if (result.isSuccess || result.code == 403) {
                    settings.prefs.edit().putString("app_users_json", "").apply()
                }
            } catch (_: Exception) {
            }
        }

        val token = settings.token()
        // A session exists only when both the token and the login are non-empty. Permissions fall
        // back to defaultPerms when the saved JSON is missing, blank or unparsable.
        val local = settings.userLogin()
            .takeIf { token.isNotEmpty() && it.isNotEmpty() }
            ?.let { login ->
                UserAccount(
                    login = login,
                    admin = settings.prefs.getBoolean("session_admin", false),
                    perms = settings.prefs.getString("session_perms_json", "")
                        ?.takeIf { it.isNotBlank() }
                        ?.let { raw ->
                            try {
                                permsFromJson(JSONObject(raw))
                            } catch (_: Exception) {
                                defaultPerms()
                            }
                        }
                        ?: defaultPerms()
                )
            }

        if (local == null) {
            state.value = Login
            return
        }

        // Confirm the stored session with the gateway; keep the local one if it can't be reached
        when (val result = repository.me(token)) {
            is MeSuccess -> {
                saveSession(settings, token, result.user)
                state.value = MainRoute(result.user)
            }
            MeUnauthorized -> {
                // A rejected token wipes the stored session before the route returns to Login.
                settings.clear()
                state.value = Login
            }
            is MeError -> state.value = MainRoute(local)
        }
    }
}

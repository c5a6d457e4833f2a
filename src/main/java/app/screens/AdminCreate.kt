/*
 * Creates a single admin account on the gateway from a plain password, then either completes
 * sign-in or sends the user to the login screen. The password is hashed locally and passed to
 * importUsers, and the same plain password then goes to repository.login. Results reach the UI
 * only through the shared error, hint, route and busy state holders.
 */
package app.screens

import androidx.compose.runtime.MutableState
import android.content.Context
import app.api.ImportUser
import app.api.LoginSuccess
import app.api.UserApi
import app.model.AccessLevel
import app.model.Feature
import app.session.SessionStore
import app.security.PasswordHasher

/**
 * Creates an admin with FULL access on every Feature value, then signs in as that admin.
 */
class AdminCreate(
    private val password: String,
    private val repository: UserApi,
    private val login: String,
    private val settings: SessionStore,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val hintState: MutableState<String?>,
    private val routeState: MutableState<Route>,
    private val busyState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // The pair is used by position: first fills the salt slot and second the hash slot of
            // ImportUser, in the same field order SessionRestore uses.
            val keys = PasswordHasher.hash(password)
            val result = repository.importUsers(
                listOf(
                    ImportUser(
                        login,
                        keys.first,
                        keys.second,
                        true,
                        Feature.values().associateWith { AccessLevel.FULL }
                    )
                )
            )
            if (!result.isSuccess) {
                // A 403 from the import is taken to mean an admin already exists, so the user is
                // told to sign in instead of seeing the generic gateway text.
                errorState.value = if (result.code == 403) {
                    "Администратор уже создан — войдите"
                } else {
                    UserApi.errorMessage(result)
                }
            } else when (val signIn = repository.login(login, password)) {
                is LoginSuccess -> finishLogin(
                    settings,
                    context,
                    errorState,
                    hintState,
                    routeState,
                    signIn.session,
                    signIn.user
                )
                else -> {
                    // The import succeeded but login returned no session, so the user is sent to
                    // Login with a hint rather than an error.
                    hintState.value = "Администратор создан. Теперь войдите под ним."
                    routeState.value = Login
                }
            }
        } catch (ex: Exception) {
            errorState.value = "Нет связи со шлюзом: ${ex.message ?: "ошибка сети"}"
        }
        // Runs after both the normal path and a caught exception, which clears the busy flag
        // either way.
        busyState.value = false
    }
}

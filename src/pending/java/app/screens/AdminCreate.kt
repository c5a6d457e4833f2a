package app.screens

import L.c0_2
import android.content.Context
import app.api.ImportUser
import app.api.LoginSuccess
import app.api.UserApi
import app.data.AccessLevel
import app.data.AccessLevel2
import app.data.SessionStore
import app.security.PasswordHasher

/**
 * Creates an admin with FULL access on every AccessLevel2 value, then signs in as that admin.
 */
class AdminCreate(
    private val seed: String,
    private val repository: UserApi,
    private val login: String,
    private val settings: SessionStore,
    private val context: Context,
    private val errorState: c0_2<String?>,
    private val successState: c0_2<String?>,
    private val createdState: c0_2<Any?>,
    private val busyState: c0_2<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // `first` is the salt and `second` is the hash, both sent as Base64 fields.
            val keys = PasswordHasher.hash(seed)
            val result = repository.importUsers(
                listOf(
                    ImportUser(
                        login = login,
                        saltB64 = keys.first,
                        hashB64 = keys.second,
                        admin = true,
                        perms = AccessLevel2.values().associateWith { AccessLevel.FULL }
                    )
                )
            )
            if (!result.isSuccess) {
                // A 403 is reported as "admin already exists".
                errorState.value = if (result.code == 403) {
                    "Администратор уже создан — войдите"
                } else {
                    repository.errorMessage(result)
                }
            } else when (val login = repository.login(login, seed)) {
                is LoginSuccess -> finishLogin(
                    settings,
                    context,
                    errorState,
                    successState,
                    createdState,
                    login.session,
                    login.user
                )
                else -> {
                    // Sign-in failed, but the admin was created, so report success and send the
                    // user to sign in.
                    successState.value = "Администратор создан. Теперь войдите под ним."
                    createdState.value = SignedOut
                }
            }
        } catch (ex: Exception) {
            errorState.value = "Нет связи со шлюзом: ${ex.message ?: "ошибка сети"}"
        }
        // Reached on every path, because exceptions are caught above.
        busyState.value = false
    }
}

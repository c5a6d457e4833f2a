/*
 * Submits a sign-up request to /users/register and turns the response status into a hint or an
 * error message. Unlike AdminCreate, it sends the plain login and password as JSON rather than a
 * salt and hash.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.UserApi

class RegisterRequest(
    private val repository: UserApi,
    private val login: String,
    private val password: String,
    private val hintState: MutableState<String?>,
    private val routeState: MutableState<Route>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            val body = UserApi.toJson(
                Pair("login", login),
                Pair("password", password)
            )
            val result = repository.api.postJson("/users/register", body)
            // A success only queues the account for admin approval, so the user returns to Login
            // with a hint. A 409 and a 400 get specific texts, and any other status uses the
            // generic message.
            when {
                result.isSuccess -> {
                    hintState.value = "Заявка отправлена. Доступ появится после подтверждения администратора"
                    routeState.value = Login
                }
                result.code == 409 -> errorState.value = "Логин занят"
                result.code == 400 -> errorState.value = "Недопустимые данные: логин 3–32 символа, пароль от 6 символов"
                else -> errorState.value = UserApi.errorMessage(result)
            }
        } catch (ex: Exception) {
            errorState.value = "Нет связи со шлюзом: ${ex.message ?: "ошибка сети"}"
        }
        busyState.value = false
    }
}

/*
 * Holds the user-administration pieces: dialog state types, the approve task, a user card's button
 * labels and the add-user request. ApproveUserTask and addUser both go through UserApi.setUser and
 * report problems as display text instead of throwing. An unsuccessful response becomes
 * UserApi.errorMessage, and an exception becomes noGateway. UserCardLabels only re-types the
 * UserDialogLabels lambdas as row-scope button content.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.api.UserApi
import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The open dialog of the users list: rights ([EditUserAction]), new password, deletion ([DeleteUserAction]). */
interface UserAction

/** The "new password" dialog for [profile]. */
data class ResetPassword(@JvmField val profile: UserAccount) : UserAction

/**
 * Approves a pending account ("Одобрить" on its card): `/users/set` with approved = true and its
 * rights left as they are. [busy] is on while the request runs; a failure goes to [message].
 */
class ApproveUserTask(
    private val api: UserApi,
    private val token: String,
    private val user: UserAccount,
    private val busy: MutableState<Boolean>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // busy is raised inside the coroutine and lowered in finally, so it drops whether the
        // request succeeds, fails or throws.
        busy.value = true
        try {
            val result = api.setUser(token, user.login, true, null)
            // A successful approval leaves message as it was; it is neither cleared nor set.
            if (!result.isSuccess) message.value = UserApi.errorMessage(result)
        } catch (e: Exception) {
            // noGateway turns an exception with message "timeout" into "Нет связи со шлюзом:
            // timeout", and one without a message into the network-error fallback.
            message.value = noGateway(e)
        } finally {
            busy.value = false
        }
    }
}

/** Labels of the buttons on a user's card. */
object UserCardLabels {
    // A ComposableLambda is every FunctionN at once; Kotlin's `as` would take it for a Function2.
    @Suppress("UNCHECKED_CAST")
    private fun <T> label(content: ComposableLambda): T = content as T

    /** "Одобрить". */
    @JvmField
    val approveLabel: Function3<RowScope, Composer, Int, Unit> = label(UserDialogLabels.approveContent)

    /** "Права". */
    @JvmField
    val rightsLabel: Function3<RowScope, Composer, Int, Unit> = label(UserDialogLabels.rightsContent)

    /** "Пароль". */
    @JvmField
    val passwordLabel: Function3<RowScope, Composer, Int, Unit> = label(UserDialogLabels.passwordActionContent)

    /** "Удалить" in the error colour. */
    @JvmField
    val deleteLabel: Function3<RowScope, Composer, Int, Unit> = label(UserDialogLabels.deleteInErrorColorContent)
}

/**
 * Adds an account as the administrator: registers it (`/users/register`), then approves it with
 * [perms] (`/users/set`). Null when done, else the text to show.
 */
suspend fun UserApi.addUser(session: String, login: String, password: String, perms: Map<Feature, AccessLevel>): String? {
    return try {
        val registered = api.postJson("/users/register", UserApi.toJson("login" to login, "password" to password))
        // 409 and 400 are checked before the generic failure branch because they are also
        // unsuccessful; for example, a 409 yields "Логин занят" instead of the server's error
        // text.
        when {
            registered.code == 409 -> "Логин занят"
            registered.code == 400 -> "Недопустимые данные: логин 3–32 символа, пароль от 6 символов"
            !registered.isSuccess -> UserApi.errorMessage(registered)
            else -> {
                // Approval runs only after registration succeeded. If approval fails, its error
                // text is returned even though registration went through.
                val approved = setUser(session, login, true, perms)
                if (approved.isSuccess) null else UserApi.errorMessage(approved)
            }
        }
    } catch (e: Exception) {
        // Exceptions from either request end here, so an approval call that throws after a
        // successful registration also reads as no gateway connection.
        noGateway(e)
    }
}

/** The text for a request that did not reach the gateway. */
internal fun noGateway(e: Exception): String = "Нет связи со шлюзом: ${e.message ?: "ошибка сети"}"

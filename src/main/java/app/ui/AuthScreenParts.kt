/*
 * Supplies the Kotlin pieces that the auth screens call from code that is handed the composer
 * explicitly: the login pattern, the flag arithmetic for restarts, a way to run a composable
 * lambda held as a value, and the lambda objects given to buttons, the password dialog and the
 * pending screen. ButtonLabels and PasswordFormContent each keep a composable lambda and run it
 * through runContent with the composer and flags they receive. PendingApprovalRestart calls
 * AuthScreens.showPendingApproval again with flags from restartFlags. The password form draws each
 * field through AuthScreens.passwordField, with a TextResetLambda remembered per state.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gateway's rule for a login: 3–32 latin letters, digits, `_`, `.` or `-`. */
object InputPatterns {
    @JvmField
    val pattern: Regex = AuthScreens.USERNAME_REGEX
}

/**
 * The `$changed` bits a restart lambda passes when it calls its composable again: the call is
 * forced (bit 0), and parameters that were "different" at the first call count as "same" now
 * (what Compose's own restart lambdas do).
 */
internal fun restartFlags(changed: Int): Int {
    val flags = changed or 1
    val low = flags and 0x12492492
    val high = flags and 0x24924924
    // Example: changed 4 (first slot different) gives flags 5, low 0 and high 4, so the result is
    // 1 | 2 = 3, and the slot now reads same. Changed 6 gives 7, with both bits kept.
    return (flags and 0x24924924.or(0x12492492).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
}

/** Runs a composable lambda held as a value from code that is handed the composer explicitly. */
@Suppress("UNCHECKED_CAST")
internal fun runContent(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * Text of the main button of an auth screen; [busy] gives the "working…" variant. Kinds: 0 create
 * the administrator, 1 log in, 2 re-check a pending account, 3 send a registration.
 */
class ButtonLabels(private val kind: Int, private val busy: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    private val label: String
        get() = when (kind) {
            0 -> if (busy) "Создаём…" else "Создать администратора"
            1 -> if (busy) "Входим…" else "Войти"
            2 -> if (busy) "Проверяем…" else "Проверить ещё раз"
            else -> if (busy) "Отправляем…" else "Отправить заявку"
        }

    /**
     * label is a getter, so the text is picked from kind and busy each time the content runs.
     */
    private val content: @Composable () -> Unit = { Text(label) }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        runContent(content, composer, changed)
    }
}

/**
 * Body of the change-password dialog: the current password, the new one twice, and the error of
 * the last check or request. Typing into a field clears that error.
 */
class PasswordFormContent(
    private val oldPassword: MutableState<String>,
    private val error: MutableState<String?>,
    private val newPassword: MutableState<String>,
    private val repeatPassword: MutableState<String>,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        Column {
            PasswordInput(oldPassword, "Текущий пароль", 6)
            Spacer(Modifier.height(8.dp))
            PasswordInput(newPassword, "Новый пароль (минимум 6 символов)", 7)
            Spacer(Modifier.height(8.dp))
            PasswordInput(repeatPassword, "Новый пароль ещё раз", 8)
            val message = error.value
            if (message != null) {
                Spacer(Modifier.height(8.dp))
                Text(message, color = MaterialTheme.colorScheme.error)
            }
        }
    }

    @Composable
    private fun PasswordInput(state: MutableState<String>, label: String, kind: Int) {
        // remember(state) keys the handler on the state instance. Kinds 6 to 8 continue after the
        // 0 to 5 used by the screens' own fields.
        val onChange = remember(state) { TextResetLambda(state, error, kind) }
        AuthScreens.passwordField(state.value, onChange, label, currentComposer, 0)
    }

    override fun invoke(composer: Composer, changed: Int) {
        runContent(content, composer, changed)
    }
}

/** Restart lambda of [AuthScreens.showPendingApproval]. */
class PendingApprovalRestart(
    private val login: String,
    private val pending: Boolean,
    private val onRecheck: Function0<Any?>,
    private val onBack: Function0<Any?>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. restartFlags is applied to the stored changed value, so
     * every restart is forced.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        AuthScreens.showPendingApproval(login, pending, onRecheck, onBack, composer, restartFlags(changed))
    }
}

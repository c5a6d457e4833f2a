/*
 * Lets an administrator manage the gateway's accounts. UsersSection holds the loaded list, the
 * open dialog, a busy flag and the success and failure texts as remembered state. The three
 * dialogs hand their input to suspend callbacks that give null on success or a text to show. The
 * edit, password and add callbacks are wrapped in request, so a gateway that can't be reached
 * becomes a text rather than an exception. A completed change either bumps the reload counter or
 * switches busy off, and the effect keyed on both runs loadUsers again.
 */
@file:JvmName("DeviceComposables")
@file:JvmMultifileClass

package app.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.api.GatewayClient
import app.api.UserApi
import app.common.DeleteUserDialog
import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import app.session.SessionStore
import app.ui.AccessScreenContent
import app.ui.ActionButtonContent
import app.ui.AuthScreens
import app.ui.ContentComposer
import app.ui.DeleteUserAction
import app.ui.DialogLambda
import app.ui.EditUserAction
import app.ui.UserRequestAction
import app.ui.InputPatterns
import app.ui.UserDialogLabels
import app.ui.LevelUpdateAction
import app.ui.UserDialogTitle
import app.ui.ResetPassword
import app.ui.TextResetLambda
import app.ui.UserCardContent
import app.ui.addUser
import app.ui.deleteUser
import app.ui.noGateway
import app.ui.resetPassword
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Settings → Пользователи (shown to the administrator [me]): every account of the gateway as a card
 * (approve, rights, new password, delete), the dialogs those open, and "Добавить пользователя".
 * The list is loaded on entry, after each change and on "Повторить".
 */
@Composable
fun UsersSection(me: UserAccount) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The client and the session token are read once each time the section enters composition. A
    // token that changes later is not seen until the section leaves and comes back, and an empty
    // one makes every load end in the session error.
    val api = remember { UserApi(GatewayClient.getInstance(context)) }
    val token = remember { SessionStore.getInstance(context).token() }
    // Null means no list has arrived yet, which shows the spinner. Later reloads don't reset it,
    // so the old cards stay until a new list replaces them.
    val users = remember { mutableStateOf<List<UserAccount>?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    // Only its changes matter: each increment is a new key for the load effect below and forces a
    // fresh loadUsers.
    val reloads = remember { mutableStateOf(0) }
    // On while a list change (approve, delete) runs. The list is reloaded each time it goes off,
    // also when it went on and off between two frames.
    val busy = remember {
        val flag = mutableStateOf(false)
        // Every member except the value setter delegates to flag, so busy reads like a plain state
        // while each switch-off also bumps reloads.
        object : MutableState<Boolean> by flag {
            override var value: Boolean
                get() = flag.value
                set(on) { flag.value = on; if (!on) reloads.value++ }
        }
    }
    // What failed, shown in the "Не получилось" dialog.
    val message = remember { mutableStateOf<String?>(null) }
    // The success line under the heading. It is set after each completed change and cleared when
    // the add dialog is opened.
    val notice = remember { mutableStateOf<String?>(null) }
    // The open user dialog: EditUserAction, ResetPassword or DeleteUserAction.
    val dialog = remember { mutableStateOf<Any?>(null) }
    // Kept apart from dialog because adding a user needs no existing account.
    val adding = remember { mutableStateOf(false) }

    // A change of either key cancels a load in flight and starts the effect again. While busy is
    // on nothing loads, so a list fetched in the middle of a delete can't replace the one fetched
    // after it.
    LaunchedEffect(busy.value, reloads.value) {
        if (!busy.value) loadUsers(api, token, users, loadError)
    }

    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Пользователи", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        notice.value?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall) }
        val list = users.value
        val error = loadError.value
        // The error wins over the list: after a failed reload the old cards are hidden and only
        // the message and the retry button show.
        when {
            error != null -> {
                Text(error, color = MaterialTheme.colorScheme.error)
                // Clearing the error and bumping reloads reruns the effect. With an empty token
                // the same session message simply comes back.
                OutlinedButton(onClick = {
                    loadError.value = null
                    reloads.value++
                }) { Label(UserDialogLabels.retryContent) }
            }
            list == null -> CircularProgressIndicator(Modifier.padding(8.dp))
            list.isEmpty() -> Text("На шлюзе пока нет пользователей.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            else -> for (user in list) {
                // Keying by login keeps each card's remembered state with its account when
                // accounts are added, removed or reordered.
                key(user.login) {
                    Card(Modifier.fillMaxWidth()) {
                        // The card receives the account, the session token and the shared busy,
                        // message and dialog states that the rest of this section reacts to.
                        UserCardContent(user, scope, api, me, token, busy, message, dialog).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        // Clears any earlier success line so it doesn't sit above the new dialog.
        Button(onClick = {
            notice.value = null
            adding.value = true
        }) { Label(UserDialogLabels.addUserContent) }
    }

    // Picks the dialog by the runtime type of the open action; null or any other value shows none.
    when (val action = dialog.value) {
        is EditUserAction -> UserRightsDialog(action.user, { dialog.value = null }) { approved, perms ->
            request {
                // On failure UserApi.errorMessage turns the result into text, which goes back to
                // the dialog, and the dialog stays open.
                val result = api.setUser(token, action.user.login, approved, perms)
                if (result.isSuccess) {
                    dialog.value = null
                    notice.value = "Права пользователя «${action.user.login}» сохранены"
                    // Edits don't touch busy, so the reload is requested here explicitly.
                    reloads.value++
                    null
                } else {
                    UserApi.errorMessage(result)
                }
            }
        }
        is ResetPassword -> NewPasswordDialog(action.profile, { dialog.value = null }) { password ->
            request {
                // resetPassword is also handed message. Only a null return closes the dialog and
                // sets the notice, and no reload is requested here.
                val failure = resetPassword(api, token, action, message, password)
                if (failure == null) {
                    dialog.value = null
                    notice.value = "Пароль пользователя «${action.profile.login}» изменён"
                }
                failure
            }
        }
        is DeleteUserAction -> DeleteUserDialog(action.user, { dialog.value = null }) {
            // Delete runs in the section's scope with busy on for the whole call, so the load
            // effect holds off. The finally block switches busy off, which reloads the list
            // whether the delete worked or not.
            scope.launch {
                busy.value = true
                try {
                    deleteUser(api, token, action, loadError, dialog, message)
                    // The notice is set only if deleteUser has left dialog null; a dialog still
                    // open counts as no success.
                    if (dialog.value == null) notice.value = "Пользователь «${action.user.login}» удалён"
                } catch (e: CancellationException) {
                    // Cancellation passes through so the coroutine ends, and finally still clears
                    // busy.
                    throw e
                } catch (e: Exception) {
                    // Any other exception becomes the text of the failure dialog below.
                    message.value = noGateway(e)
                } finally {
                    busy.value = false
                }
            }
        }
    }

    if (adding.value) {
        // The callback gets the trimmed login. On success it closes the dialog by clearing adding
        // and reloads the list.
        AddUserDialog({ adding.value = false }) { login, password, perms ->
            request {
                val failure = api.addUser(token, login, password, perms)
                if (failure == null) {
                    adding.value = false
                    notice.value = "Пользователь «$login» добавлен"
                    reloads.value++
                }
                failure
            }
        }
    }

    // Both the button and an outside tap clear message, and clearing it is the only way this
    // dialog goes away.
    val failure = message.value
    if (failure != null) {
        AlertDialog(
            onDismissRequest = { message.value = null },
            confirmButton = { Button(onClick = { message.value = null }) { Label(UserDialogLabels.acknowledgeContent) } },
            title = { Label(UserDialogLabels.updateFailedContent) },
            text = { Text(failure) },
        )
    }
}

/**
 * "Новый пароль: <login>": the new password (at least 6 characters) and "Задать"; [onSubmit] sets
 * it and gives null when done or the text to show.
 */
@Composable
fun NewPasswordDialog(user: UserAccount, onDismiss: () -> Unit, onSubmit: suspend (String) -> String?) {
    // Dialog state starts fresh each time the dialog opens, because UsersSection composes it only
    // while its action is in dialog.
    val scope = rememberCoroutineScope()
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val submit = onSubmit as Function2<String, Continuation<String?>, Any?>
    // While busy, an outside tap is ignored and Cancel is disabled, so the dialog can't close in
    // the middle of a request.
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = { DialogLambda(scope, password, error, busy, submit).invoke(currentComposer, 0) },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy.value) { Label(UserDialogLabels.passwordCancelContent) }
        },
        title = { UserDialogTitle(user, 1).invoke(currentComposer, 0) },
        text = { ContentComposer(password, error).invoke(currentComposer, 0) },
    )
}

/**
 * "Права: <login>": whether the account is approved and its level in each section; "Сохранить"
 * hands both to [onApply], which gives null when done or the text to show.
 */
@Composable
fun UserRightsDialog(user: UserAccount, onDismiss: () -> Unit, onApply: suspend (Boolean, Map<Feature, AccessLevel>) -> String?) {
    val scope = rememberCoroutineScope()
    val approved = remember { mutableStateOf(user.approved) }
    // Every section gets an entry, and one missing from the account starts at NONE. Both states
    // are seeded from user only on first composition.
    val perms = remember { mutableStateOf(Feature.values().associateWith { user.perms[it] ?: AccessLevel.NONE }) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val apply = UserRequestAction(scope, busy, approved, perms, error, onApply as Function3<Any?, Any?, Any?, Any?>)
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = {
            Button(onClick = { apply.invoke() }, enabled = !busy.value) {
                ActionButtonContent(busy, 1).invoke(this, currentComposer, 0)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy.value) { Label(UserDialogLabels.rightsCancelContent) }
        },
        title = { UserDialogTitle(user, 0).invoke(currentComposer, 0) },
        text = { AccessScreenContent(perms, approved, error, 0).invoke(currentComposer, 0) },
    )
}

/** "Новый пользователь": login, password and the level in each section; "Создать" hands them to [onCreate]. */
@Composable
private fun AddUserDialog(
    onDismiss: () -> Unit,
    onCreate: suspend (String, String, Map<Feature, AccessLevel>) -> String?,
) {
    val scope = rememberCoroutineScope()
    val login = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val perms = remember { mutableStateOf(Feature.values().associateWith { AccessLevel.NONE }) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // The checks run in order, so a bad login hides any password problem. Only the login is
    // trimmed, so spaces in a password count toward its length.
    val submit = {
        val name = login.value.trim()
        error.value = when {
            !InputPatterns.pattern.matches(name) -> "Логин: 3–32 символа, только латиница, цифры и _ . -"
            // Example: "12345" has 5 characters and is rejected; "123456" passes.
            password.value.length < 6 -> "Пароль слишком короткий (минимум 6 символов)"
            else -> null
        }
        if (error.value == null) {
            // Busy is set before the launch, so the buttons are disabled by the same click and a
            // second tap can't start another request.
            busy.value = true
            scope.launch {
                val failure = onCreate(name, password.value, perms.value)
                // On success the caller removes the dialog, so only a failure has to be kept here.
                busy.value = false
                if (failure != null) error.value = failure
            }
        }
    }
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = {
            Button(onClick = submit, enabled = !busy.value) { ActionButtonContent(busy, 3).invoke(this, currentComposer, 0) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy.value) { Label(UserDialogLabels.newUserCancelContent) }
        },
        title = { Label(UserDialogLabels.newUserContent) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(
                    value = login.value,
                    onValueChange = textSetter(login, error),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !busy.value,
                    label = { Label(UserDialogLabels.loginContent) },
                    singleLine = true,
                )
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = password.value,
                    onValueChange = textSetter(password, error),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !busy.value,
                    label = { Label(UserDialogLabels.passwordContent) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                Spacer(Modifier.height(12.dp))
                for (feature in Feature.values()) {
                    Text(feature.title, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(4.dp))
                    // One callback per section, kept across recompositions and handed to the
                    // picker with the section's current level.
                    val onPick = remember(feature) { LevelUpdateAction(feature, perms, 1) }
                    AuthScreens.showAccessLevelPicker(perms.value[feature] ?: AccessLevel.NONE, !busy.value, onPick, currentComposer, 0)
                    Spacer(Modifier.height(8.dp))
                }
                val message = error.value
                if (message != null) {
                    Text(message, color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}

private suspend fun loadUsers(
    api: UserApi,
    token: String,
    users: MutableState<List<UserAccount>?>,
    loadError: MutableState<String?>,
) {
    // Without a token there is nothing to send, and the list state is left as it was.
    if (token.isEmpty()) {
        loadError.value = "Сессия не найдена — войдите заново"
        return
    }
    try {
        // A successful load clears any earlier error, which lets the list show again.
        users.value = api.listUsers(token)
        loadError.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: IllegalStateException) {
        // listUsers reports the gateway's refusal this way, with its message.
        loadError.value = e.message ?: "Не удалось загрузить пользователей"
    } catch (e: Exception) {
        // Any other exception is reported as the gateway not being reached.
        loadError.value = noGateway(e)
    }
}

/** Runs a user request; a request that did not reach the gateway gives its text. */
private suspend fun request(block: suspend () -> String?): String? = try {
    block()
} catch (e: CancellationException) {
    // Cancellation is rethrown so that leaving the screen stops the request instead of producing a
    // failure text.
    throw e
} catch (e: Exception) {
    noGateway(e)
}

@Composable
private fun textSetter(state: MutableState<String>, error: MutableState<String?>): (String) -> Unit {
    // The inner setter is kept per state together with error, and a thin wrapper around it is what
    // the text field gets.
    val setter = remember(state) { TextResetLambda(state, error, 10) }
    return { setter.invoke(it) }
}

@Composable
internal fun Label(label: ComposableLambda) {
    // For plain composable content such as dialog titles.
    label.invoke(currentComposer, 0)
}

@Composable
internal fun RowScope.Label(label: ComposableLambda) {
    // Variant for button content, which runs with a RowScope receiver.
    label.invoke(this, currentComposer, 0)
}

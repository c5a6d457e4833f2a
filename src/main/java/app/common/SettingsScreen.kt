/*
 * Builds the settings route as a scrolling column of cards: the signed-in account, two
 * notification switches, the app version with an update check, and, for administrators only, the
 * users section. The session store and user API are obtained once per composition and feed the
 * change-password dialog, whose suspend callback reports its outcome through the shared
 * `passwordChanged` state. Notification choices live both in Compose state, for the switch
 * position, and in the store's preferences, which every toggle writes back to. Logging out and
 * checking for updates are left to the caller's callbacks, and the delete-user dialog and the
 * labelled switch row are reusable pieces.
 */
@file:JvmName("CommonComposables")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.GatewayClient
import app.api.UserApi
import app.devices.Label
import app.devices.UsersSection
import app.model.UserAccount
import app.session.SessionStore
import app.ui.AuthScreens
import app.ui.UserDialogLabels
import app.ui.LabelLambda
import app.ui.changePassword
import app.ui.noGateway
import kotlinx.coroutines.CancellationException

/**
 * Route "settings" ("Настройки"): the signed-in account (change password, log out), which push
 * notifications to show, the app's update check, and, for the administrator, the users.
 */
@Composable
fun showSettings(user: UserAccount, onLogout: () -> Unit, onCheckUpdates: () -> Unit) {
    val context = LocalContext.current
    val store = remember { SessionStore.getInstance(context) }
    val api = remember { UserApi(GatewayClient.getInstance(context)) }
    // Whether the change-password dialog is shown; the outlined button sets it and the dialog's
    // dismiss callback clears it.
    val changing = remember { mutableStateOf(false) }
    // Three states: null before any attempt or after the dialog is reopened, and true or false as
    // set by `changePassword`; only true shows the success line.
    val passwordChanged = remember { mutableStateOf<Boolean?>(null) }
    // Read from preferences only when first remembered, defaulting to on; afterwards the switch
    // callbacks keep this state and the stored flag in step.
    val notifyServices = remember { mutableStateOf(store.prefs.getBoolean("notif_services", true)) }
    val notifyTorrents = remember { mutableStateOf(store.prefs.getBoolean("notif_torrents", true)) }
    // Null when the package lookup throws, which hides the installed-version line instead of
    // failing the screen.
    val version = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }
    // Held in `remember` so the dialog gets the same lambda on every recomposition; it returns
    // whatever `changePassword` returns, or the result of `noGateway(e)` when the call throws.
    val onChangePassword = remember<suspend (String, String) -> String?> {
        { old, new ->
            try {
                changePassword(store, api, passwordChanged, old, new)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                noGateway(e)
            }
        }
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SettingsCard("Учётная запись") {
            Text(user.login, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(
                if (user.admin) "Администратор" else "Пользователь",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            if (passwordChanged.value == true) {
                Text("Пароль изменён", color = MaterialTheme.colorScheme.primary)
            }
            Row {
                // Resets the earlier outcome first, so a previous "Пароль изменён" disappears
                // while a new attempt is made.
                OutlinedButton(onClick = {
                    passwordChanged.value = null
                    changing.value = true
                }) { LabelLambda.changePasswordLabel.invoke(currentComposer, 0) }
                Spacer(Modifier.width(8.dp))
                OutlinedButton(onClick = onLogout) { Text("Выйти") }
            }
        }
        SettingsCard("Уведомления") {
            SettingSwitch("Сервисы: сбои и восстановление, запуск и остановка ВМ, тревоги", notifyServices.value) {
                // The state is updated before the preference write, so the switch moves at once;
                // `apply()` saves the flag asynchronously.
                notifyServices.value = it
                store.prefs.edit().putBoolean("notif_services", it).apply()
            }
            SettingSwitch("Торренты: загрузка завершена", notifyTorrents.value) {
                notifyTorrents.value = it
                store.prefs.edit().putBoolean("notif_torrents", it).apply()
            }
        }
        SettingsCard("Обновление приложения") {
            if (version != null) {
                Text(
                    "Установлена версия $version",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Button(onClick = onCheckUpdates) { Text("Проверить обновления") }
        }
        // Only administrator accounts see and manage the user list.
        if (user.admin) {
            UsersSection(user)
        }
    }

    if (changing.value) {
        // A suspend lambda with two parameters is at JVM level a three-argument function whose
        // third argument is the continuation, which is why it is cast to `Function3` for the
        // dialog.
        @Suppress("UNCHECKED_CAST")
        AuthScreens.showChangePasswordDialog(
            onChangePassword as Function3<Any?, Any?, Any?, Any?>,
            { changing.value = false },
            currentComposer,
            0,
        )
    }
}

/** "Удалить пользователя?" for [user]: "Удалить" runs [onConfirm], "Отмена" [onDismiss]. */
@Composable
fun DeleteUserDialog(user: UserAccount, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // A tap outside or the back action calls the same `onDismiss` as "Отмена", so only the
    // error-coloured confirm button deletes.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) { Label(UserDialogLabels.deleteContent) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Label(UserDialogLabels.deleteCancelContent) } },
        title = { Label(UserDialogLabels.deleteUserQuestionContent) },
        text = { Text("Учётная запись «${user.login}» будет удалена со шлюза; войти под ней будет нельзя.") },
    )
}

/** A setting that is on or off: its [title] and a switch. */
@Composable
fun SettingSwitch(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The title's weight of 1 takes all the width the switch leaves, so long titles wrap while the
    // switch stays aligned at the end.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f).padding(end = 12.dp), style = MaterialTheme.typography.bodyMedium)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/**
 * Card with a bold heading and its content stacked below at 8 dp spacing; every section of the
 * settings screen is built with it.
 */
@Composable
private fun SettingsCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            content()
        }
    }
}

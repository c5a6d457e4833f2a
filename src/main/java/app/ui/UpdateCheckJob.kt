/*
 * Runs an update check and routes the result into the install-permission view model's state.
 * UpdateCheckJob is the coroutine form: it forwards its captured view model and showErrors flag to
 * checkForUpdate, which awaits UpdateChecker before writing any state.
 */
package app.ui

import app.api.UpdateChecker
import app.api.Available
import app.api.Failed
import app.api.UpToDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Проверяет наличие обновления и публикует его; сообщения «обновлений нет»
 * и об ошибке показываются только при showErrors.
 */
internal suspend fun checkForUpdate(viewModel: InstallPermissionViewModel, showErrors: Boolean) {
    // Available is always published. UpToDate and Failed surface only when showErrors is true.
    when (val result = UpdateChecker.checkUpdate(viewModel.context)) {
        is Available -> viewModel.pendingUpdate.value = result.info
        // This code only ever sets upToDate to true, never back. A quiet check (showErrors false)
        // that finds nothing leaves every state unchanged.
        UpToDate -> if (showErrors) viewModel.upToDate.value = true
        is Failed ->
            if (showErrors) viewModel.showError("Не удалось проверить обновления: ${result.message}")
    }
}

/** The check as the coroutine that the settings' "check for updates" action launches. */
class UpdateCheckJob(
    private val viewModel: InstallPermissionViewModel,
    private val showErrors: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkForUpdate(viewModel, showErrors)
}

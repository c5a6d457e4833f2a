package app.ui

import app.api.UpdateChecker
import app.api.UpdateResult

/**
 * Проверяет наличие обновления и публикует его; сообщения «обновлений нет»
 * и об ошибке показываются только при showErrors.
 */
private suspend fun checkStatus(viewModel: InstallPermissionViewModel, showErrors: Boolean) {
    // Available is always published. UpToDate and Failed surface only when showErrors is true.
    when (val result = UpdateChecker.check(viewModel.context)) {
        is UpdateResult.Available -> viewModel.updateInfo.value = result.info
        UpdateResult.UpToDate -> if (showErrors) viewModel.upToDate.value = true
        is UpdateResult.Failed ->
            if (showErrors) viewModel.showError("Не удалось проверить обновления: ${result.message}")
    }
}

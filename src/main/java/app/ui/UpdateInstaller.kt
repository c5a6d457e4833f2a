/*
 * Downloads an update off the main thread, writing download progress into the view model. It then
 * either launches the system installer or flags that install permission is needed. Every failure
 * path clears the installing flag and shows an error message instead of throwing.
 */
package app.ui

import app.api.InstallException
import app.api.UpdateChecker
import app.api.UpdateInfo
import app.api.downloadUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing the suspend (CoroutineScope) -> Unit function type lets an instance be passed
 * directly as a coroutine body. The continuation argument is never read.
 */
class UpdateInstaller(
	private val viewModel: InstallPermissionViewModel,
	private val update: UpdateInfo,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = install()

    suspend fun install() {
        val context = viewModel.context
        try {
            val file = withContext(Dispatchers.IO) {
                downloadUpdate(
                    context,
                    update
                ) { progress -> viewModel.progress.value = progress }
            }
            viewModel.installing.value = false

            // If the app may not request package installs, the permission flag is set instead of
            // starting the intent.
            if (context.packageManager.canRequestPackageInstalls()) {
                context.startActivity(UpdateChecker.createInstallIntent(context, file))
            } else {
                viewModel.permissionNeeded.value = true
            }
        } catch (e: InstallException) {
            viewModel.installing.value = false
			viewModel.showError("Файл повреждён, обновление отменено")
        } catch (error: Exception) {
            viewModel.installing.value = false
			// A null exception message falls back to the text about no connection to the gateway.
			viewModel.showError("Не удалось скачать обновление: ${error.message ?: "нет связи со шлюзом"}")
        }
    }
}

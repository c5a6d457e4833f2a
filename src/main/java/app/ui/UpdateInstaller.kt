package app.ui

import app.api.InstallException
import app.api.UpdateChecker
import app.api.UpdateInfo
import app.api.downloadUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateInstaller(
	private val updater: InstallPermissionViewModel,
	private val downloader: UpdateInfo,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = install()

    suspend fun install() {
        val context = updater.context
        try {
            val file = withContext(Dispatchers.IO) {
                downloadUpdate(
                    context,
                    downloader
                ) { progress -> updater.progress.value = progress }
            }
            // Cleared here and in each catch, so every path ends with busy false.
            updater.installing.value = false

            // Without the install permission only the flag is set, and no intent is started.
            if (context.packageManager.canRequestPackageInstalls()) {
                context.startActivity(UpdateChecker.createInstallIntent(context, file))
            } else {
                updater.permissionNeeded.value = true
            }
        } catch (e: InstallException) {
            updater.installing.value = false
			updater.showError("Файл повреждён, обновление отменено")
        } catch (error: Exception) {
            updater.installing.value = false
			updater.showError("Не удалось скачать обновление: ${error.message ?: "нет связи со шлюзом"}")
        }
    }
}

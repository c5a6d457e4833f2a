/*
 * Holds the app's self-update state as Compose mutable states, so any composition that reads them
 * recomposes when they change. start() launches the silent check in the scope given at
 * construction, passing this object and false to checkForUpdate. The two setters are plain writes,
 * with no checks against the other states.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.api.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's self-update: the update found (its dialog), the download's progress, the install
 * permission dialog, the "up to date" notice and the failure text. Its coroutines run in the scope
 * of the composition that holds it.
 */
class InstallPermissionViewModel(
    @JvmField val context: Context,
    @JvmField val viewModelScope: CoroutineScope,
) {
    /** The newer version found, while its dialog is open. */
    @JvmField val pendingUpdate = mutableStateOf<UpdateInfo?>(null)

    /** Download progress, 0..100. */
    @JvmField val progress = mutableStateOf(0)

    /** A download is running. */
    @JvmField val installing = mutableStateOf(false)

    /** Installing needs the "install unknown apps" permission first. */
    @JvmField val permissionNeeded = mutableStateOf(false)

    /** A manual check found nothing newer. */
    @JvmField val upToDate = mutableStateOf(false)

    /** What went wrong, while its dialog is open. */
    @JvmField val error = mutableStateOf<String?>(null)

    /** The silent check at start. */
    fun start() {
        // The coroutine is bound to viewModelScope and ends when that scope is cancelled. Each
        // call to start launches a separate check.
        viewModelScope.launch { checkForUpdate(this@InstallPermissionViewModel, false) }
    }

    fun setInstalling(value: Boolean) {
        // A plain write. It does not touch progress, permissionNeeded or error.
        installing.value = value
    }

    fun showError(message: String) {
        // A new message replaces any open one. Writing text equal to the current value leaves the
        // state unchanged.
        error.value = message
    }
}

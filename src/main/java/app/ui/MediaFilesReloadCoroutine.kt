/*
 * Marks the DLNA file list as busy and then hands the reload to ByteFormatter.loadMediaFiles,
 * passing the states that receive the list text, a message and the busy flag itself.
 * MediaFilesReloadCoroutine packages that call as a suspend lambda over a CoroutineScope, so a
 * launcher can start it with the states captured at construction.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.ByteFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reloadMediaFiles(
    busyFlag: MutableState<Boolean>,
    context: Context,
    filesData: MutableState<String>,
    messageData: MutableState<String>,
) {
    // Set before the call and passed on; this function never clears it.
    busyFlag.value = true
    // The busy flag is already true when loadMediaFiles starts, so any reader sees the busy state
    // for the whole load.
    ByteFormatter.loadMediaFiles(context, filesData, messageData, busyFlag)
}

/** The coroutine DashboardStarter kind 1 (reload the DLNA files) launches: [reloadMediaFiles]. */
class MediaFilesReloadCoroutine(
    private val busyFlag: MutableState<Boolean>,
    private val filesData: MutableState<String>,
    private val messageData: MutableState<String>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the continuation passed to the constructor is dropped.
     * Every invoke reloads again into the same captured states.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        reloadMediaFiles(busyFlag, context, filesData, messageData)
}

/*
 * Sets the busy flag, then hands the status, message and busy states to MediaScreens.waitRouter,
 * which receives the same flag. RouterStatusCoroutine is the suspend-lambda wrapper around this
 * call.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.screens.MediaScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.velvomex.homeservices.net.NetState

suspend fun routerStatusCoroutine(
    busyFlag: MutableState<Boolean>,
    context: Context,
    statusData: MutableState<NetState?>,
    messageData: MutableState<String?>,
) {
    // The flag is set before the call, so it is already true while waitRouter runs.
    busyFlag.value = true
    MediaScreens.waitRouter(context, statusData, messageData, busyFlag)
}

/** The coroutine DashboardStarter kind 3 (the retry button) launches: [routerStatusCoroutine]. */
class RouterStatusCoroutine(
    private val busyFlag: MutableState<Boolean>,
    private val statusData: MutableState<NetState?>,
    private val messageData: MutableState<String?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        routerStatusCoroutine(busyFlag, context, statusData, messageData)
}

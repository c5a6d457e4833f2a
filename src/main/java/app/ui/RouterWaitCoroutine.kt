/*
 * Marks the busy flag true, then waits on MediaScreens.waitRouter with the same flag, status and
 * message states. The body matches routerStatusCoroutine, and RouterWaitCoroutine is its
 * suspend-lambda wrapper.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.screens.MediaScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.velvomex.homeservices.net.NetState

suspend fun routerWaitCoroutine(
    busyFlag: MutableState<Boolean>,
    context: Context,
    statusData: MutableState<NetState?>,
    messageData: MutableState<String?>,
) {
    // The flag is raised before waitRouter is entered, so the busy state covers the whole wait.
    busyFlag.value = true
    MediaScreens.waitRouter(context, statusData, messageData, busyFlag)
}

/** The coroutine DashboardStarter kind 2 (pull-to-refresh) launches: [routerWaitCoroutine]. */
class RouterWaitCoroutine(
    private val busyFlag: MutableState<Boolean>,
    private val statusData: MutableState<NetState?>,
    private val messageData: MutableState<String?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        routerWaitCoroutine(busyFlag, context, statusData, messageData)
}

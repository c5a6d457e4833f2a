/*
 * Keeps the home-network screen's state fresh by repeating a load-then-wait body inside the
 * coroutine launched for the screen.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.screens.MediaScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.velvomex.homeservices.net.NetState

/** How often the home-network screen fetches its state again while it is shown, ms. */
private const val NET_STATE_PERIOD_MS = 60_000L

/**
 * The home-network screen's own loading (DashboardStarter kind 0): the first load, then a reload
 * every minute until the screen's scope ends. It never raises [busyFlag], so no pull indicator
 * shows for these loads.
 */
class StartSync(
    private val busyFlag: MutableState<Boolean>,
    private val netState: MutableState<NetState?>,
    private val error: MutableState<String?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop has no exit condition. It ends only when delay throws on cancellation or when
        // loadState throws.
        while (true) {
            MediaScreens.loadState(context, netState, error, busyFlag)
            // The wait starts after each load returns, so the gap between load starts is the load
            // time plus 60 s. A 2 s load gives starts at 0 s, 62 s and 124 s.
            delay(NET_STATE_PERIOD_MS)
        }
    }
}

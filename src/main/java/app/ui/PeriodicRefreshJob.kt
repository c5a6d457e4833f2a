package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Обновляет данные HomeViewModel сразу и затем каждые 15 секунд.
 */
private suspend fun periodicRefresh(owner: HomeViewModel, context: Context) {
    while (true) {
        // Refreshes before the first delay, then every 15 s until cancelled.
        owner.refresh(context)
        delay(15000)
    }
}

/** The periodic refresh as the coroutine body LoadDataOnce launches. */
class PeriodicRefreshJob(
    private val owner: HomeViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = periodicRefresh(owner, context)
}

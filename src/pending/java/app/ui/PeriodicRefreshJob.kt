package app.ui

import android.content.Context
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

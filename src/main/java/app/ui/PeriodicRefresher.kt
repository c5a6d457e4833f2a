/*
 * Calls connect on the panel view model every ten seconds, after an initial wait, until the
 * coroutine is cancelled.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.delay

class PeriodicRefresher(
	private val viewModel: PanelViewModel,
	private val context: Context,
) {
    suspend fun run() {
        while (true) {
            delay(10_000L)
            viewModel.connect(context, true)
        }
    }
}

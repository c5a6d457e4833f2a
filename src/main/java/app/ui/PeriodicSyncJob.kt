package app.ui

import android.content.Context
import kotlinx.coroutines.delay

/**
 * Каждые 10 секунд повторно вызывает connect с сохранением ввода.
 */
private suspend fun periodicSync(viewModel: PanelViewModel, context: Context) {
    while (true) {
        // The first connect happens only after the first 10 s wait.
        delay(10000)
        viewModel.connect(context, true)
    }
}

package app.ui

import android.content.Context

/**
 * Однократно обновляет данные HomeViewModel.
 */
private suspend fun refreshHome(owner: HomeViewModel, context: Context) {
    // Runs a single pass; it does not repeat.
    owner.refresh(context)
}

package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Однократно обновляет данные HomeViewModel.
 */
private suspend fun refreshHome(owner: HomeViewModel, context: Context) {
    // Runs a single pass; it does not repeat.
    owner.refresh(context)
}

/** One refresh (pull-to-refresh on the home grid) as the coroutine body UiActionTask launches. */
class RefreshJob(
    private val owner: HomeViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshHome(owner, context)
}

package app.ui

import app.api.PanelApi
import kotlin.coroutines.Continuation

/**
 * Each mode delegates directly to its PanelApi poll call.
 */
suspend fun pollMode0(viewModel: PanelApi) = viewModel.restartPanel()

suspend fun pollMode1(viewModel: PanelApi) = viewModel.restartXray()

/** "Перезапустить панель" (mode 0) or "Перезапустить Xray" (mode 1); the panel's message. */
class PollCoroutine(
    private val api: PanelApi,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend () -> String {
    override suspend fun invoke(): String = if (mode == 0) pollMode0(api) else pollMode1(api)
}

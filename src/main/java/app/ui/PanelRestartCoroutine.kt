/*
 * Restarts either the panel or Xray through a PanelApi and yields the panel's message.
 */
package app.ui

import app.api.PanelApi
import kotlin.coroutines.Continuation

/**
 * Each mode delegates directly to its PanelApi restart call.
 */
suspend fun restartPanelOf(api: PanelApi) = api.restartPanel()

suspend fun restartXrayOf(api: PanelApi) = api.restartXray()

/** "Перезапустить панель" (mode 0) or "Перезапустить Xray" (mode 1); the panel's message. */
class PanelRestartCoroutine(
    private val api: PanelApi,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend () -> String {
    // Only mode 0 restarts the panel; every other mode restarts Xray.
    override suspend fun invoke(): String = if (mode == 0) restartPanelOf(api) else restartXrayOf(api)
}

/*
 * Applies one panel command as a coroutine body. SendCommandJob stores the command and what it
 * needs, and invoke passes them to runCommand, which calls the command with the API as its
 * receiver.
 */
package app.ui

import android.content.Context
import app.api.PanelApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A failure's text goes into clientError; busy clears and connect runs either way.
 */
internal suspend fun runCommand(viewModel: PanelViewModel, api: PanelApi, context: Context, command: suspend PanelApi.() -> Unit) { try { api.command() } catch (error: Exception) { viewModel.clientError.value = viewModel.errorMessage(error) }; viewModel.busy.value = false; viewModel.connect(context, false) }

/** The body of PanelViewModel.sendCommand: runs [action] on the master panel. */
class SendCommandJob(
    private val action: suspend PanelApi.() -> Unit,
    private val api: PanelApi,
    private val viewModel: PanelViewModel,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A Throwable that is not an Exception escapes runCommand's catch, so busy stays set and
     * connect is not called.
     */
    override suspend fun invoke(scope: CoroutineScope) = runCommand(viewModel, api, context, action)
}

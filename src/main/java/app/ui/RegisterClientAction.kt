package app.ui

import android.content.Context
import app.api.PanelApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A failure's text goes into clientError; busy clears and connect runs either way.
 */
internal suspend fun runRegisterClientAction(viewModel: PanelViewModel, api: PanelApi, context: Context, register: suspend PanelApi.() -> Unit) { try { api.register() } catch (error: Exception) { viewModel.clientError.value = viewModel.errorMessage(error) }; viewModel.busy.value = false; viewModel.connect(context, false) }

/** The body of PanelViewModel.sendCommand: runs [action] on the master panel. */
class RegisterClientAction(
    private val action: suspend PanelApi.() -> Unit,
    private val api: PanelApi,
    private val viewModel: PanelViewModel,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runRegisterClientAction(viewModel, api, context, action)
}

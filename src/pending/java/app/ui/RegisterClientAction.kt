package app.ui

import android.content.Context
import app.api.PanelApi

/**
 * A failure's text goes into selectedClient; busy clears and connect runs either way.
 */
internal suspend fun runRegisterClientAction(viewModel: PanelViewModel, api: PanelApi, context: Context, register: suspend PanelApi.() -> Unit) { try { api.register() } catch (error: Exception) { viewModel.selectedClient.value = viewModel.errorMessage(error) }; viewModel.busy.value = false; viewModel.connect(context, false) }

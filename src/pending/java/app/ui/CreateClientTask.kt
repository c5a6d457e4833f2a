package app.ui

import android.content.Context
import app.api.PanelApi

/**
 * Inbounds attach only after the client is created; a caught failure at any step lands in
 * selectedClient, and busy clears afterward.
 */
internal suspend fun PanelApi.createClient(name: String, weight: Double?, priority: Int?, note: String?, guestIds: Set<Int>, viewModel: PanelViewModel, context: Context) { try { callApi("POST", "/clients/add", toJsonObject(ClientConfig(name, weight, priority, note)).toString()); if (guestIds.isNotEmpty()) { attachInbounds(name, guestIds.toList()) }; viewModel.connect(context, false); viewModel.selectClient(context, name) } catch (error: Exception) { viewModel.selectedClient.value = viewModel.errorMessage(error) }; viewModel.busy.value = false }

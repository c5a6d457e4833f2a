package app.ui

import android.content.Context
import app.api.PanelApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/**
 * Inbounds attach only after the client is created; a caught failure at any step lands in
 * clientError, and busy clears afterward.
 */
internal suspend fun PanelApi.createClient(email: String, totalGb: Double?, expiryDays: Int?, comment: String?, inboundIds: Set<Int>, viewModel: PanelViewModel, context: Context) { try { callApi("POST", "/clients/add", toJsonObject(ClientConfig(email, totalGb, expiryDays, comment)).toString()); if (inboundIds.isNotEmpty()) { attachClient(email, inboundIds.toList()) }; viewModel.connect(context, false); viewModel.selectClient(context, email) } catch (error: Exception) { viewModel.clientError.value = viewModel.errorMessage(error) }; viewModel.busy.value = false }

/** The body of POST /clients/add: the new client, enabled, with its limit (GB) and term (days) if given. */
class ClientConfig(email: String, totalGb: Double?, expiryDays: Int?, comment: String?) :
    (MutableMap<String, JsonElement>) -> Any? by ClientConfigLambda(email, totalGb, expiryDays, comment.orEmpty(), 2)

/** "Создать" in the new-client dialog, launched by DialogConfirmAction kind 1. */
class CreateClientTask(
    private val api: PanelApi,
    private val email: String,
    private val totalGb: Double?,
    private val expiryDays: Int?,
    private val comment: String,
    private val inboundIds: Set<Int>,
    private val viewModel: PanelViewModel,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        api.createClient(email, totalGb, expiryDays, comment, inboundIds, viewModel, context)
}

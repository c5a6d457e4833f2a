/*
 * Loads everything the VPN panel screen shows and publishes it through the PanelViewModel state
 * properties. One pass reads VPN usage and history, then the master panel's status, nodes,
 * clients, online emails, updater state, Xray versions and inbounds. It then reads each node's
 * inbounds and client traffic, and finally builds a separate PanelApi for each node that has a
 * panel of its own. Each result is written to its flow as soon as it is ready, and a failure that
 * escapes to the outer catch becomes errorFlow's text.
 */
package app.ui

import android.content.Context
import app.api.GatewayClient
import app.api.PanelApi
import app.api.PanelUpdateInfo
import app.api.VpnApi
import app.api.XuiInbound
import app.api.XuiServerStatus
import app.screens.isDeNode
import app.screens.isUsNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Its type is a suspending function of CoroutineScope, so it can be passed straight in as a
 * coroutine body; the scope itself is not needed for the work.
 */
internal class PanelDataLoader(
    private val context: Context,
    private val viewModel: PanelViewModel,
    private val repository: PanelApi,
    private val gatewayClient: GatewayClient,
) : suspend (CoroutineScope) -> Unit {
    /** As PanelViewModel.connect launches it. */
    constructor(
        context: Context,
        viewModel: PanelViewModel,
        repository: PanelApi,
        gatewayClient: GatewayClient,
        continuation: Continuation<*>?,
    ) : this(context, viewModel, repository, gatewayClient)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Clears loadingFlow on both success and failure, because the catch below does not rethrow.
     */
    suspend operator fun invoke() {
        try {
            // Не критично — если упадёт, поле остаётся пустым, всё равно грузим остальное.
            try {
                // This VpnApi gets its client from GatewayClient.getInstance(context), not from
                // the gatewayClient passed to the constructor.
                val vpnApi = VpnApi(GatewayClient.getInstance(context))
                // A null usage leaves vpnNodesFlow as it was.
                vpnApi.usage()?.let { viewModel.vpnNodesFlow.value = it.nodes }
                val hist = vpnApi.history()
                // An empty history keeps the previous list instead of clearing it.
                if (hist.isNotEmpty()) viewModel.vpnHistoryFlow.value = hist
            } catch (e: Exception) {}

            val status = try { repository.getServerStatus() } catch (e: Exception) { null }
            viewModel.masterStatusFlow.value = status
            // With no status the summary becomes an empty string, not null.
            viewModel.masterSummaryFlow.value = status?.let { s ->
                buildString {
                    // For cpuPct 37 and xrayState "running" the summary reads "Мастер: онлайн ·
                    // CPU 37% · xray: running". A null cpuPct, or a null or empty xrayState,
                    // leaves its part out.
                    append("Мастер: онлайн")
                    s.cpuPct?.let { append(" · CPU ${it.toInt()}%") }
                    s.xrayState?.takeIf { it.isNotEmpty() }?.let { append(" · xray: $it") }
                }
            }.orEmpty()
            // masterNodesFlow and nodesFlow read and write the same field, so this list is the one
            // both node loops below walk. When listNodes fails, the list is empty and both loops
            // do nothing.
            viewModel.masterNodesFlow.value = try { repository.listNodes() } catch (e: Exception) { emptyList() }
            // Unlike the calls around it, a failure here or on the next line is not caught
            // locally. It ends the whole load in the outer catch, so the flows set later keep
            // their old values.
            viewModel.clientsFlow.value = repository.getClients()
            viewModel.onlineEmailsFlow.value = repository.getOnlineEmails()
            viewModel.panelUpdateFlow.value = try { repository.getPanelUpdateInfo() } catch (e: Exception) { null }
            viewModel.xrayVersionsFlow.value = try { repository.getXrayVersions() } catch (e: Exception) { emptyList() }
            val inbounds = try { repository.listInbounds() } catch (e: Exception) { emptyList() }
            viewModel.masterInboundsFlow.value = inbounds
            val inboundsByNode = linkedMapOf<Int, List<XuiInbound>>()
            val allNodeInbounds = mutableListOf<XuiInbound>()
            val inboundTrafficByNode = mutableMapOf<Int, Long>()
            viewModel.nodesFlow.value.forEach { node ->
                try {
                    val nodeInbounds = repository.listNodeInbounds(node)
                    allNodeInbounds += nodeInbounds
                    inboundsByNode[node.id] = nodeInbounds
                    val inboundIds = nodeInbounds.map { it.id }.toSet()
                    // Relies on clientsFlow having been set above, so this loop must stay
                    // after that assignment.
                    val nodeClients = viewModel.clientsFlow.value.filter { client ->
                        client.inboundIds.any { it in inboundIds }
                    }
                    // A node whose inbound listing throws gets no entry in either map.
                    inboundTrafficByNode[node.id] = nodeClients.sumOf { it.usedTraffic() }
                } catch (e: Exception) {}
            }
            viewModel.nodeInboundsFlow.value = inboundsByNode
            // Master inbounds come before node inbounds in the combined list; the comparator then
            // sets the final order.
            viewModel.allInboundsFlow.value = (inbounds + allNodeInbounds).sortedWith(NetClientComparator(4))
            // put overwrites by id, so if a node inbound shares an id with a master inbound, the
            // node's remark wins. An empty remark for id 7 becomes "inbound 7".
            viewModel.inboundRemarksFlow.value = buildMap {
                (inbounds + allNodeInbounds).forEach { put(it.id, it.remark.ifEmpty { "inbound ${it.id}" }) }
            }
            viewModel.nodeTrafficFlow.value = inboundTrafficByNode

            val nodeApis = linkedMapOf<Int, PanelApi>()
            val statusMap = mutableMapOf<Int, XuiServerStatus>()
            val updateMap = mutableMapOf<Int, PanelUpdateInfo>()
            val versionsMap = mutableMapOf<Int, Any?>()
            // Only nodes that isDeNode or isUsNode accepts get a PanelApi. Any other node is
            // skipped, so it appears in none of the maps below.
            viewModel.nodesFlow.value.forEach { node ->
                val basePath = when {
                    isDeNode(node) -> "/panel-de"
                    isUsNode(node) -> "/panel-us"
                    else -> null
                } ?: return@forEach
                val nodeRepository = PanelApi(gatewayClient, basePath)
                nodeApis[node.id] = nodeRepository
                // Each call has its own try, so one failing call does not stop the other two for
                // that node. A null status or update adds no entry.
                try { nodeRepository.getServerStatus()?.let { s -> statusMap[node.id] = s } } catch (e: Exception) {}
                try { nodeRepository.getPanelUpdateInfo()?.let { u -> updateMap[node.id] = u } } catch (e: Exception) {}
                try { versionsMap[node.id] = nodeRepository.getXrayVersions() } catch (e: Exception) {}
            }
            viewModel.nodeApis = nodeApis
            // A node counts as available once its repository exists, even if every call on it
            // failed.
            viewModel.nodeAvailabilityFlow.value = nodeApis.keys.toSet()
            viewModel.nodeStatusFlow.value = statusMap
            viewModel.nodeUpdateFlow.value = updateMap
            viewModel.nodeVersionsFlow.value = versionsMap
            // Reached only when nothing above escaped to the outer catch, so a good load clears
            // the previous error.
            viewModel.errorFlow.value = null
        } catch (e: Exception) {
            viewModel.errorFlow.value = viewModel.errorMessage(e)
        }
        viewModel.loadingFlow.value = false
    }
}

/*
 * Gives the untyped state fields of PanelViewModel typed names for Kotlin code. Each extension
 * property returns one field cast through typed(), so reading or writing the property's value
 * reads or writes that field's MutableState. The casts are unchecked, so a value of the wrong type
 * is not caught here, only later where it is read as the declared type. masterNodesFlow and
 * nodesFlow both return the nodes field, so a write through either is seen by both. nodeApis is
 * the only property with a setter and maps onto instances. errorMessage forwards to the static
 * PanelViewModel.errorMessage, passing this view model.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ClientInfo
import app.api.PanelApi
import app.api.PanelUpdateInfo
import app.api.XuiInbound
import app.api.XuiNode
import app.api.XuiServerStatus
import ru.velvomex.homeservices.net.VpnSnapshot
import ru.velvomex.homeservices.net.VpnUsageNode

// The VPN screen's states live in PanelViewModel's fields (Java, untyped, read as they are by the
// Java list items). These give the Kotlin side one typed name for each; each maps onto ONE field.

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>

/** `/vpn/usage` per node ("nl", "de", "us"). */
internal val PanelViewModel.vpnNodesFlow: MutableState<Map<String, VpnUsageNode>> get() = vpnUsage.typed()

/** `/vpn/history`: one snapshot per day. */
internal val PanelViewModel.vpnHistoryFlow: MutableState<List<VpnSnapshot>> get() = vpnHistory.typed()

/** The master panel's server status, null while unknown. */
internal val PanelViewModel.masterStatusFlow: MutableState<XuiServerStatus?> get() = masterStatus.typed()

/** "Мастер: онлайн · CPU n% · xray: …", "" while unknown. */
internal val PanelViewModel.masterSummaryFlow: MutableState<String> get() = masterSummary.typed()

/** The nodes the master knows. */
internal val PanelViewModel.masterNodesFlow: MutableState<List<XuiNode>> get() = nodes.typed()

/** The same list as [masterNodesFlow]. */
internal val PanelViewModel.nodesFlow: MutableState<List<XuiNode>> get() = nodes.typed()

/** The clients of the master panel, in panel order. */
internal val PanelViewModel.clientsFlow: MutableState<List<ClientInfo>> get() = clients.typed()

/** Emails of the clients online now. */
internal val PanelViewModel.onlineEmailsFlow: MutableState<Set<String>> get() = onlineEmails.typed()

/** The master panel's updater state. */
internal val PanelViewModel.panelUpdateFlow: MutableState<PanelUpdateInfo?> get() = panelUpdate.typed()

/** Xray core versions the master panel offers, newest first. */
internal val PanelViewModel.xrayVersionsFlow: MutableState<List<String>> get() = xrayVersions.typed()

/** The master's own inbounds. */
internal val PanelViewModel.masterInboundsFlow: MutableState<List<XuiInbound>> get() = masterInbounds.typed()

/** Inbounds of each node, by node id. */
internal val PanelViewModel.nodeInboundsFlow: MutableState<Map<Int, List<XuiInbound>>> get() = nodeInbounds.typed()

/** Every inbound (master and nodes), sorted by id. */
internal val PanelViewModel.allInboundsFlow: MutableState<List<XuiInbound>> get() = allInbounds.typed()

/** Inbound id → remark, for the inbound chips. */
internal val PanelViewModel.inboundRemarksFlow: MutableState<Map<Int, String>> get() = inboundRemarks.typed()

/** Traffic of each node's clients, by node id. */
internal val PanelViewModel.nodeTrafficFlow: MutableState<Map<Int, Long>> get() = nodeTraffic.typed()

/** Ids of the nodes that have a panel of their own behind the gateway. */
internal val PanelViewModel.nodeAvailabilityFlow: MutableState<Set<Int>> get() = nodesWithPanel.typed()

/** Server status of each node's own panel. */
internal val PanelViewModel.nodeStatusFlow: MutableState<Map<Int, XuiServerStatus>> get() = nodeStatus.typed()

/** Updater state of each node's own panel. */
internal val PanelViewModel.nodeUpdateFlow: MutableState<Map<Int, PanelUpdateInfo>> get() = nodeUpdate.typed()

/** Xray versions offered by each node's own panel (a List<String> per node). */
internal val PanelViewModel.nodeVersionsFlow: MutableState<Map<Int, Any?>> get() = nodeVersions.typed()

/** The last load's error text, null after a good load. */
internal val PanelViewModel.errorFlow: MutableState<String?> get() = lastError.typed()

/** True while a load started by the user runs. */
internal val PanelViewModel.loadingFlow: MutableState<Boolean> get() = loading.typed()

/** The panels of the nodes that have one, by node id. */
internal var PanelViewModel.nodeApis: Map<Int, PanelApi>
    /**
     * The cast checks neither key nor value types. PanelDataLoader fills this map by node id, with
     * entries only for nodes that got a repository of their own.
     */
    @Suppress("UNCHECKED_CAST") get() = instances as Map<Int, PanelApi>
    set(value) {
        // Stores the map object passed in, as it is. Each PanelDataLoader pass hands over a fresh
        // linkedMapOf, so iteration follows that pass's node order.
        instances = value
    }

/** Email of the client whose details are shown. */
internal val PanelViewModel.selectedIdFlow: MutableState<String?> get() = selectedId.typed()

/** The selected client's share links. */
internal val PanelViewModel.linksFlow: MutableState<List<String>> get() = selectedLinks.typed()

/** The selected client's subscription address, null when the panel gave none. */
internal val PanelViewModel.subscriptionFlow: MutableState<String?> get() = selectedSubscription.typed()

/** The text of a failed client operation, shown until dismissed. */
internal val PanelViewModel.clientErrorFlow: MutableState<String?> get() = clientError.typed()

/** True while a client operation runs. */
internal val PanelViewModel.busyFlow: MutableState<Boolean> get() = busy.typed()

/** True while a panel action (update, install, restart, ping) runs. */
internal val PanelViewModel.actionRunningFlow: MutableState<Boolean> get() = actionRunning.typed()

/** What the running panel action is doing ("Обновление панели…"). */
internal val PanelViewModel.actionLabelFlow: MutableState<String> get() = actionLabel.typed()

/** The message of the last panel action that succeeded. */
internal val PanelViewModel.actionResultFlow: MutableState<String?> get() = actionResult.typed()

/** The message of the last panel action that failed. */
internal val PanelViewModel.actionErrorFlow: MutableState<String?> get() = actionError.typed()

/** [PanelViewModel.errorMessage] called on the view model. */
internal fun PanelViewModel.errorMessage(e: Exception): String = PanelViewModel.errorMessage(this, e)

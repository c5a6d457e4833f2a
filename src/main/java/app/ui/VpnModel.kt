/*
 * Declares the state types of the VPN panel screens, their click handlers and the coroutine bodies
 * that talk to the panel through PanelApi. The handlers are plain function objects that Compose
 * calls, and each carries the view model plus an integer kind that picks its branch.
 * PanelActionCoroutine wraps a suspend action such as UpdateStatusPoller, InstallXrayCoroutine or
 * PingRequest, writes its text or error into the view model's action flows and then reloads.
 * SubscriptionLookup writes the selected client's links only while that client's email is still
 * the selection. SetClientEnabled and EditClientTask only forward to PanelApi.updateClient.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.api.ClientInfo
import app.api.PanelApi
import app.api.PanelException
import app.api.XuiInbound
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// ── VPN screen state types ───────────────────────────────────────────────────

/**
 * Order of the VPN client list, chosen by the chips "Сортировка клиентов" and saved by name under
 * "vpn_client_sort". The declaration order is the chips' order, and DashboardListContent sorts by
 * the ordinal (0 panel order, 1 name, 2 traffic, 3 online first, 4 with a term first).
 */
enum class SortMode(val title: String) {
    /**
     * Moving a constant changes both the chip order and the sort its ordinal picks, and renaming
     * one changes the saved name, so order and names must stay in step with the sort and the saved
     * value.
     */
    PANEL("Как в панели"),
    NAME("По имени"),
    TRAFFIC("По трафику"),
    ONLINE("Онлайн"),
    EXPIRY("По сроку"),
}

/** Which 3x-ui panel a panel action goes to. */
sealed interface PanelTarget

/** The master panel (`/panel-master`). */
object MasterPanel : PanelTarget

/** The own panel of the node with id [nodeId] (`/panel-de`, `/panel-us`). */
data class NodePanel(@JvmField val nodeId: Int) : PanelTarget

/**
 * A panel action chosen on the node screen. ActionRunner (kind 1) runs the update, the Xray
 * install ([InstallXray]) and the restarts; the ping is answered by the node screen itself.
 */
interface PanelAction

/** "Пинг": how fast the panel answers. */
object PingAction : PanelAction

/** "Обновить панель": start the panel's self-update and follow it. */
object UpdatePanelAction : PanelAction

/** "Перезапустить Xray". */
object RestartXrayAction : PanelAction

/** "Перезапустить панель". */
object RestartPanelAction : PanelAction

/**
 * A client operation waiting for the user's confirmation: disabling ([DisableClient]), resetting the
 * traffic ([ResetClientTraffic]) or deleting ([DeleteClient]). RunClientAction runs it.
 */
sealed class PendingClientAction(@JvmField val client: ClientInfo)

/**
 * The subclasses add no state: the client lives in the base class, so whoever runs the action
 * tells them apart only by type.
 */
class DisableClient(client: ClientInfo) : PendingClientAction(client)

class ResetClientTraffic(client: ClientInfo) : PendingClientAction(client)

class DeleteClient(client: ClientInfo) : PendingClientAction(client)

/** A state value that stands for "nothing chosen" where null already means "closed". */
object NoneValue

// ── Click handlers ───────────────────────────────────────────────────────────

/**
 * VPN screen buttons: 0 the header's refresh icon, 1 the pull-to-refresh, 2 the back icon of the
 * client details.
 */
class VpnScreenAction(
    private val viewModel: PanelViewModel,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Both refresh kinds reload with false as the second argument, unlike the quiet reload
            // after a panel action; every other kind, not only 2, closes the client details by
            // selecting null.
            0, 1 -> viewModel.connect(context, false)
            else -> viewModel.selectClient(context, null)
        }
    }
}

/** The checkbox of an inbound row: toggles its id in the selected set, as a click on the row does. */
class ToggleSelectionCallback(
    private val item: XuiInbound,
    private val selectedIds: MutableState<Set<Int>>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The checked value is ignored: the shared toggle flips the id, so the box and a row click
        // always do the same thing.
        ToggleSelectionAction(item, selectedIds, kind).invoke()
    }
}

/** The label of a sort chip (the label group's kind 7): the mode's title. */
class SortModeLabel(private val kind: Int, private val mode: SortMode) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance and handed to runContent with the composer and change flags on every
     * call.
     */
    private val content: @Composable () -> Unit = { Text(mode.title) }

    override fun invoke(composer: Composer, changed: Int) {
        runContent(content, composer, changed)
    }
}

// ── Coroutines of the VPN screens ────────────────────────────────────────────

/**
 * Body of [PanelViewModel.runAction]: runs the panel action, puts its message into `actionResult` (or the
 * error into `actionError`), ends `actionRunning` and reloads the panel data quietly.
 */
class PanelActionCoroutine(
    private val viewModel: PanelViewModel,
    private val action: suspend () -> String,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only a normal return stores a message; after a failure actionResultFlow keeps
            // whatever value it had.
            viewModel.actionResultFlow.value = action()
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic catch, or a cancelled action would
            // show up as an error message and the reload below would still run.
            throw e
        } catch (e: Exception) {
            viewModel.actionErrorFlow.value = viewModel.errorMessage(e)
        } finally {
            // Clears the running flag on success, on failure and on cancellation alike.
            viewModel.actionRunningFlow.value = false
        }
        // Reached after a success or a caught failure, never after cancellation, so even a failed
        // action refreshes the screen to the panel's current state.
        viewModel.connect(context, true)
    }
}

/**
 * Loads the share links of the client [email] into `selectedLinks`, and the subscription address
 * among them (the http(s) one) into `selectedSubscription`. A reply for a client that is no longer
 * selected is dropped.
 */
class SubscriptionLookup(
    private val viewModel: PanelViewModel,
    private val service: PanelApi,
    private val email: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val links = try {
            service.getClientLinks(email)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error is shown only if this client is still open; either way nothing else is
            // set.
            if (viewModel.selectedIdFlow.value == email) viewModel.clientErrorFlow.value = viewModel.errorMessage(e)
            return
        }
        // Checked again after the request because the selection can change while it is in flight;
        // without this one client's links could land in another client's details.
        if (viewModel.selectedIdFlow.value != email) return
        viewModel.linksFlow.value = links
        viewModel.subscriptionFlow.value = links.firstOrNull { isSubscriptionLink(it) }
    }
}

/** A subscription address is a web address; share links have their protocol's scheme (vless://…). */
internal fun isSubscriptionLink(link: String): Boolean =
    link.startsWith("https://", ignoreCase = true) || link.startsWith("http://", ignoreCase = true)

/**
 * "Обновить панель": starts the update, then follows `getUpdateStatus` until the panel reports a
 * finish newer than the one before the start. The panel restarts while it updates, so failed
 * status reads in between are waited out. Returns the message to show.
 */
class UpdateStatusPoller(
    private val api: PanelApi,
    continuation: Continuation<*>?,
) : suspend () -> String {
    override suspend fun invoke(): String {
        // The baseline finish time: 0 when the status is null, has no time, or its read throws
        // PanelException; other exceptions propagate.
        val before = try { api.getUpdateStatus()?.finishedAt ?: 0L } catch (_: PanelException) { 0L }
        // A failure here propagates before any polling; the returned message is used only for the
        // timeout text at the end.
        val started = api.updatePanel()
        // 100 polls 3 000 ms apart give the update about 300 seconds before giving up.
        repeat(POLLS) {
            delay(POLL_INTERVAL_MS)
            // A null status or a PanelException skips to the next poll, since the panel is down
            // while it restarts.
            val status = try { api.getUpdateStatus() } catch (_: PanelException) { null } ?: return@repeat
            // Finished when the time moved past the baseline, or when no time is reported but an
            // exit code is; e.g. before 1000 and finishedAt 1500 finishes, and finishedAt 0 with
            // exitCode 0 finishes too.
            val finished = status.finishedAt > before || (status.finishedAt == 0L && status.exitCode != null)
            if (finished) {
                val code = status.exitCode
                // A null or zero exit code counts as success; any other code becomes a
                // PanelException that reaches the caller as a failure.
                if (code != null && code != 0) {
                    throw PanelException("Обновление панели не удалось (код $code)")
                }
                // The panel's state text follows " · " only when it is not blank.
                return "Панель обновлена" + status.state.takeIf { it.isNotBlank() }?.let { " · $it" }.orEmpty()
            }
        }
        // Reached only after all polls without a finish; the update may still complete, so this is
        // a message rather than an error.
        return "$started · панель ещё обновляется"
    }

    private companion object {
        const val POLLS = 100
        const val POLL_INTERVAL_MS = 3_000L
    }
}

/** "Обновить ядро Xray": installs [version]; the panel's message. */
class InstallXrayCoroutine(
    private val api: PanelApi,
    private val version: String,
    continuation: Continuation<*>?,
) : suspend () -> String {
    override suspend fun invoke(): String = api.installXray(version)
}

/** "Пинг": reads the panel's status once and tells how long the answer took. */
class PingRequest(private val api: PanelApi) : suspend () -> String {
    override suspend fun invoke(): String {
        // nanoTime is monotonic, so wall-clock changes cannot skew the span, which covers the
        // whole getServerStatus call.
        val start = System.nanoTime()
        val status = api.getServerStatus()
        // Integer division truncates: 12 700 000 ns gives 12 ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        // The xray part appears only when the status and its xrayState are non-null and the state
        // is not empty.
        return "Панель отвечает: $ms мс" + status?.xrayState?.takeIf { it.isNotEmpty() }?.let { " · xray: $it" }.orEmpty()
    }
}

/** Turns the client on ([enable] true) or off; sent through [PanelViewModel.sendCommand]. */
class SetClientEnabled(
    private val client: ClientInfo,
    private val enable: Boolean,
    continuation: Continuation<*>?,
) : suspend (PanelApi) -> Unit {
    override suspend fun invoke(api: PanelApi) = api.updateClient(client, enable = enable)
}

/** Saves the edited limit (bytes, 0 = none), term (epoch ms, 0 = none) and comment of a client. */
class EditClientTask(
    private val client: ClientInfo,
    private val totalGb: Long,
    private val expiryTime: Long,
    private val comment: String,
) : suspend (PanelApi) -> Unit {
    override suspend fun invoke(api: PanelApi) =
        api.updateClient(client, totalGb = totalGb, expiryTime = expiryTime, comment = comment)
}

/*
 * Wires small parts of the home screens: shared composable lambda instances for list section
 * headers and a retry label, a text for each guest command key, and three click handlers.
 * GuestAction and ProxmoxAction work as a pair through the view model's pendingAction. The first
 * stores a (type, guest, command) triple. The second takes it, clears it and launches the command
 * on the selected node, or refreshes when nothing is waiting. TorrServerLaunchAction only raises
 * the media view model's busy flag.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.velvomex.homeservices.net.PveGuest

/** Section headers of the DLNA file list (downloads, media library, other). */
object SectionHeaders {
    /**
     * Each of these is created once, on first access to its object, and every composition that
     * draws the header shares the same instance.
     */
    @JvmField val downloads: ComposableLambda = composableLambdaInstance(-1408716121, false, ScopedContentLambda.downloadsHeader)
    @JvmField val media: ComposableLambda = composableLambdaInstance(1837025672, false, ScopedContentLambda.mediaHeader)
    @JvmField val other: ComposableLambda = composableLambdaInstance(-982197625, false, ScopedContentLambda.otherHeader)
}

/** The smart-home screen's "Проверить ещё раз" button text. */
object SmartHomeLabels {
    /**
     * This is also created once on first access and shared, like the section headers above.
     */
    @JvmField val checkAgainContent: ComposableLambda = composableLambdaInstance(1720445339, false, ScopedContentLambda.checkAgainButton)
}

/** What each guest command is called on its button and in the confirmation. */
internal fun guestCommandLabel(command: String): String = when (command) {
    "start" -> "Запустить"
    "shutdown" -> "Выключить"
    "reboot" -> "Перезагрузить"
    else -> command
}

/**
 * A guest button of the guest dialog: asks for confirmation of its command on the guest
 * (kind 0 shut down, 1 reboot — for a running guest; 2 start).
 */
class GuestAction(
    private val viewModel: ProxmoxViewModel,
    private val item: Pair<String, PveGuest>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 gives shutdown and kind 1 gives reboot. Every other value gives start, so kind 2 and
     * any out-of-range kind both ask to start the guest.
     */
    override fun invoke() {
        val command = when (kind) {
            0 -> "shutdown"
            1 -> "reboot"
            else -> "start"
        }
        // This only records the request. Nothing is sent until ProxmoxAction reads the triple back
        // and clears it.
        viewModel.setPendingAction(Triple(item.first, item.second, command))
    }
}

/**
 * The Proxmox button (kind 7) drawn by ContentComposer mode 2: in the guest command dialog it sends
 * the command waiting in pendingAction; with nothing waiting (the error's «Повторить») it polls again.
 */
class ProxmoxAction(private val viewModel: ProxmoxViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Null means no confirmation is waiting, so the click counts as a retry and starts a
        // refresh.
        val pending = viewModel.pendingAction.value
        if (pending == null) {
            viewModel.viewModelScope.launch {
                try {
                    viewModel.refresh()
                } catch (e: CancellationException) {
                    // Rethrowing lets the scope's cancellation end the coroutine, instead of being
                    // shown as an error text like any other exception.
                    throw e
                } catch (e: Exception) {
                    // When the exception has no message, a fixed fallback text is used, so the
                    // error text is never just the prefix.
                    viewModel.errorMessage.value = "Ошибка Proxmox: ${e.message ?: "нет ответа"}"
                }
            }
            return
        }
        val (type, guest, command) = pending
        // Cleared before anything is launched, so a second click sees null and refreshes instead
        // of sending the same command again.
        viewModel.pendingAction.value = null
        val node = viewModel.selectedNode.value
        // Without a selected node the command is dropped. The pending triple is already gone, and
        // only a status text reports the failure.
        if (node == null) {
            viewModel.commandStatus.value = "Не удалось выполнить «$command» для ${guest.name}: узел Proxmox неизвестен"
            return
        }
        viewModel.viewModelScope.launch {
            try {
                // Runs in viewModelScope. Any failure other than cancellation turns into the
                // status text in the catch below, not into a crash.
                runGuestCommand(viewModel, node, type, guest, command)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.commandStatus.value =
                    "Не удалось выполнить «$command» для ${guest.name}: ${e.message ?: "нет ответа"}"
            }
        }
    }
}

/** The media screen's "+" button: opens the add-stream dialog (closed again by UiActionTask mode 5). */
class TorrServerLaunchAction(private val viewModel: TorrServerViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only sets the flag. A click while busy is already true changes nothing.
        viewModel.busy.value = true
    }
}

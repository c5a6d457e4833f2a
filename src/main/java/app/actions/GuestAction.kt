package app.actions

import app.ui.ProxmoxViewModel
import ru.velvomex.homeservices.net.PveGuest

/**
 * The command buttons of the selected guest's panel (kind 3): the command ("start", "shutdown",
 * "reboot") on that guest waits for confirmation in the server screen's dialog.
 */
class GuestAction(
    private val viewModel: ProxmoxViewModel,
    @Suppress("unused") private val kind: Int,
    private val item: Pair<String, PveGuest>,
) : (String) -> Unit {
    override fun invoke(command: String) {
        viewModel.setPendingAction(Triple(item.first, item.second, command))
    }
}

package app.ui

import ru.velvomex.homeservices.net.PveGuest
import ru.velvomex.homeservices.net.PveNode
import kotlinx.coroutines.delay

/**
 * A null client or a false result counts as failure; the status text goes into commandStatus, and
 * refresh follows 1.2 s later.
 */
internal suspend fun runGuestCommand(viewModel: ProxmoxViewModel, node: PveNode, type: String, guest: PveGuest, command: String) { val accepted = viewModel.client?.sendGuestCommand(node.node, type, guest.vmid, command) == true; viewModel.commandStatus.value = if (accepted) "Команда «$command» для ${guest.name} (ID ${guest.vmid}) отправлена" else "Не удалось выполнить «$command» для ${guest.name}"; delay(1_200); viewModel.refresh() }

/*
 * Shows Proxmox guests as list entries and as a details card. GuestRow draws one entry,
 * highlighted while its vmid is the view model's selection, and a tap passes the guest to the view
 * model. GuestCard and GuestPanel both render the private Details card and differ only in whether
 * it opens with a name-and-ID title. Details decides everything from guest.status: only the exact
 * value "running" shows CPU, used memory and uptime and chooses which commands are offered.
 */
package app.guests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serial.ui.UiActionTask
import app.text.format
import app.ui.ProxmoxViewModel
import app.ui.RouterCommands
import app.ui.StatsRenderer
import ru.velvomex.homeservices.net.PveGuest
import kotlin.math.roundToInt

/** The Proxmox guests: a selectable row of the list and the card of the selected guest. */
object GuestViews {

    /**
     * The guest's card in the narrow screen's dialog, whose title already names the guest: state,
     * CPU, memory and uptime (see [GuestPanel]).
     */
    @JvmStatic
    @Composable
    fun GuestCard(type: String, guest: PveGuest, actionsEnabled: Boolean, onAction: (String) -> Unit) {
        Details(type, guest, actionsEnabled, onAction, titled = false)
    }

    /**
     * The selected guest ([type] "qemu" or "lxc") beside the list: name and ID, state, CPU, memory
     * and uptime. With [actionsEnabled] it offers the commands for its state — shut down and
     * reboot a running guest, start a stopped one — and hands the chosen command to [onAction].
     */
    @JvmStatic
    @Composable
    fun GuestPanel(type: String, guest: PveGuest, actionsEnabled: Boolean, onAction: (String) -> Unit) {
        Details(type, guest, actionsEnabled, onAction, titled = true)
    }

    @Composable
    private fun Details(type: String, guest: PveGuest, actionsEnabled: Boolean, onAction: (String) -> Unit, titled: Boolean) {
        // Any other status, unknown ones included, shows as stopped and offers only the start
        // command.
        val running = guest.status == "running"
        Card(
            Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            Column(Modifier.padding(16.dp)) {
                if (titled) Text("${guest.name} (${guest.vmid})", style = MaterialTheme.typography.titleMedium)
                Text(
                    typeLabel(type) + " · " + if (running) "● работает" else "○ остановлена",
                    color = if (running) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(8.dp))
                // cpu is a fraction: 0.237 shows as 24%.
                if (running) Line("Процессор", "${(guest.cpu * 100).roundToInt()}%")
                // A stopped guest has no current use, so only its configured maximum appears.
                Line("Память", if (running) "${bytes(guest.mem)} из ${bytes(guest.maxMem)}" else bytes(guest.maxMem))
                if (running) Line("Аптайм", format(guest.uptime))
                if (actionsEnabled) {
                    Spacer(Modifier.height(12.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (running) {
                            // The commands are rebuilt only when onAction changes, not on every
                            // recomposition.
                            val shutdown = remember(onAction) { RouterCommands(2, onAction) }
                            val reboot = remember(onAction) { RouterCommands(1, onAction) }
                            OutlinedButton(onClick = { shutdown.invoke() }) { Text("Выключить") }
                            OutlinedButton(onClick = { reboot.invoke() }) { Text("Перезагрузить") }
                        } else {
                            val start = remember(onAction) { RouterCommands(3, onAction) }
                            Button(onClick = { start.invoke() }) { Text("Запустить") }
                        }
                    }
                }
            }
        }
    }

    /** One guest of the list: "vmid · name", state, memory and uptime; a tap selects it. */
    @JvmStatic
    @Composable
    fun GuestRow(viewModel: ProxmoxViewModel, type: String, guest: PveGuest) {
        // Selection is a plain comparison with the view model's id, so exactly one row is
        // highlighted when the ids are unique.
        val selected = viewModel.selectedId.value == guest.vmid
        // Kept per view model and guest, and run on tap.
        val select = remember(viewModel, guest) { UiActionTask(viewModel, 6, guest) }
        Card(
            onClick = { select.invoke() },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer
                else MaterialTheme.colorScheme.surfaceVariant,
            ),
        ) {
            StatsRenderer(typeLabel(type), 1, guest).invoke(this, currentComposer, 0)
        }
    }

    @Composable
    private fun Line(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * Only "lxc" gets its own label; "qemu" and any other type show as ВМ.
     */
    private fun typeLabel(type: String): String = if (type == "lxc") "LXC" else "ВМ"

    /** Bytes as "512 МБ" or "3,5 ГБ". */
    private fun bytes(value: Long): String {
        // Binary megabytes: 536 870 912 bytes gives "512 МБ".
        val mb = value / 1_048_576.0
        if (mb < 1024) return "${mb.roundToInt()} МБ"
        // Tenths of a gigabyte, rounded once. For example, 3 758 096 384 bytes is 3584 MB, which
        // is 35 tenths, giving "3,5 ГБ". A value of 1023.6 MB stays under the cutoff and shows as
        // "1024 МБ".
        val tenths = (mb / 1024 * 10).roundToInt()
        return "${tenths / 10},${tenths % 10} ГБ"
    }
}

package app.actions

import app.api.ClientInfo
import app.ui.HomeTile
import ru.velvomex.homeservices.net.NetClient
import ru.velvomex.homeservices.net.NetMeshNode

/**
 * A click on one list item: hands [callback] what the item stands for, chosen by [kind] —
 * 1 a home tile's route, 3 a mesh repeater's MAC, 4 a network client, 6 a VPN client's email.
 */
class ItemAction(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                1 -> (item as HomeTile).route
                3 -> (item as NetMeshNode).mac
                4 -> item as NetClient
                6 -> (item as ClientInfo).email
                else -> item
            },
        )
    }
}

package app.api

/**
 * A client (subscription) of the VPN panel: traffic in bytes, limit in bytes (0 = none), expiry in
 * epoch ms (0 = never), the inbounds it belongs to.
 */
data class ClientInfo(
    @JvmField val email: String,
    @JvmField val enable: Boolean,
    @JvmField val up: Long,
    @JvmField val down: Long,
    @JvmField val lastOnline: Long,
    @JvmField val totalGb: Long,
    @JvmField val expiryTime: Long,
    @JvmField val subId: String,
    @JvmField val tgId: Long,
    @JvmField val limitIp: Int,
    @JvmField val comment: String,
    @JvmField val inboundIds: List<Int>,
) {
    /** Traffic used so far: up plus down. */
    fun usedTraffic(): Long = up + down
}

package app.model

/**
 * An account of the app (a gateway user): its login, the salt and hash of a legacy on-device
 * account, whether it is an administrator, its per-section access, approval and creation time.
 */
data class UserAccount(
    @JvmField val login: String,
    @JvmField val saltB64: String = "",
    @JvmField val hashB64: String = "",
    @JvmField val admin: Boolean = false,
    @JvmField val perms: Map<Feature, AccessLevel> = emptyMap(),
    @JvmField val approved: Boolean = true,
    @JvmField val created: Long = 0,
)

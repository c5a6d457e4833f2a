@file:JvmName("FeatureScreens")
@file:JvmMultifileClass

package app.screens

import app.model.AccessLevel
import app.model.Feature
import app.model.UserAccount
import app.session.SessionStore
import org.json.JSONObject

/** An administrator has full access everywhere; any other account what its permissions give. */
fun accessLevel(user: UserAccount, feature: Feature): AccessLevel =
    if (user.admin) AccessLevel.FULL else user.perms[feature] ?: AccessLevel.NONE

fun permissionFor(user: UserAccount, feature: Feature): AccessLevel = accessLevel(user, feature)

/** No section until the gateway says otherwise. */
fun defaultPerms(): Map<Feature, AccessLevel> = Feature.values().associateWith { AccessLevel.NONE }

/** {"server":"full","vpn":"read",…}: a missing or unknown entry counts as none. */
fun permsFromJson(json: JSONObject?): Map<Feature, AccessLevel> = Feature.values().associateWith { feature ->
    val level = json?.optString(feature.name.lowercase()).orEmpty()
    AccessLevel.values().firstOrNull { it.name.equals(level, ignoreCase = true) } ?: AccessLevel.NONE
}

fun permsToJson(perms: Map<Feature, AccessLevel>): JSONObject = JSONObject().apply {
    for ((feature, level) in perms) put(feature.name.lowercase(), level.name.lowercase())
}

/** Stores the signed-in session: token, login, admin flag and permissions. */
fun saveSession(store: SessionStore, token: String, user: UserAccount) {
    store.prefs.edit()
        .putString("session_token", token)
        .putString("session_login", user.login)
        .putBoolean("session_admin", user.admin)
        .putString("session_perms_json", permsToJson(user.perms).toString())
        .apply()
}

/*
 * Uploads the cached messaging token through DeviceSync when one exists; otherwise it asks
 * Firebase for a token and caches it under the same key for a later call.
 */
package app.screens

import android.content.Context
import android.content.SharedPreferences
import app.notify.DeviceSync
import com.google.firebase.messaging.FirebaseMessaging
import ru.velvomex.homeservices.MainActivity

suspend fun PushTokenUploader(activity: MainActivity) {
    val appContext: Context = activity.applicationContext
    val prefs: SharedPreferences = appContext.getSharedPreferences("push_prefs", Context.MODE_PRIVATE)
    val pendingToken: String? = prefs.getString("pending_token", null)
    // The cached token is not removed after registerToken, so each call sends it again.
    if (pendingToken != null) {
        DeviceSync.registerToken(appContext, pendingToken)
    } else {
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        prefs.edit().putString("pending_token", task.result).apply()
                    }
                }
        } catch (e: Exception) {
        }
    }
}

package app.notify

import android.content.Context

class TokenSendTask(private val context: Context, private val token: String) {
    suspend fun run() {
        // Send failures are caught inside registerToken; the outcome lands in push_prefs.
        DeviceSync.registerToken(context, token)
    }
}

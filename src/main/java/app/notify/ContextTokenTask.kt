/*
 * Sends a push token to the gateway using the context it holds.
 */
package app.notify

import android.content.Context

class ContextTokenTask(private val context: Context, private val token: String) {
    suspend fun run() {
        DeviceSync.registerToken(context, token)
    }
}

/*
 * Sends a push token through registerToken. As a suspend function of CoroutineScope, it can be
 * invoked as a scoped block, and it ignores that scope.
 */
package app.notify

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TokenSendTask(
    private val context: Context,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        DeviceSync.registerToken(context, token)
    }
}

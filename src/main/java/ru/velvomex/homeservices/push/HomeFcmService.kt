/*
 * Reacts to Firebase Cloud Messaging. Any push starts a service status check, and a new token is
 * passed on. Both run as coroutines on a scope that lasts as long as the service.
 */
package ru.velvomex.homeservices.push

import app.notify.ServiceTokenTask
import app.notify.StatusCheckTask
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A push wakes the app to check the gateway's services and post alerts; a new token is registered. */
class HomeFcmService : FirebaseMessagingService() {
    /**
     * SupervisorJob keeps one failed task from cancelling the scope and its other tasks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onMessageReceived(message: RemoteMessage) {
        // The message's contents are not read; every push leads to the same check.
        scope.launch { StatusCheckTask(this@HomeFcmService).run() }
    }

    override fun onNewToken(token: String) {
        scope.launch { ServiceTokenTask(this@HomeFcmService, token).run() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}

/*
 * Registers a push token with the gateway using the push service's application context.
 */
package app.notify

import ru.velvomex.homeservices.push.HomeFcmService

class ServiceTokenTask(private val service: HomeFcmService, private val token: String) {
    suspend fun run() {
        DeviceSync.registerToken(service.applicationContext, token)
    }
}

/*
 * Runs StatusNotifier.checkAll on the IO dispatcher for the push service and drops any exception
 * it throws.
 */
package app.notify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.velvomex.homeservices.push.HomeFcmService

class StatusCheckTask(private val service: HomeFcmService) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { StatusNotifier(service.applicationContext).checkAll() }
        } catch (e: Exception) {}
    }
}

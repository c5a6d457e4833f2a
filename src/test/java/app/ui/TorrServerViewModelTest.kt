/*
 * Calls TorrServerViewModel.refresh and ByteFormatter.loadMediaFiles directly against the test
 * gateway's media service. The tests check what stays and what changes when a read fails. The view
 * model gets two HomeServicesApi instances on the same client, one for the DLNA state and one for
 * TorrServer. media is reset when the test instance is built, and runMainLooper drains the main
 * looper after each test.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import android.os.Looper
import app.TestGateway
import app.api.GatewayClient
import app.api.HomeServicesApi
import app.util.ByteFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.velvomex.homeservices.net.MediaFileEntry

/** The media screens' loading rules: TorrServer and DLNA state (E1, E2), the file list (F1). */
@RunWith(RobolectricTestRunner::class)
class TorrServerViewModelTest {
    private val media = TestGateway.standIn.media.apply { reset() }
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The states written here outside any screen have Compose post its apply notice to the main
     * looper; it runs before the sandbox resets the looper, or Compose's main dispatcher stays
     * stuck and a later screen test never becomes idle.
     */
    @After
    fun runMainLooper() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun e1E2StatusUnknownWithoutStateListKeptOnFailure() = runBlocking {
        val gateway = GatewayClient.getInstance(app)
        val vm = TorrServerViewModel().apply { dlnaStateApi = HomeServicesApi(gateway, 0); torrServerApi = HomeServicesApi(gateway, 1) }
        // A failing DLNA state read leaves dlnaEnabled null, meaning unknown rather than false.
        media.failing += "/media/dstate"
        media.torrServerUp = false
        vm.refresh()
        assertNull(vm.dlnaEnabled.value)
        // The message carries TorrServer's own failure, the 502 the gateway answers with while
        // TorrServer is down.
        assertEquals("Ошибка связи с TorrServer: TorrServer HTTP 502", vm.errorMessage.value)
        assertFalse(vm.isLoading.value)
        media.failing.clear()
        media.torrServerUp = true
        vm.refresh()
        assertEquals(true, vm.dlnaEnabled.value)
        assertNull(vm.errorMessage.value)
        media.torrServerUp = false
        // A failure after a good refresh keeps the one torrent already listed and sets the error
        // again.
        vm.refresh()
        assertEquals(1, vm.torrents.value.size)
        assertEquals("Ошибка связи с TorrServer: TorrServer HTTP 502", vm.errorMessage.value)
    }

    @Test
    fun f1FailureKeepsTheFilesAndEndsLoading() = runBlocking {
        val files = mutableStateOf<List<MediaFileEntry>?>(null)
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)
        // Dropping the first entry leaves one media file and one other file, in that order.
        media.files.removeAt(0)
        ByteFormatter.loadMediaFiles(app, files, error, busy)
        assertEquals(listOf("media", "other"), files.value!!.map { it.kind })
        media.failing += "/mediafiles/files"
        // busy is set true again so the test can see the failed load end it. The files keep the
        // two entries from before.
        busy.value = true
        ByteFormatter.loadMediaFiles(app, files, error, busy)
        assertEquals(2, files.value!!.size)
        assertEquals("Не удалось загрузить список файлов: Шлюз ответил HTTP 503", error.value)
        assertFalse(busy.value)
    }
}

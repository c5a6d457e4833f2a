package app.api

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Downloads the update's file (see the [DownloadUpdateCall] coroutine), reporting progress 0..100. */
@Suppress("UNCHECKED_CAST")
suspend fun downloadUpdate(context: Context, info: UpdateInfo, onProgress: (Int) -> Unit): File = coroutineScope {
    (DownloadUpdateCall(context, info, onProgress, null) as suspend CoroutineScope.() -> File).invoke(this)
}

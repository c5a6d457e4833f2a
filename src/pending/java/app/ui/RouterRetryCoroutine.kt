package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import util.ByteFormatter

suspend fun routerRetryCoroutine(
    busyFlag: MutableState<Boolean>,
    context: Context,
    statusData: MutableState<String>,
    messageData: MutableState<String>,
) {
    // Set before the call and passed on; this function never clears it.
    busyFlag.value = true
    ByteFormatter.retryRouter(context, statusData, messageData, busyFlag)
}

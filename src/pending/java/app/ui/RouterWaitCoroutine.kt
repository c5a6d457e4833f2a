package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import screens.MediaScreens

suspend fun routerWaitCoroutine(
    busyFlag: MutableState<Boolean>,
    context: Context,
    statusData: MutableState<String>,
    messageData: MutableState<String>,
) {
    // Set before the call and passed on; this function never clears it.
    busyFlag.value = true
    MediaScreens.waitRouter(context, statusData, messageData, busyFlag)
}

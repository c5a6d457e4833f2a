package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import screens.MediaScreens

suspend fun routerStatusCoroutine(
    busyFlag: MutableState<Boolean>,
    context: Context,
    statusData: MutableState<String>,
    messageData: MutableState<String>,
) {
    // Same call as routerWaitCoroutine; the flag is set here and never cleared.
    busyFlag.value = true
    MediaScreens.waitRouter(context, statusData, messageData, busyFlag)
}

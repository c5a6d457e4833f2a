@file:JvmName("CommonComposables")
@file:JvmMultifileClass

package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.api.GatewayClient
import app.serial.ui.UiActionTask
import app.ui.ScopedContentLambda
import app.ui.LabelLambda
import app.ui.WebViewLambda

/**
 * Route `desktop` («Рабочий стол»): the Guacamole page of the gateway (RDP to VM 102) in a WebView
 * that presents the client certificate. The toolbar reloads the page, brings up the keyboard and
 * switches to full screen; a page that fails to load is replaced by an error with «Повторить».
 */
@Composable
fun showDesktop() {
    val context = LocalContext.current
    // Set by the page client when the page itself fails or answers with an HTTP error.
    val failed = remember { mutableStateOf(false) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    var fullScreen by rememberSaveable { mutableStateOf(false) }
    val showKeyboard = remember(context) { UiActionTask(context, 3, webView) }

    val reload: () -> Unit = {
        failed.value = false
        webView.value?.reload()
    }
    val retry: () -> Unit = {
        failed.value = false
        webView.value?.loadUrl(GatewayClient.baseUrl + "/guacamole/")
    }

    BackHandler(enabled = fullScreen) { fullScreen = false }
    SystemBarsHidden(context, fullScreen)

    Column(Modifier.fillMaxSize()) {
        if (!fullScreen) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "ВМ 102 · Debian + KDE",
                    Modifier.weight(1f).padding(start = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
                IconButton(onClick = reload) { LabelLambda.reloadLabel.invoke(currentComposer, 0) }
                IconButton(onClick = { showKeyboard.invoke() }) { LabelLambda.keyboardLabel.invoke(currentComposer, 0) }
                IconButton(onClick = { fullScreen = true }) { LabelLambda.fullscreenLabel.invoke(currentComposer, 0) }
            }
        }
        Box(Modifier.fillMaxWidth().weight(1f)) {
            AndroidView(
                factory = { viewContext -> WebViewLambda(context, failed, webView, 0).invoke(viewContext) as WebView },
                modifier = Modifier.fillMaxSize(),
                onRelease = { view ->
                    if (webView.value === view) webView.value = null
                    view.destroy()
                },
            )
            if (failed.value) {
                Column(
                    Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        "Не удалось открыть рабочий стол",
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "Шлюз или Guacamole не ответили. Проверьте подключение и повторите.",
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(16.dp))
                    Button(onClick = retry) { ScopedContentLambda.retryButton.invoke(this, currentComposer, 0) }
                }
            }
            if (fullScreen) {
                SmallFloatingActionButton(
                    onClick = { fullScreen = false },
                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                ) { LabelLambda.exitFullscreenLabel.invoke(currentComposer, 0) }
            }
        }
    }
}

/** Hides the status and navigation bars while [hidden]; they come back on leaving the screen. */
@Composable
private fun SystemBarsHidden(context: Context, hidden: Boolean) {
    val activity = remember(context) { context.findActivity() } ?: return
    DisposableEffect(activity, hidden) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (hidden) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
        onDispose { controller.show(WindowInsetsCompat.Type.systemBars()) }
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

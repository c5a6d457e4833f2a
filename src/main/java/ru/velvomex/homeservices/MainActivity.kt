/*
 * Starts the app: asks for the notification permission on Android 13 and later, uploads the push
 * token in the background, and records any torrent link or file the activity was opened with. Then
 * it shows the themed root content.
 */
package ru.velvomex.homeservices

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.screens.PushTokenUploader
import app.screens.DefaultStyles
import app.torrents.HomeComposables
import app.ui.AppTheme
import kotlinx.coroutines.launch

/** The app: its theme around the root content; magnet links and .torrent files opened with it go to Torrents. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        lifecycleScope.launch { PushTokenUploader(this@MainActivity) }
        // Runs before setContent so a pending link is already set when the UI first composes.
        handleShared(intent)
        setContent { AppTheme.themeContent(0, currentComposer) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleShared(intent)
    }

    private fun handleShared(intent: Intent?) {
        val data = intent?.data ?: return
        if (intent.action != Intent.ACTION_VIEW) return
        if (data.scheme == "magnet") HomeComposables.pendingMagnet = data.toString()
        else HomeComposables.pendingFileUri = data
        // This is a counter, not a flag, so sharing the same link twice still changes the value
        // that observers see.
        DefaultStyles.sharedTorrentCount.value++
    }
}

package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Загружает изображение в фоновом диспетчере и записывает результат в состояние.
 */
suspend fun loadBitmap(text: String, bitmapState: MutableState<Bitmap?>) {
    // Decoding runs on Dispatchers.Default. The state is written back in the caller's context
    // after withContext returns.
    bitmapState.value = withContext(Dispatchers.Default) { loadBitmap(text) }
}

/** The QR code of [text] as a 640×640 bitmap (QrCodeBitmapTask); null when it cannot be drawn. */
@Suppress("UNCHECKED_CAST")
suspend fun loadBitmap(text: String): Bitmap? =
    coroutineScope { (QrCodeBitmapTask(text, null) as suspend CoroutineScope.() -> Bitmap?).invoke(this) }

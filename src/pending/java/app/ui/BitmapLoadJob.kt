package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Загружает изображение в фоновом диспетчере и записывает результат в состояние.
 */
private suspend fun loadBitmap(imagePath: String, imageResult: MutableState<Bitmap?>) {
    // Decoding runs on Dispatchers.Default. The state is written back in the caller's context
    // after withContext returns.
    imageResult.value = withContext(Dispatchers.Default) { loadBitmap(imagePath) }
}

/*
 * Renders a share link to a bitmap with loadBitmap and decodes it back with ZXing's QRCodeReader,
 * expecting the same text. The 640 by 640 size is checked first, because the pixel buffer and the
 * luminance source below are sized from it.
 */
package app.ui

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client's QR code (QrCodeBitmapTask over FeatureScreens.buildQrMatrix) reads back as its link. */
@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    @Test
    fun i6TheQrCodeReadsBackAsTheShareLink() {
        val link = "vless://0b6c5f0e-8d7a-4f5e-9a43-6d8f2c1e7b90@vpn.example:443?type=tcp&security=reality#alice"
        val bitmap = runBlocking { loadBitmap(link) }!!
        assertEquals(640 to 640, bitmap.width to bitmap.height)
        val pixels = IntArray(640 * 640)
        // Copies the whole bitmap, at a stride of 640, into the ARGB ints that RGBLuminanceSource
        // reads.
        bitmap.getPixels(pixels, 0, 640, 0, 0, 640, 640)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(640, 640, pixels))))
        assertEquals(link, read.text)
    }
}

package unnamed

import com.quadevex.ps.ui.auth.DeviceLinkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Generates a QR code bitmap for the URL and renders it
 * on the device-link screen on the main thread.
 */
class QrCodeLoader(
    private val url: String,
    private val activity: DeviceLinkActivity,
) {
    suspend fun load() {
        // The bitmap is built on the caller's dispatcher; only rendering switches to Main, where
        // views must be touched.
        val bitmap = createQrBitmap(
            256, url
        )
        
        withContext(Dispatchers.Main) {
            activity.binding.qrCodeImage.setImageBitmap(
                bitmap
            )
        }
    }
}

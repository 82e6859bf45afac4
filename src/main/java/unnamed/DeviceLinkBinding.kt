package unnamed

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/** Views of activity_device_link that the device link screen binds. */
class DeviceLinkBinding(
    @JvmField val root: FrameLayout,
    @JvmField val codeText: TextView,
    @JvmField val countdownText: TextView,
    @JvmField val expiredMessage: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val qrCodeImage: ImageView,
    @JvmField val regenerateButton: Button,
    @JvmField val statusText: TextView,
    @JvmField val verificationUrl: TextView,
)

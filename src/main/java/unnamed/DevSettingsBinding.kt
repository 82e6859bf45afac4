package unnamed

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch

/** Views of the layout the screen inflates, looked up once. */
class DevSettingsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val aboutContentContainer: LinearLayout,
    @JvmField val btnCheckUpdate: MaterialButton,
    @JvmField val btnExportLogs: MaterialButton,
    @JvmField val buildText: TextView,
    @JvmField val logPathText: TextView,
    @JvmField val logSizeText: TextView,
    @JvmField val switchDevChannel: MaterialSwitch,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val updateProgress: ProgressBar,
    @JvmField val updateStatus: TextView,
    @JvmField val versionText: TextView,
) : LayoutBinding

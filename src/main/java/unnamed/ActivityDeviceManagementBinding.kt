package unnamed

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R

/** Views of activity_device_management that the device management screen binds. */
class ActivityDeviceManagementBinding(
    @JvmField val root: FrameLayout,
    @JvmField val backButton: Button,
    @JvmField val countText: TextView,
    @JvmField val deviceList: RecyclerView,
    @JvmField val emptyView: TextView,
    @JvmField val loadingView: ProgressBar,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityDeviceManagementBinding {
            val root = inflater.inflate(R.layout.activity_device_management, null, false) as FrameLayout
            return ActivityDeviceManagementBinding(
                root,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.count_text),
                root.findViewById(R.id.device_list),
                root.findViewById(R.id.empty_view),
                root.findViewById(R.id.loading_view),
            )
        }
    }
}

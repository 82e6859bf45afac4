package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Views of fragment_mobile_home, looked up once. */
class LayoutViews(
    @JvmField val root: FrameLayout,
    @JvmField val backgroundDimOverlay: View,
    @JvmField val cwLoadingIndicator: ProgressBar,
    @JvmField val rowsRecyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : LayoutBinding

package unnamed

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar

/** Views of fragment_mobile_downloads. */
class DownloadsFragmentBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val downloadsContent: RecyclerView,
    @JvmField val emptyState: LinearLayout,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

package unnamed

import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileLibraryBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val emptyState: LinearLayout,
    @JvmField val filterChips: ChipGroup,
    @JvmField val filterScroll: HorizontalScrollView,
    @JvmField val libraryContent: RecyclerView,
    @JvmField val loadingIndicator: ProgressBar,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

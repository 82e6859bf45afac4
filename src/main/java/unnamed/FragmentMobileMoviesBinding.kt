package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileMoviesBinding(
    @JvmField val root: SwipeRefreshLayout,
    @JvmField val rowsRecyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
) : LayoutBinding

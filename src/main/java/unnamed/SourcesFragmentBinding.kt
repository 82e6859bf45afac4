package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** Views of the layout the screen inflates, looked up once. */
class SourcesFragmentBinding(
    @JvmField val root: LinearLayout,
    @JvmField val scraperAll: Chip,
    @JvmField val dragHandle: View,
    @JvmField val emptyContainer: LinearLayout,
    @JvmField val emptyText: TextView,
    @JvmField val episodeText: TextView,
    @JvmField val loadingContainer: LinearLayout,
    @JvmField val loadingText: TextView,
    @JvmField val resolvingOverlay: LinearLayout,
    @JvmField val retryButton: MaterialButton,
    @JvmField val scraperChips: ChipGroup,
    @JvmField val rootLayout: LinearLayout,
    @JvmField val sourcesCount: TextView,
    @JvmField val sourcesRecyclerView: RecyclerView,
    @JvmField val tabsScrollView: HorizontalScrollView,
    @JvmField val titleText: TextView,
) : LayoutBinding

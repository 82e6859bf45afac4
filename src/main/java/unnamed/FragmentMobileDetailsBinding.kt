package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileDetailsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val backdropImage: ImageView,
    @JvmField val castHeader: TextView,
    @JvmField val castRecyclerView: RecyclerView,
    @JvmField val collectionHeader: TextView,
    @JvmField val collectionRecyclerView: RecyclerView,
    @JvmField val detailsContentContainer: LinearLayout,
    @JvmField val detailsScrollView: NestedScrollView,
    @JvmField val downloadButton: MaterialButton,
    @JvmField val episodesLoading: ProgressBar,
    @JvmField val episodesRecyclerView: RecyclerView,
    @JvmField val genresText: TextView,
    @JvmField val metadataText: TextView,
    @JvmField val moreButton: MaterialButton,
    @JvmField val overviewText: TextView,
    @JvmField val playButton: MaterialButton,
    @JvmField val posterImage: ImageView,
    @JvmField val ratingText: TextView,
    @JvmField val seasonChipGroup: ChipGroup,
    @JvmField val seasonsSection: LinearLayout,
    @JvmField val shuffleButton: MaterialButton,
    @JvmField val similarHeader: TextView,
    @JvmField val similarRecyclerView: RecyclerView,
    @JvmField val streamingAvailabilitySection: LinearLayout,
    @JvmField val streamingServicesContainer: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val trailerButton: MaterialButton,
    @JvmField val watchedButton: MaterialButton,
) : LayoutBinding

package unnamed

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText

/** Views of the layout the search screen inflates, looked up once. */
class FragmentMobileSearchBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val emptyState: LinearLayout,
    @JvmField val emptyStateSubtitle: TextView,
    @JvmField val emptyStateText: TextView,
    @JvmField val filterAll: TextView,
    @JvmField val filterMovies: TextView,
    @JvmField val filterTv: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val resultsRecyclerView: RecyclerView,
    @JvmField val searchEditText: TextInputEditText,
) : LayoutBinding

/*
 * Holds the views of the phone user collection content layout, found by id once right after
 * inflation so callers read fields instead of searching the view tree. inflate builds it by
 * inflating the layout, casting the root and passing each child view to the constructor in order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.quadevex.ps.R

/** Views of fragment_mobile_user_collection_content, looked up once over the inflated layout (no binding generator runs). */
class FragmentMobileUserCollectionContentBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val gridRecyclerView: RecyclerView,
    @JvmField val rowsRecyclerView: RecyclerView,
    @JvmField val loadingIndicator: ProgressBar,
    @JvmField val errorContainer: LinearLayout,
    @JvmField val errorText: TextView,
    @JvmField val retryButton: Button,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMobileUserCollectionContentBinding {
            // When attachToParent is true and parent is non-null, inflate returns parent rather
            // than the layout root, so the cast then applies to parent and throws unless parent is
            // a CoordinatorLayout.
            val root = inflater.inflate(R.layout.fragment_mobile_user_collection_content, parent, attachToParent) as CoordinatorLayout
            return FragmentMobileUserCollectionContentBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.grid_recycler_view), root.findViewById(R.id.rows_recycler_view), root.findViewById(R.id.loading_indicator), root.findViewById(R.id.error_container), root.findViewById(R.id.error_text), root.findViewById(R.id.retry_button))
        }
    }
}

/*
 * Inflates fragment_mobile_grid and exposes its toolbar, the all/movies/TV filter views with their
 * container, the grid list, the progress bar and the empty-state text; inflate looks each one up
 * by id once.
 */
package com.quadevex.ps.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.quadevex.ps.R

/** Views of fragment_mobile_grid, looked up once over the inflated layout (no binding generator runs). */
class FragmentMobileGridBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val contentFilterContainer: LinearLayout,
    @JvmField val filterAll: TextView,
    @JvmField val filterMovies: TextView,
    @JvmField val filterTv: TextView,
    @JvmField val gridRecyclerView: RecyclerView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val emptyState: TextView,
) : ViewBinding {
    /**
     * Narrows the root type to CoordinatorLayout for callers.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * Exposes inflate to Java as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMobileGridBinding {
            // Throws ClassCastException if the returned view is not a CoordinatorLayout.
            val root = inflater.inflate(R.layout.fragment_mobile_grid, parent, attachToParent) as CoordinatorLayout
            // A missing id gives null from findViewById, which the non-null constructor parameters
            // reject with a NullPointerException during inflate.
            return FragmentMobileGridBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.content_filter_container), root.findViewById(R.id.filter_all), root.findViewById(R.id.filter_movies), root.findViewById(R.id.filter_tv), root.findViewById(R.id.grid_recycler_view), root.findViewById(R.id.progress_bar), root.findViewById(R.id.empty_state))
        }
    }
}

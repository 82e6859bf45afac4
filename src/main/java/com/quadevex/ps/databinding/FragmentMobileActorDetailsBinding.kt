/*
 * Inflates fragment_mobile_actor_details and exposes its toolbar, actor text fields, profile
 * image, read-more button, movie and TV lists with their headers, and the loading indicator as
 * fields. inflate finds each view by id once in the inflated tree, and getRoot hands back the
 * CoordinatorLayout root.
 */
package com.quadevex.ps.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.R

/** Views of fragment_mobile_actor_details, looked up once over the inflated layout (no binding generator runs). */
class FragmentMobileActorDetailsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val actorContentContainer: LinearLayout,
    @JvmField val profileImage: ImageView,
    @JvmField val actorName: TextView,
    @JvmField val actorBirthday: TextView,
    @JvmField val actorBirthplace: TextView,
    @JvmField val actorKnownFor: TextView,
    @JvmField val actorBiography: TextView,
    @JvmField val readMoreButton: MaterialButton,
    @JvmField val moviesHeader: TextView,
    @JvmField val moviesRecyclerView: RecyclerView,
    @JvmField val tvShowsHeader: TextView,
    @JvmField val tvShowsRecyclerView: RecyclerView,
    @JvmField val loadingIndicator: ProgressBar,
) : ViewBinding {
    /**
     * Narrows ViewBinding's root type so callers get the CoordinatorLayout without a cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * Lets Java callers call inflate on the class itself, without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMobileActorDetailsBinding {
            // The cast throws ClassCastException if the returned view is not a CoordinatorLayout.
            val root = inflater.inflate(R.layout.fragment_mobile_actor_details, parent, attachToParent) as CoordinatorLayout
            // Each findViewById's view type is taken from the matching constructor parameter; an
            // id missing from the layout yields null, which the non-null parameter rejects with a
            // NullPointerException during inflate rather than at first use.
            return FragmentMobileActorDetailsBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.actor_content_container), root.findViewById(R.id.profile_image), root.findViewById(R.id.actor_name), root.findViewById(R.id.actor_birthday), root.findViewById(R.id.actor_birthplace), root.findViewById(R.id.actor_known_for), root.findViewById(R.id.actor_biography), root.findViewById(R.id.read_more_button), root.findViewById(R.id.movies_header), root.findViewById(R.id.movies_recycler_view), root.findViewById(R.id.tv_shows_header), root.findViewById(R.id.tv_shows_recycler_view), root.findViewById(R.id.loading_indicator))
        }
    }
}

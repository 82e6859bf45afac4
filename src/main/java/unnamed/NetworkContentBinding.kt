/*
 * Wraps the hero-rows layout and resolves every view it needs by id once, in the constructor, so
 * screens read fields instead of searching the tree again. inflate is the usual way in: it
 * inflates the layout and casts its root to FrameLayout, which throws ClassCastException if the
 * layout's root is any other type. @JvmField exposes each view to Java callers as a plain field
 * with no getter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.ui.widget.FadingImageView

/** Views of the TV network screen (fragment_hero_rows), looked up once. */
class NetworkContentBinding(@JvmField val root: FrameLayout) : LayoutBinding {
    /**
     * Lookups run in declaration order when the binding is built, so a view missing from the
     * layout makes construction fail instead of leaving a null for later.
     */
    @JvmField val titleView: TextView = root.findViewById(R.id.hero_title)
    @JvmField val taglineView: TextView = root.findViewById(R.id.hero_tagline)
    @JvmField val metadataRow: TextView = root.findViewById(R.id.hero_metadata)
    @JvmField val genresView: TextView = root.findViewById(R.id.hero_genre_text)
    @JvmField val metaInfoView: TextView = root.findViewById(R.id.hero_rating_text)
    @JvmField val castView: TextView = root.findViewById(R.id.hero_cast)
    @JvmField val heroLogo: ImageView = root.findViewById(R.id.hero_logo)
    @JvmField val backdropImage: ImageView = root.findViewById(R.id.hero_backdrop)
    @JvmField val backdropIncoming: ImageView = root.findViewById(R.id.hero_backdrop_incoming)
    @JvmField val ambientOverlay: View = root.findViewById(R.id.ambient_background_overlay)
    /**
     * Field names do not follow the ids here: backdropView is bound to hero_sidecar and shadeView
     * to sidecar_scrim.
     */
    @JvmField val backdropView: FadingImageView = root.findViewById(R.id.hero_sidecar)
    @JvmField val shadeView: View = root.findViewById(R.id.sidecar_scrim)
    @JvmField val rowsGrid: VerticalGridView = root.findViewById(R.id.content_rows)
    @JvmField val dimOverlay: View = root.findViewById(R.id.background_dim_overlay)
    @JvmField val loadingIndicator: View = root.findViewById(R.id.loading_indicator)
    @JvmField val playButton: Button = root.findViewById(R.id.hero_play_button)
    @JvmField val moreButton: Button = root.findViewById(R.id.hero_more_button)

    companion object {
        // @JvmStatic lets Java call NetworkContentBinding.inflate without going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NetworkContentBinding =
            NetworkContentBinding(inflater.inflate(R.layout.fragment_hero_rows, parent, attachToParent) as FrameLayout)
    }
}

/*
 * Wraps the root of the TV user collection layout and resolves the hero text, backdrop, overlay,
 * row and button views from it in property initializers, so each lookup runs once while the
 * binding is constructed. inflate supplies the root, and a caller already holding a root can
 * construct the binding directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.ui.widget.FadingImageView

/** Views of the TV user collection screen (fragment_hero_rows), looked up once. */
class FragmentUserCollectionBinding(@JvmField val root: FrameLayout) : LayoutBinding {
    /**
     * Initializers run in declaration order inside the constructor, so all fields are set before
     * any caller sees the binding.
     */
    @JvmField val title: TextView = root.findViewById(R.id.hero_title)
    @JvmField val tagline: TextView = root.findViewById(R.id.hero_tagline)
    @JvmField val ratingsView: TextView = root.findViewById(R.id.hero_metadata)
    @JvmField val genresView: TextView = root.findViewById(R.id.hero_genre_text)
    @JvmField val ratingText: TextView = root.findViewById(R.id.hero_rating_text)
    @JvmField val castView: TextView = root.findViewById(R.id.hero_cast)
    @JvmField val logoView: ImageView = root.findViewById(R.id.hero_logo)
    @JvmField val backdropView: ImageView = root.findViewById(R.id.hero_backdrop)
    @JvmField val backdropIncomingView: ImageView = root.findViewById(R.id.hero_backdrop_incoming)
    @JvmField val shadeView: View = root.findViewById(R.id.sidecar_scrim)
    @JvmField val fadingImage: FadingImageView = root.findViewById(R.id.hero_sidecar)
    @JvmField val ambientView: View = root.findViewById(R.id.ambient_background_overlay)
    @JvmField val rowsView: VerticalGridView = root.findViewById(R.id.content_rows)
    @JvmField val dimOverlay: View = root.findViewById(R.id.background_dim_overlay)
    @JvmField val loadingIndicator: ProgressBar = root.findViewById(R.id.loading_indicator)
    @JvmField val playButton: Button = root.findViewById(R.id.hero_play_button)
    @JvmField val infoButton: Button = root.findViewById(R.id.hero_more_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentUserCollectionBinding =
            FragmentUserCollectionBinding(inflater.inflate(R.layout.fragment_hero_rows, parent, false) as FrameLayout)
    }
}

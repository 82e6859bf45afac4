package unnamed

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/** Views of item_download: one download row. */
class DownloadItemBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val meta: TextView,
    @JvmField val progress: ProgressBar,
    @JvmField val statusIcon: ImageView,
    @JvmField val thumb: ImageView,
    @JvmField val title: TextView,
) : LayoutBinding

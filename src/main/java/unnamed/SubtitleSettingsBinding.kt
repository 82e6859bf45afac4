package unnamed

import android.view.View
import android.widget.LinearLayout

/** Views of the subtitle panel that the playback screen keeps: the panel and its colour swatches. */
class SubtitleSettingsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val colorCyan: View,
    @JvmField val colorGreen: View,
    @JvmField val colorMagenta: View,
    @JvmField val colorWhite: View,
    @JvmField val colorYellow: View,
) : LayoutBinding

package unnamed

import android.widget.TextView

/** A settings header: one TextView that is both root and title. */
class SettingsHeaderBinding(
    @JvmField val root: TextView,
    @JvmField val title: TextView,
) : LayoutBinding

package unnamed

import android.widget.TextView

/** A header item: one TextView that is both root and title. */
class HeaderItemBinding(
    @JvmField val root: TextView,
    @JvmField val title: TextView,
) : LayoutBinding

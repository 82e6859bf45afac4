package unnamed

import android.widget.TextView

/** A section header: one TextView that is both root and title. */
class SectionHeaderBinding(
    @JvmField val root: TextView,
    @JvmField val title: TextView,
) : LayoutBinding

package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileTraktMediaBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val placeholderText: TextView,
) : LayoutBinding

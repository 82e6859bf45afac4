package unnamed

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/** Views of the layout the screen inflates, looked up once. */
class AddonsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val addonsContentContainer: LinearLayout,
    @JvmField val addonsRecyclerView: RecyclerView,
    @JvmField val btnInstallAddon: MaterialButton,
    @JvmField val popularAddonsContainer: LinearLayout,
    @JvmField val popularAddonsSection: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

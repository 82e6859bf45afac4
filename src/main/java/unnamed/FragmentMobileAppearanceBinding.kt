package unnamed

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileAppearanceBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val headerCardSizes: SectionHeaderBinding,
    @JvmField val headerColorTheme: SectionHeaderBinding,
    @JvmField val headerHome: SectionHeaderBinding,
    @JvmField val headerInterface: SectionHeaderBinding,
    @JvmField val selectColorTheme: SelectRowBinding,
    @JvmField val selectLandscapeSize: SelectRowBinding,
    @JvmField val selectPosterSize: SelectRowBinding,
    @JvmField val settingsContentContainer: LinearLayout,
    @JvmField val toggleForceTvUi: ToggleRowBinding,
    @JvmField val toggleQuickPlayCw: ToggleRowBinding,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

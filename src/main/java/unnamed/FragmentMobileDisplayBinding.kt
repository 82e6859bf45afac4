package unnamed

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileDisplayBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val headerContent: SectionHeaderBinding,
    @JvmField val headerHomescreen: SectionHeaderBinding,
    @JvmField val headerLanguage: SectionHeaderBinding,
    @JvmField val headerLibrary: SectionHeaderBinding,
    @JvmField val selectLanguage: SelectRowBinding,
    @JvmField val selectMobileHeroSources: SelectRowBinding,
    @JvmField val settingsContentContainer: LinearLayout,
    @JvmField val sliderCwAirDateDelay: SliderRowBinding,
    @JvmField val toggleDebridLibrary: ToggleRowBinding,
    @JvmField val toggleGrayscaleUnwatched: ToggleRowBinding,
    @JvmField val toggleHideWatched: ToggleRowBinding,
    @JvmField val toggleHideWatchedFromCw: ToggleRowBinding,
    @JvmField val toggleMobileHero: ToggleRowBinding,
    @JvmField val toggleSeparateContinueWatching: ToggleRowBinding,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

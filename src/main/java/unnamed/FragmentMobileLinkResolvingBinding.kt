package unnamed

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButtonToggleGroup

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileLinkResolvingBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val headerAutoselect: SettingsHeaderBinding,
    @JvmField val headerDebridCloud: SettingsHeaderBinding,
    @JvmField val headerSorting: SettingsHeaderBinding,
    @JvmField val profileToggleGroup: MaterialButtonToggleGroup,
    @JvmField val selectPrimarySort: SettingsSelectBinding,
    @JvmField val selectSecondarySort: SettingsSelectBinding,
    @JvmField val selectTertiarySort: SettingsSelectBinding,
    @JvmField val settingsContentContainer: LinearLayout,
    @JvmField val sliderMaxWaitTime: SettingsSliderBinding,
    @JvmField val sliderMinLinks: SettingsSliderBinding,
    @JvmField val toggleAutoselect: SettingsToggleBinding,
    @JvmField val toggleCloudSanitization: SettingsToggleBinding,
    @JvmField val toggleDisableSortingCustom: SettingsToggleBinding,
    @JvmField val toggleHideSources: SettingsToggleBinding,
    @JvmField val toggleSeparateProfiles: SettingsToggleBinding,
    @JvmField val toggleSwapClickActions: SettingsToggleBinding,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

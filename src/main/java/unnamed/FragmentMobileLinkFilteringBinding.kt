package unnamed

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileLinkFilteringBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val chipGroupExclusions: ChipGroup,
    @JvmField val headerBitrate: SettingsHeaderBinding,
    @JvmField val headerCustomAddons: SettingsHeaderBinding,
    @JvmField val headerExclusions: SettingsHeaderBinding,
    @JvmField val headerHdr: SettingsHeaderBinding,
    @JvmField val headerQuality: SettingsHeaderBinding,
    @JvmField val inputExclusion: TextInputEditText,
    @JvmField val inputLayoutExclusion: TextInputLayout,
    @JvmField val settingsContentContainer: LinearLayout,
    @JvmField val sliderMaxBitrate: SettingsSliderRowBinding,
    @JvmField val sliderMinBitrate: SettingsSliderRowBinding,
    @JvmField val toggle1080p: SettingsToggleRowBinding,
    @JvmField val toggle4k: SettingsToggleRowBinding,
    @JvmField val toggle720p: SettingsToggleRowBinding,
    @JvmField val toggleCam: SettingsToggleRowBinding,
    @JvmField val toggleDisableFilteringCustom: SettingsToggleRowBinding,
    @JvmField val toggleDv: SettingsToggleRowBinding,
    @JvmField val toggleHdr: SettingsToggleRowBinding,
    @JvmField val toggleSd: SettingsToggleRowBinding,
    @JvmField val toggleUnknown: SettingsToggleRowBinding,
    @JvmField val toolbar: MaterialToolbar,
) : LayoutBinding

package unnamed

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/** Views of the layout the screen inflates, looked up once. */
class FragmentMobileSettingsBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val settingAbout: SettingsRowBinding,
    @JvmField val settingAccounts: SettingsRowBinding,
    @JvmField val settingAppearance: SettingsRowBinding,
    @JvmField val settingDisplay: SettingsRowBinding,
    @JvmField val settingDownloads: SettingsRowBinding,
    @JvmField val settingLayout: SettingsRowBinding,
    @JvmField val settingLibrary: SettingsRowBinding,
    @JvmField val settingLinkFiltering: SettingsRowBinding,
    @JvmField val settingLinkResolving: SettingsRowBinding,
    @JvmField val settingPlayback: SettingsRowBinding,
    @JvmField val settingScrapers: SettingsRowBinding,
    @JvmField val settingsContentContainer: LinearLayout,
) : LayoutBinding

/*
 * Presents the display settings screen as a leanback vertical grid. After the layout is inflated,
 * onViewCreated finds the list, sets its alignment, builds the setting rows and hands them to the
 * adapter. Each row reads its current value from the injected preferences repository when the list
 * is built, and its callback writes the new value back. The language row works differently: it
 * saves the choice through LocaleManager and, when saving reports a change, reloads localized data
 * with the database and then recreates the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DisplaySettingsFragment : HiltSettingsFragment() {
    /**
     * Both fields are injected; because they are lateinit, reading either one before injection
     * throws.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository
    /**
     * Used only by the language row, which passes it to LocaleManager.reloadLocalized.
     */
    @Inject lateinit var appDatabase: AppDatabase

    private lateinit var settingsList: VerticalGridView
    private lateinit var adapter: ItemViewHolder

    /**
     * The component must be a HiltFragmentEntryPoint; any other type fails the cast with a
     * ClassCastException.
     */
    override fun inject(component: Any) = (component as HiltFragmentEntryPoint).injectFragment(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_display, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.display_settings_list)

        settingsList.windowAlignment = androidx.leanback.widget.VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        // With both percentage offsets disabled, only the low-edge window alignment set above
        // decides where the list settles as focus moves.
        settingsList.windowAlignmentOffsetPercent = VerticalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
        settingsList.itemAlignmentOffsetPercent = VerticalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED

        // Rows are built only after settingsList exists and the fragment is attached, since
        // building calls getString and requireContext.
        val settingsItems = buildSettingsItems()
        adapter = ItemViewHolder(settingsItems)
        adapter.setItems(settingsItems)
        settingsList.adapter = adapter
    }

    /**
     * Builds a new list on every call and reads each preference at that moment, so the rows show a
     * snapshot of the current values. The callbacks later write to the repository but do not
     * rebuild the rows. The order is: the language header and dropdown, the layout header with
     * three toggles, then the content header with two toggles and the delay slider.
     */
    private fun buildSettingsItems(): MutableList<SettingsItem> =
        buildList {
            // Language setting at the top
            add(
                SettingsItem.Header(
                    id = "header_language",
                    title = getString(R.string.settings_language),
                ),
            )

            val currentLanguage = LocaleManager.getSavedLanguage(requireContext())
            // Turns the SUPPORTED_LANGUAGES map into a list of code-name pairs in the map's
            // iteration order, which sets the dropdown order. onSelect below finds the code again
            // from the display name and takes the first match if two names repeat. Its first()
            // call can fail only for a name that is not among the options, and all the options
            // come from these same pairs.
            val availableLanguages =
                LocaleManager.SUPPORTED_LANGUAGES
                    .map { (code, name) ->
                        code to name
                    }

            // If the saved code is not a key of SUPPORTED_LANGUAGES, the row shows "English" as
            // its value.
            add(
                SettingsItem.Dropdown(
                    id = "app_language",
                    label = getString(R.string.settings_language),
                    value = LocaleManager.SUPPORTED_LANGUAGES[currentLanguage] ?: "English",
                    options = availableLanguages.map { it.second },
                    dialogTitle = getString(R.string.settings_language),
                    onSelect = { newLanguageName ->
                        // A changed language first drops the cached TMDB text, then recreating the
                        // activity reloads its resources in the new language, and this screen is
                        // rebuilt with it. requireContext throws if the listener fires after the
                        // fragment is detached.
                        if (LocaleManager.saveLanguage(requireContext(), availableLanguages.first { it.second == newLanguageName }.first)) {
                            LocaleManager.reloadLocalized(requireContext(), appDatabase) { activity?.recreate() }
                        }
                    },
                ),
            )

            add(SettingsItem.Header(id = "header_layout", title = getString(R.string.setting_header_layout)))

            // Each toggle starts from the repository value read now and writes straight to the
            // same property on every change.
            add(
                SettingsItem.Toggle(
                    id = "prefer_grid_view",
                    label = getString(R.string.setting_prefer_grid),
                    description = getString(R.string.setting_prefer_grid_desc),
                    isEnabled = preferencesRepository.preferGridView,
                    onToggle = { newValue -> preferencesRepository.preferGridView = newValue },
                ),
            )

            add(
                SettingsItem.Toggle(
                    id = "grayscale_unwatched_episodes",
                    label = getString(R.string.setting_hide_unwatched_episodes),
                    description = getString(R.string.setting_hide_unwatched_episodes_desc),
                    isEnabled = preferencesRepository.grayscaleUnwatchedEpisodes,
                    onToggle = { newValue -> preferencesRepository.grayscaleUnwatchedEpisodes = newValue },
                ),
            )

            add(
                SettingsItem.Toggle(
                    id = "separate_continue_watching",
                    label = getString(R.string.setting_separate_cw),
                    description = getString(R.string.setting_separate_cw_desc),
                    isEnabled = preferencesRepository.separateContinueWatching,
                    onToggle = { newValue -> preferencesRepository.separateContinueWatching = newValue },
                ),
            )

            add(SettingsItem.Header(id = "header_content", title = getString(R.string.setting_header_content)))

            add(
                SettingsItem.Toggle(
                    id = "hide_watched",
                    label = getString(R.string.setting_hide_watched),
                    description = getString(R.string.setting_hide_watched_desc),
                    isEnabled = preferencesRepository.hideWatched,
                    onToggle = { newValue -> preferencesRepository.hideWatched = newValue },
                ),
            )

            add(
                SettingsItem.Toggle(
                    id = "hide_watched_from_cw",
                    label = getString(R.string.setting_hide_watched_cw),
                    description = getString(R.string.setting_hide_watched_cw_desc),
                    isEnabled = preferencesRepository.hideWatchedFromContinueWatching,
                    onToggle = { newValue -> preferencesRepository.hideWatchedFromContinueWatching = newValue },
                ),
            )

            // The delay slider covers 0 to 30 in steps of 1, and every change is stored at once in
            // continueWatchingAirDateDelayDays.
            add(
                SettingsItem.Slider(
                    id = "cw_air_date_delay",
                    label = getString(R.string.setting_cw_air_date_delay),
                    value = preferencesRepository.continueWatchingAirDateDelayDays,
                    min = 0,
                    max = 30,
                    unit = "days",
                    step = 1,
                    onValueChange = { newValue -> preferencesRepository.continueWatchingAirDateDelayDays = newValue },
                ),
            )
        }.toMutableList()

    private fun refreshSettingsList() {
        val newList = buildSettingsItems()
        GridFocusRestorer.restoreFocus(settingsList, adapter, newList)
    }
}

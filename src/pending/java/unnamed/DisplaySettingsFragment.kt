package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Display and language settings screen. Hilt fills the injected fields before onViewCreated reads
 * them through buildSettingsItems.
 */
@AndroidEntryPoint
class DisplaySettingsFragment : Fragment() {
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var appDatabase: AppDatabase

    private lateinit var settingsList: VerticalGridView
    /**
     * Set in onViewCreated; refreshSettingsList throws UninitializedPropertyAccessException if it
     * is called before then.
     */
    private lateinit var adapter: SearchUi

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

        // Low-edge alignment keeps the first rows from being scrolled past the top. -1 turns off
        // the percent-based offsets, leaving only fixed offsets.
        settingsList.windowAlignment = androidx.leanback.widget.VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        settingsList.windowAlignmentOffsetPercent = -1f
        settingsList.itemAlignmentOffsetPercent = -1f

        val settingsItems = buildSettingsItems()
        adapter = SearchUi(settingsItems)
        adapter.setItems(settingsItems)
        settingsList.adapter = adapter
    }

    /**
     * Reads every stored value at call time, so each call reflects the current preferences. Each
     * header comes before the items of its section.
     */
    private fun buildSettingsItems(): MutableList<SearchActions> =
        buildList {
            // Language setting at the top
            add(
                SearchActions.Header2(
                    id = "header_language",
                    title = getString(R.string.settings_language),
                ),
            )

            val currentLanguage = LocaleManager.getSavedLanguage(requireContext())
            // Turns the map into a list of code-to-name pairs, in the map's own iteration order.
            val availableLanguages =
                LocaleManager.SUPPORTED_LANGUAGES
                    .map { (code, name) ->
                        code to name
                    }

            add(
                SearchActions.Dropdown(
                    id = "app_language",
                    label = getString(R.string.settings_language),
                    value = LocaleManager.SUPPORTED_LANGUAGES[currentLanguage] ?: "English",
                    description = getString(R.string.settings_language),
                    options = availableLanguages,
                    listener =
                        SettingChangeListener { newLanguageCode ->
                            LocaleManager.setLanguage(requireContext(), newLanguageCode)
                            // Recreating the activity reloads its resources in the new language,
                            // and this screen is rebuilt with it. requireContext throws if the
                            // listener fires after the fragment is detached.
                            requireActivity().recreate()
                        },
                ),
            )

            add(SearchActions.Header2(id = "header_layout", title = getString(R.string.setting_header_layout)))

            add(
                SearchActions.Toggle(
                    id = "prefer_grid_view",
                    label = getString(R.string.setting_prefer_grid),
                    description = getString(R.string.setting_prefer_grid_desc),
                    value = preferencesRepository.getPreferGridView(),
                    listener =
                        SettingChangeListener { newValue ->
                            preferencesRepository.setPreferGridView(newValue)
                        },
                ),
            )

            add(
                SearchActions.Toggle(
                    id = "grayscale_unwatched_episodes",
                    label = getString(R.string.setting_hide_unwatched_episodes),
                    description = getString(R.string.setting_hide_unwatched_episodes_desc),
                    value = preferencesRepository.getGrayscaleUnwatchedEpisodes(),
                    listener =
                        SettingChangeListener { newValue ->
                            preferencesRepository.setGrayscaleUnwatchedEpisodes(newValue)
                        },
                ),
            )

            add(
                SearchActions.Toggle(
                    id = "separate_continue_watching",
                    label = getString(R.string.setting_separate_cw),
                    description = getString(R.string.setting_separate_cw_desc),
                    value = preferencesRepository.getSeparateContinueWatching(),
                    listener =
                        SettingChangeListener { newValue ->
                            preferencesRepository.setSeparateContinueWatching(newValue)
                        },
                ),
            )

            add(SearchActions.Header2(id = "header_content", title = getString(R.string.setting_header_content)))

            add(
                SearchActions.Toggle(
                    id = "hide_watched",
                    label = getString(R.string.setting_hide_watched),
                    description = getString(R.string.setting_hide_watched_desc),
                    value = preferencesRepository.getHideWatched(),
                    listener =
                        SettingChangeListener { newValue ->
                            preferencesRepository.setHideWatched(newValue)
                        },
                ),
            )

            add(
                SearchActions.Toggle(
                    id = "hide_watched_from_cw",
                    label = getString(R.string.setting_hide_watched_cw),
                    description = getString(R.string.setting_hide_watched_cw_desc),
                    value = preferencesRepository.getHideWatchedFromContinueWatching(),
                    listener =
                        SettingChangeListener { newValue ->
                            preferencesRepository.setHideWatchedFromContinueWatching(newValue)
                        },
                ),
            )

            // Whole days from 0 to 30 inclusive with step 1, giving 31 positions.
            add(
                SearchActions.Slider2(
                    id = "cw_air_date_delay",
                    title = getString(R.string.setting_cw_air_date_delay),
                    initialValue = preferencesRepository.getContinueWatchingAirDateDelayDays(),
                    minValue = 0,
                    maxValue = 30,
                    unit = "days",
                    steps = 1,
                    onValueChanged =
                        SettingChangeListener { newValue ->
                            preferencesRepository.setContinueWatchingAirDateDelayDays(newValue)
                        },
                ),
            )
        }.toMutableList()

    /**
     * Needs onViewCreated to have run first. Focus is restored against the rebuilt list, so rows
     * keep the same ids across rebuilds.
     */
    private fun refreshSettingsList() {
        val newList = buildSettingsItems()
        GridFocusRestorer.restoreFocus(settingsList, adapter, newList)
    }
}

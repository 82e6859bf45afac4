/*
 * Builds the sorting, autoselect and debrid-cloud rows from LinkFilterPreferences, and every
 * callback writes its value straight back to those preferences. Two rows change what the other
 * rows show. The separate-profiles toggle adds or removes the movies/shows selector, and the
 * selector changes whose sort and autoselect values are read. Both call refresh, which rebuilds
 * every row through GridFocusRestorer. All other rows only write their value and leave the list as
 * it is.
 */
package com.quadevex.ps.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.LinkFilterPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.GridFocusRestorer
import unnamed.HiltSettingsFragment
import unnamed.ItemViewHolder
import unnamed.SettingsItem

/**
 * Link resolving (TV): how sources are sorted, when the best one plays by itself, and the debrid
 * cloud clean-up. With separate profiles on, the sort and autoselect rows edit the profile chosen
 * (movies or shows).
 */
@AndroidEntryPoint
class LinkResolvingFragment : HiltSettingsFragment() {

    @Inject lateinit var linkFilterPreferences: LinkFilterPreferences

    private lateinit var settingsList: VerticalGridView
    private lateinit var adapter: ItemViewHolder

    /**
     * The component is cast to the generated injector for this class. This must happen before
     * onViewCreated reads linkFilterPreferences.
     */
    override fun inject(component: Any) = (component as LinkResolvingFragment_GeneratedInjector).injectLinkResolvingFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.settings_list)
        adapter = ItemViewHolder(buildSettingsItems())
        settingsList.adapter = adapter
    }

    /** Rebuilds the rows whose values depend on the profile being edited. */
    private fun refresh() = GridFocusRestorer.restoreFocus(settingsList, adapter, buildSettingsItems())

    private fun buildSettingsItems(): List<SettingsItem> = buildList {
        val prefs = linkFilterPreferences
        // The options are the enum names in declaration order. The card's callbacks turn the
        // chosen name back with valueOf, which throws on any name that is not in SortMethod, so
        // the options must stay exactly these names.
        val methods = ArrayList(LinkFilterPreferences.SortMethod.entries.map { it.name })
        add(SettingsItem.Header("header_sorting", getString(R.string.setting_header_sorting)))
        add(SettingsItem.Toggle("separate_profiles", getString(R.string.setting_separate_profiles), prefs.separateProfilesEnabled) {
            prefs.separateProfilesEnabled = it
            refresh()
        })
        // The selector is only built while separate profiles are on; otherwise the rows edit one
        // shared set of values.
        if (prefs.separateProfilesEnabled) {
            val movies = getString(R.string.setting_profile_movies)
            val shows = getString(R.string.setting_profile_shows)
            // The choice is compared as localized text. The movies label sets
            // activeProfileIsMovie, any other label means shows, and refresh then reloads the rows
            // with that profile's values.
            add(SettingsItem.SegmentedSelect("profile", getString(R.string.setting_profile), null, if (prefs.activeProfileIsMovie) movies else shows, listOf(movies, shows)) {
                prefs.activeProfileIsMovie = it == movies
                refresh()
            })
        }
        // The three sort levels are written one by one; choosing one level does not change the
        // other two or rebuild the card.
        add(
            SettingsItem.SortMethodCard(
                primaryMethod = prefs.primarySortMethod.name,
                secondaryMethod = prefs.secondarySortMethod.name,
                tertiaryMethod = prefs.tertiarySortMethod.name,
                options = methods,
                onPrimaryChange = { prefs.primarySortMethod = LinkFilterPreferences.SortMethod.valueOf(it) },
                onSecondaryChange = { prefs.secondarySortMethod = LinkFilterPreferences.SortMethod.valueOf(it) },
                onTertiaryChange = { prefs.tertiarySortMethod = LinkFilterPreferences.SortMethod.valueOf(it) },
            ),
        )
        add(SettingsItem.Toggle("disable_sorting_custom", getString(R.string.setting_disable_sorting_custom), prefs.disableSortingForCustomAddons) {
            prefs.disableSortingForCustomAddons = it
        })

        add(SettingsItem.Header("header_autoselect", getString(R.string.setting_header_autoselect)))
        add(SettingsItem.Toggle("autoselect", getString(R.string.setting_autoselect), prefs.autoselectEnabled) { prefs.autoselectEnabled = it })
        // At least 1 and at most 20 links are needed before autoselect; the wait runs from 5 to 60
        // seconds in steps of 5, giving 5, 10, and so on up to 60.
        add(SettingsItem.Slider("min_links", getString(R.string.setting_min_links), prefs.minLinkCountForAutoselect, 1, 20) { prefs.minLinkCountForAutoselect = it })
        add(SettingsItem.Slider("max_wait", getString(R.string.setting_max_wait), prefs.maxWaitTimeSeconds, 5, 60, "s", 5) { prefs.maxWaitTimeSeconds = it })
        add(SettingsItem.Toggle("hide_sources", getString(R.string.setting_hide_sources), prefs.hideSourcesOnAutoplay) { prefs.hideSourcesOnAutoplay = it })
        add(
            SettingsItem.Toggle("swap_click_actions", getString(R.string.setting_swap_click_actions), prefs.swapClickActions, getString(R.string.setting_swap_click_actions_desc)) {
                prefs.swapClickActions = it
            },
        )

        add(SettingsItem.Header("header_debrid_cloud", getString(R.string.setting_header_debrid_cloud)))
        // This writes the flag only; the clean-up itself happens wherever the preference is read.
        add(SettingsItem.Toggle("cloud_sanitization", getString(R.string.setting_cloud_sanitization), prefs.cloudSanitizationEnabled) { prefs.cloudSanitizationEnabled = it })
    }
}

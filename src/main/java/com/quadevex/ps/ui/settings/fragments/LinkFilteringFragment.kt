/*
 * Builds the filter rows from LinkFilterPreferences when the view is created: one toggle per
 * Quality entry, the hdr and dv toggles, minimum and maximum bitrate sliders, an exclusion tag
 * list and a toggle for custom addons. Quality toggles write to the preferences directly. The
 * other rows pass their new value to FilterSettingsCallback with a kind from 0 to 6. applyFilters
 * rebuilds every row from the stored values through GridFocusRestorer, so it must run only after
 * onViewCreated has set the list and the adapter.
 */
package com.quadevex.ps.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.repository.Quality
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FilterSettingsCallback
import unnamed.GridFocusRestorer
import unnamed.Hilt_LinkFilteringFragment
import unnamed.ItemViewHolder
import unnamed.SettingsItem

/**
 * Link filtering (TV): which qualities, HDR formats, bitrates and words a source list keeps.
 * Every change is written to [LinkFilterPreferences] at once; the sources screen reads them there.
 */
@AndroidEntryPoint
class LinkFilteringFragment : Hilt_LinkFilteringFragment() {

    /**
     * Filled by Hilt when the fragment attaches; getFilters returns this same instance.
     */
    @Inject lateinit var linkFilterPreferences: LinkFilterPreferences

    private lateinit var settingsList: VerticalGridView
    private lateinit var adapter: ItemViewHolder

    fun getFilters(): LinkFilterPreferences = linkFilterPreferences

    /** Shows the filters as now stored, keeping focus on the row that changed them. */
    fun applyFilters() = GridFocusRestorer.restoreFocus(settingsList, adapter, buildSettingsItems())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.settings_list)
        // The rows are built at once because the preferences are read synchronously, with no load
        // step as in the accounts list.
        adapter = ItemViewHolder(buildSettingsItems())
        settingsList.adapter = adapter
    }

    private fun buildSettingsItems(): List<SettingsItem> = buildList {
        val filters = linkFilterPreferences
        add(SettingsItem.Header("header_quality", getString(R.string.setting_header_quality)))
        // Each toggle id is quality_ plus the lowercased enum name, so ids stay distinct across
        // entries. A change writes only that quality's flag and does not rebuild the list.
        Quality.entries.forEach { quality ->
            add(SettingsItem.Toggle("quality_${quality.name.lowercase()}", quality.label, filters.getQuality(quality), showStateSubtitle = true) {
                filters.setQuality(quality, it)
            })
        }
        // Kind 0 takes the hdr toggle's new state and kind 1 takes the dv toggle's.
        add(SettingsItem.Toggle("hdr", getString(R.string.setting_hdr), filters.getHdrEnabled()) { FilterSettingsCallback(this@LinkFilteringFragment, 0).invoke(it) })
        add(SettingsItem.Toggle("dv", getString(R.string.setting_dv), filters.getDvEnabled()) { FilterSettingsCallback(this@LinkFilteringFragment, 1).invoke(it) })

        add(SettingsItem.Header("header_bitrate", getString(R.string.setting_header_bitrate)))
        // 0 means no limit; the sliders go in steps of 5 Mbps up to 100.
        add(SettingsItem.Slider("min_bitrate", getString(R.string.setting_min_bitrate), filters.getMinBitrateMbps(), 0, 100, "Mbps", 5, getString(R.string.setting_no_limit)) {
            // Kind 2 gets the new minimum and kind 3 the new maximum. A value of 0 on either
            // slider means no limit.
            FilterSettingsCallback(this@LinkFilteringFragment, 2).invoke(it)
        })
        add(SettingsItem.Slider("max_bitrate", getString(R.string.setting_max_bitrate), filters.getMaxBitrateMbps(), 0, 100, "Mbps", 5, getString(R.string.setting_no_limit)) {
            FilterSettingsCallback(this@LinkFilteringFragment, 3).invoke(it)
        })

        add(SettingsItem.Header("header_exclusions", getString(R.string.setting_header_exclusions)))
        // The tags shown are the stored phrases at the time the rows were built. Adding a tag
        // sends kind 4 with its text, and removing one sends kind 5.
        add(
            SettingsItem.TagInput(
                label = getString(R.string.label_exclusion_hint),
                tags = filters.getExcludePhrases(),
                onAddTag = { FilterSettingsCallback(this@LinkFilteringFragment, 4).invoke(it) },
                onRemoveTag = { FilterSettingsCallback(this@LinkFilteringFragment, 5).invoke(it) },
            ),
        )
        // Kind 6 takes the new state of this toggle.
        add(SettingsItem.Toggle("disable_filtering_custom", getString(R.string.setting_disable_filtering_custom), filters.getDisableFilteringForCustomAddons()) {
            FilterSettingsCallback(this@LinkFilteringFragment, 6).invoke(it)
        })
    }
}

package com.quadevex.ps.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AboutFragment
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddonsFragment
import unnamed.DisplaySettingsFragment
import unnamed.HiltSettingsActivityBase
import unnamed.ItemViewHolder
import unnamed.LocaleManager
import unnamed.PlaybackSettingsFragment
import unnamed.SettingsItem

/**
 * TV settings: a menu of sections on the left, the chosen section's screen on the right. Opened
 * from the home and movies navigation docks and from the profile picker.
 */
@AndroidEntryPoint
class SettingsActivity : HiltSettingsActivityBase() {

    private class Section(val id: String, val title: Int, val description: Int, val create: () -> Fragment)

    private val sections = listOf(
        Section("accounts", R.string.settings_accounts, R.string.settings_accounts_desc) { AccountsFragment() },
        Section("addons", R.string.settings_addons, R.string.settings_addons_desc) { AddonsFragment() },
        Section("layout", R.string.settings_layout, R.string.settings_layout_desc) { RowCustomizationFragment() },
        Section("display", R.string.settings_display, R.string.settings_display_desc) { DisplaySettingsFragment() },
        Section("playback", R.string.settings_playback, R.string.settings_playback_desc) { PlaybackSettingsFragment() },
        Section("link_filtering", R.string.settings_link_filtering, R.string.settings_link_filtering_desc) { LinkFilteringFragment() },
        Section("link_resolving", R.string.settings_link_resolving, R.string.settings_link_resolving_desc) { LinkResolvingFragment() },
        Section("about", R.string.settings_about, R.string.settings_about_desc) { AboutFragment() },
    )

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val items = sections.map { SettingsItem.Header(it.id, getString(it.title), getString(it.description)) }
        findViewById<VerticalGridView>(R.id.settings_menu).adapter = ItemViewHolder(items, ::onItemSelected)
        // A recreated activity (a language change) keeps the section its fragment manager restored.
        if (savedInstanceState == null) onItemSelected(items.first())
    }

    /** Shows the section of a menu item. */
    fun onItemSelected(item: SettingsItem) {
        val section = sections.first { it.id == (item as SettingsItem.Header).id }
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, section.create(), section.id)
            .commit()
    }
}

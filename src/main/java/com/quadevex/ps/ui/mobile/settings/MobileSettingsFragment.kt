/*
 * Builds the top-level settings menu, whose rows each open a sub-screen. onCreateView inflates the
 * layout, looks up every row by ID and throws on the first missing one, then stores the rows in a
 * nullable binding that onDestroyView clears. onViewCreated fills each row with an icon, title and
 * description and gives it a click listener that goes through navigateTo. The library row's
 * visibility follows PreferencesRepository.showDebridLibrary and is checked again on every resume,
 * so a change made on another screen shows on return.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentMobileSettingsBinding
import unnamed.HiltBaseFragment
import unnamed.SettingsRowBinding
import unnamed.applyPaddingInsets

@AndroidEntryPoint
class MobileSettingsFragment : HiltBaseFragment() {
    /**
     * Read here only for the debrid library flag.
     */
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * Valid only between onCreateView and onDestroyView; the !! reads below throw outside that
     * window.
     */
    private var binding: FragmentMobileSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_settings, container, false)

        // Bind the layout's child views; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each row is an included layout wrapped by bind. Its icon, title and description views
        // are reached later through .layout.
        val settingAbout = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_about) ?: missingView(R.id.setting_about)
        )
        val settingAccounts = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_accounts) ?: missingView(R.id.setting_accounts)
        )
        val settingAppearance = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_appearance) ?: missingView(R.id.setting_appearance)
        )
        val settingDisplay = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_display) ?: missingView(R.id.setting_display)
        )
        val settingDownloads = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_downloads) ?: missingView(R.id.setting_downloads)
        )
        val settingLayout = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_layout) ?: missingView(R.id.setting_layout)
        )
        val settingLibrary = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_library) ?: missingView(R.id.setting_library)
        )
        val settingLinkFiltering = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_link_filtering) ?: missingView(R.id.setting_link_filtering)
        )
        val settingLinkResolving = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_link_resolving) ?: missingView(R.id.setting_link_resolving)
        )
        val settingPlayback = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_playback) ?: missingView(R.id.setting_playback)
        )
        val settingScrapers = SettingsRowBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.setting_scrapers) ?: missingView(R.id.setting_scrapers)
        )
        val settingsContentContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settings_content_container)
            ?: missingView(R.id.settings_content_container)

        // Assumes the layout root is a NestedScrollView; any other root fails here with
        // ClassCastException.
        val root = view as NestedScrollView
        binding = FragmentMobileSettingsBinding(
            root,
            settingAbout, settingAccounts, settingAppearance, settingDisplay,
            settingDownloads, settingLayout, settingLibrary, settingLinkFiltering,
            settingLinkResolving, settingPlayback, settingScrapers,
            settingsContentContainer
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the row references once the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply bottom inset to content container (scroll view is full-screen)
        binding!!.settingsContentContainer.applyPaddingInsets(top = true, bottom = true)

        // Account
        bindSettingRow(R.drawable.ic_user, R.string.settings_accounts, R.string.settings_accounts_desc, binding!!.settingAccounts.layout)

        // The scrapers row is labelled with the addons strings and, below, opens addonsFragment.
        bindSettingRow(R.drawable.ic_add, R.string.settings_addons, R.string.settings_addons_desc, binding!!.settingScrapers.layout)
        bindSettingRow(R.drawable.ic_library, R.string.settings_library, R.string.settings_library_desc, binding!!.settingLibrary.layout)
        bindSettingRow(R.drawable.ic_download, R.string.settings_downloads, R.string.settings_downloads_desc, binding!!.settingDownloads.layout)
        bindSettingRow(R.drawable.ic_layout, R.string.settings_layout, R.string.settings_layout_desc, binding!!.settingLayout.layout)
        bindSettingRow(R.drawable.ic_link, R.string.settings_link_resolving, R.string.settings_link_resolving_desc, binding!!.settingLinkResolving.layout)
        bindSettingRow(R.drawable.ic_filter, R.string.settings_link_filtering, R.string.settings_link_filtering_desc, binding!!.settingLinkFiltering.layout)
        bindSettingRow(R.drawable.ic_play_circle, R.string.settings_playback, R.string.settings_playback_desc, binding!!.settingPlayback.layout)

        // Appearance
        val appearanceRow = binding!!.settingAppearance.layout
        // The appearance row is filled inline with literal text instead of string resources, using
        // the same three view IDs as bindSettingRow.
        appearanceRow.findViewById<ImageView>(R.id.settings_icon).setImageResource(R.drawable.ic_palette)
        appearanceRow.findViewById<TextView>(R.id.settings_title).text = "Appearance"
        appearanceRow.findViewById<TextView>(R.id.settings_description).text = "Color theme, card sizes and interface"

        bindSettingRow(R.drawable.ic_monitor, R.string.settings_display, R.string.settings_display_desc, binding!!.settingDisplay.layout)

        // Other
        bindSettingRow(R.drawable.ic_info, R.string.settings_about, R.string.settings_about_desc, binding!!.settingAbout.layout)

        // Click listeners
        binding!!.settingAccounts.layout.setOnClickListener { navigateTo(R.id.accountsFragment) }
        binding!!.settingScrapers.layout.setOnClickListener { navigateTo(R.id.addonsFragment) }
        binding!!.settingLibrary.layout.setOnClickListener { navigateTo(R.id.libraryFragment) }
        binding!!.settingDownloads.layout.setOnClickListener { navigateTo(R.id.downloadsFragment) }
        binding!!.settingLayout.layout.setOnClickListener { navigateTo(R.id.layoutFragment) }
        binding!!.settingLinkResolving.layout.setOnClickListener { navigateTo(R.id.linkResolvingFragment) }
        binding!!.settingLinkFiltering.layout.setOnClickListener { navigateTo(R.id.linkFilteringFragment) }
        binding!!.settingPlayback.layout.setOnClickListener { navigateTo(R.id.playbackFragment) }
        binding!!.settingAppearance.layout.setOnClickListener { navigateTo(R.id.appearanceFragment) }
        binding!!.settingDisplay.layout.setOnClickListener { navigateTo(R.id.displayFragment) }
        binding!!.settingAbout.layout.setOnClickListener { navigateTo(R.id.aboutFragment) }

        // Sets the library row's visibility before the first onResume.
        updateDebridLibraryVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, so coming back from a sub-screen reflects a changed flag.
        updateDebridLibraryVisibility()
    }

    /**
     * Shows the library row only when the debrid library is enabled.
     */
    private fun updateDebridLibraryVisibility() {
        val showDebridLibrary = preferencesRepository.showDebridLibrary
        // GONE rather than INVISIBLE, so the list closes up around the hidden row.
        binding!!.settingLibrary.layout.visibility = if (showDebridLibrary) View.VISIBLE else View.GONE
    }

    fun navigateTo(destinationId: Int) {
            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
            // Navigates only while this fragment is the current destination. A tap that arrives
            // after navigation has already moved elsewhere finds a different destination and is
            // dropped, so the screen is not opened twice.
            if (navController.currentDestination?.id == R.id.mobileSettingsFragment) {
                navController.navigate(destinationId)
        }
    }

    /**
     * Assumes the row layout contains settings_icon, settings_title and settings_description, and
     * fills them from resource IDs.
     */
    private fun bindSettingRow(iconRes: Int, titleRes: Int, descriptionRes: Int, view: View) {
        view.findViewById<ImageView>(R.id.settings_icon).setImageResource(iconRes)
        view.findViewById<TextView>(R.id.settings_title).setText(titleRes)
        view.findViewById<TextView>(R.id.settings_description).setText(descriptionRes)
    }
}

/*
 * Builds the link-resolving settings screen and writes every change straight back to the injected
 * LinkFilterPreferences. onCreateView inflates the layout, looks up each child view and throws on
 * the first missing one, then stores them in a nullable binding that every later step reads.
 * onViewCreated wires the separate-profiles switch, the Movies/Shows button group, the
 * debrid-cloud switch and the click-action switch, then calls bindProfileSettings.
 * bindProfileSettings fills the autoselect, slider and sort rows. It runs again whenever the
 * active profile flag or the autoselect switch changes, so those rows re-read the preferences. All
 * binding access must happen between onCreateView and onDestroyView.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentMobileLinkResolvingBinding
import unnamed.Hilt_MobileLinkResolvingFragment
import unnamed.Internal
import unnamed.SettingsHeaderBinding
import unnamed.SettingsSelectBinding
import unnamed.SettingsSliderBinding
import unnamed.SettingsToggleBinding
import unnamed.applyPaddingInsets

@Internal
@AndroidEntryPoint
class MobileLinkResolvingFragment : Hilt_MobileLinkResolvingFragment() {
    /**
     * Every row on this screen reads its starting value from here, and each control's callback
     * writes its new value back here.
     */
    @Inject
    lateinit var linkFilterPreferences: LinkFilterPreferences


    /**
     * Set in onCreateView and cleared in onDestroyView. The many !! reads below assume they run
     * while a view exists and throw otherwise.
     */
    private var binding: FragmentMobileLinkResolvingBinding? = null




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_link_resolving, container, false)

        // Bind the layout's child views; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The two profile buttons are only checked for presence. They are used later by ID through
        // profileToggleGroup, not through the binding.
        ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_profile_movies) ?: missingView(R.id.btn_profile_movies)
        ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_profile_shows) ?: missingView(R.id.btn_profile_shows)
        val headerAutoselectView = ViewBindings.findChildViewById<TextView>(view, R.id.header_autoselect)
            ?: missingView(R.id.header_autoselect)
        // A header is a bare TextView, so the same view is passed as both the binding root and its
        // title.
        val headerAutoselect = SettingsHeaderBinding(headerAutoselectView, headerAutoselectView)
        val headerDebridCloudView = ViewBindings.findChildViewById<TextView>(view, R.id.header_debrid_cloud)
            ?: missingView(R.id.header_debrid_cloud)
        val headerDebridCloud = SettingsHeaderBinding(headerDebridCloudView, headerDebridCloudView)
        val headerSortingView = ViewBindings.findChildViewById<TextView>(view, R.id.header_sorting)
            ?: missingView(R.id.header_sorting)
        val headerSorting = SettingsHeaderBinding(headerSortingView, headerSortingView)
        val profileToggleGroup = ViewBindings.findChildViewById<MaterialButtonToggleGroup>(view, R.id.profile_toggle_group)
            ?: missingView(R.id.profile_toggle_group)
        // Included rows are wrapped with bind on their root view. The helpers in the companion
        // then look up the title, value, slider and switch views inside each row by ID.
        val selectPrimarySort = SettingsSelectBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.select_primary_sort) ?: missingView(R.id.select_primary_sort)
        )
        val selectSecondarySort = SettingsSelectBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.select_secondary_sort) ?: missingView(R.id.select_secondary_sort)
        )
        val selectTertiarySort = SettingsSelectBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.select_tertiary_sort) ?: missingView(R.id.select_tertiary_sort)
        )
        val settingsContentContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settings_content_container)
            ?: missingView(R.id.settings_content_container)
        val sliderMaxWaitTime = SettingsSliderBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.slider_max_wait_time) ?: missingView(R.id.slider_max_wait_time)
        )
        val sliderMinLinks = SettingsSliderBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.slider_min_links) ?: missingView(R.id.slider_min_links)
        )
        val toggleAutoselect = SettingsToggleBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toggle_autoselect) ?: missingView(R.id.toggle_autoselect)
        )
        val toggleCloudSanitization = SettingsToggleBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toggle_cloud_sanitization)
                ?: missingView(R.id.toggle_cloud_sanitization)
        )
        val toggleDisableSortingCustom = SettingsToggleBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toggle_disable_sorting_custom)
                ?: missingView(R.id.toggle_disable_sorting_custom)
        )
        val toggleHideSources = SettingsToggleBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toggle_hide_sources) ?: missingView(R.id.toggle_hide_sources)
        )
        val toggleSeparateProfiles = SettingsToggleBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toggle_separate_profiles)
                ?: missingView(R.id.toggle_separate_profiles)
        )
        val toggleSwapClickActions = SettingsToggleBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.toggle_swap_click_actions)
                ?: missingView(R.id.toggle_swap_click_actions)
        )
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)

        // Assumes the layout root is a CoordinatorLayout; any other root type fails here with
        // ClassCastException.
        val root = view as CoordinatorLayout
        val localBinding = FragmentMobileLinkResolvingBinding(
            root,
            headerAutoselect, headerDebridCloud, headerSorting,
            profileToggleGroup,
            selectPrimarySort, selectSecondarySort, selectTertiarySort,
            settingsContentContainer,
            sliderMaxWaitTime, sliderMinLinks,
            toggleAutoselect, toggleCloudSanitization, toggleDisableSortingCustom,
            toggleHideSources, toggleSeparateProfiles, toggleSwapClickActions,
            toolbar
        )
        // Assigned only after every lookup has succeeded, so a missing view leaves binding null.
        binding = localBinding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone. Any binding!! call after this point
        // throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for bottom inset padding only on the content container.
        binding!!.settingsContentContainer.applyPaddingInsets(top = false, bottom = true)
        binding!!.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon pops this fragment off the parent's back stack.
            parentFragmentManager.popBackStack()
        }



        // Separate profiles toggle
        bindToggleItem(
            binding!!.toggleSeparateProfiles.layout,
            "Separate Movie & Show Profiles",
            linkFilterPreferences.separateProfilesEnabled,
            "Use different autoselect and sorting settings for movies and TV shows"
        ) { enabled ->
            linkFilterPreferences.separateProfilesEnabled = enabled
            // Switching the feature off hides the Movies/Shows selector at once. The active
            // profile flag itself is not changed by this callback.
            binding!!.profileToggleGroup.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        // Profile toggle visibility — hidden by default, shown when feature is enabled
        binding!!.profileToggleGroup.visibility = if (linkFilterPreferences.separateProfilesEnabled) View.VISIBLE else View.GONE

        // Always start on Movies
        binding!!.profileToggleGroup.check(com.quadevex.ps.R.id.btn_profile_movies)
        // Set directly because check() above runs before the listener is added below, so that
        // listener does not fire for this initial selection.
        linkFilterPreferences.activeProfileIsMovie = true

        binding!!.profileToggleGroup.addOnButtonCheckedListener { _, buttonId, isChecked ->
            if (isChecked) {
                // Any checked button other than Movies selects the show profile. Filtering on
                // isChecked keeps the unchecking of the previous button from causing a second
                // rebind.
                linkFilterPreferences.activeProfileIsMovie = buttonId == com.quadevex.ps.R.id.btn_profile_movies
                // Rebinds the autoselect and sorting rows so they are read again after the profile
                // flag changed.
                bindProfileSettings()
            }
        }

        // Section headers
        binding!!.headerAutoselect.title.text = "AUTOSELECT"
        binding!!.headerSorting.title.text = "SORTING"

        // Runs after activeProfileIsMovie is set to true above, so the first bind reads the
        // preferences with the Movies flag in place.
        bindProfileSettings()

        // Debrid cloud
        binding!!.headerDebridCloud.title.text = "DEBRID CLOUD"
        // Not part of bindProfileSettings, so profile switches never rebind this row.
        bindToggleItem(
            binding!!.toggleCloudSanitization.layout,
            "Cloud Sanitization",
            linkFilterPreferences.cloudSanitizationEnabled,
            "Auto-remove resolved sources from debrid cloud"
        ) { enabled -> linkFilterPreferences.cloudSanitizationEnabled = enabled }

        // Swap Click Actions
        bindToggleItem(
            binding!!.toggleSwapClickActions.layout,
            getString(com.quadevex.ps.R.string.setting_swap_click_actions),
            linkFilterPreferences.swapClickActions,
            getString(com.quadevex.ps.R.string.setting_swap_click_actions_desc)
        ) { enabled -> linkFilterPreferences.swapClickActions = enabled }

    }

    /**
     * Binds the autoselect and sorting settings of the active profile.
     */
    fun bindProfileSettings() {
        // Autoselect
        bindToggleItem(
            binding!!.toggleAutoselect.layout,
            "Enable Autoselect",
            linkFilterPreferences.autoselectEnabled,
            "Automatically select best link when enough are available"
        ) { enabled ->
            linkFilterPreferences.autoselectEnabled = enabled
            // Rebinds the whole profile section so the three autoselect-dependent rows below
            // appear or disappear to match the value just stored.
            bindProfileSettings()
        }
        // The minimum-links slider, the wait-time slider and the hide-sources switch are visible
        // only while autoselect is on. Each check reads the preference, so it follows whatever the
        // autoselect toggle just stored.
        binding!!.sliderMinLinks.layout.visibility = if (linkFilterPreferences.autoselectEnabled) View.VISIBLE else View.GONE
        // Range is 1 to 20 with an empty suffix, so a stored 5 displays as "5".
        bindSliderItem(
            binding!!.sliderMinLinks.layout,
            "Minimum Links",
            linkFilterPreferences.minLinkCountForAutoselect,
            1, 20, ""
        ) { value -> linkFilterPreferences.minLinkCountForAutoselect = value }

        binding!!.sliderMaxWaitTime.layout.visibility = if (linkFilterPreferences.autoselectEnabled) View.VISIBLE else View.GONE
        // Range is 10 to 120 with an "s" suffix. A stored 30 displays as "30s"; dragging to 45
        // shows "45s" and stores 45.
        bindSliderItem(
            binding!!.sliderMaxWaitTime.layout,
            "Max Wait Time",
            linkFilterPreferences.maxWaitTimeSeconds,
            10, 120, "s"
        ) { value -> linkFilterPreferences.maxWaitTimeSeconds = value }

        binding!!.toggleHideSources.layout.visibility = if (linkFilterPreferences.autoselectEnabled) View.VISIBLE else View.GONE
        bindToggleItem(
            binding!!.toggleHideSources.layout,
            "Hide Sources on Autoplay",
            linkFilterPreferences.hideSourcesOnAutoplay,
            "Skip the sources screen and go straight to playback"
        ) { enabled -> linkFilterPreferences.hideSourcesOnAutoplay = enabled }

        // Link Resolver → Sorting
        bindToggleItem(
            binding!!.toggleDisableSortingCustom.layout,
            "Disable Sorting for Custom Addons",
            linkFilterPreferences.disableSortingForCustomAddons,
            "Preserve the addon's built-in sort order"
        ) { enabled -> linkFilterPreferences.disableSortingForCustomAddons = enabled }
        val primarySort = linkFilterPreferences.primarySortMethod
        // The row shows the label paired with the stored method, or "Quality" if no pair matches.
        // The menu callback only stores the chosen method; the row's label is set when
        // bindProfileSettings runs.
        bindSelectItem(binding!!.selectPrimarySort.layout, "Primary Sort", sortOptions.find { it.first == primarySort }?.second ?: "Quality") {
            showSortMenu("Primary Sort", sortOptions) { selected ->
                linkFilterPreferences.primarySortMethod = selected.first
            }
        }

        val secondarySort = linkFilterPreferences.secondarySortMethod
        // Same lookup as the primary row, with "Bitrate" as the fallback label. Each level may
        // pick any of the five methods, including one already used by another level.
        bindSelectItem(binding!!.selectSecondarySort.layout, "Secondary Sort", sortOptions.find { it.first == secondarySort }?.second ?: "Bitrate") {
            showSortMenu("Secondary Sort", sortOptions) { selected ->
                linkFilterPreferences.secondarySortMethod = selected.first
            }
        }

        val tertiarySort = linkFilterPreferences.tertiarySortMethod
        // Falls back to "File Size" when the stored method has no matching label.
        bindSelectItem(binding!!.selectTertiarySort.layout, "Tertiary Sort", sortOptions.find { it.first == tertiarySort }?.second ?: "File Size") {
            showSortMenu("Tertiary Sort", sortOptions) { selected ->
                linkFilterPreferences.tertiarySortMethod = selected.first
            }
        }
    }

    /**
     * Pairs each SortMethod with its display label. It serves both as the list handed to the sort
     * menu and as the table the rows use to turn a stored method into text.
     */
    private val sortOptions = listOf(
        LinkFilterPreferences.SortMethod.QUALITY to "Quality",
        LinkFilterPreferences.SortMethod.BITRATE to "Bitrate",
        LinkFilterPreferences.SortMethod.FILE_SIZE to "File Size",
        LinkFilterPreferences.SortMethod.SEEDS to "Seeds",
        LinkFilterPreferences.SortMethod.DEBRID_SERVICE to "Debrid Service",
    )

    /**
     * Each menu item carries the enum constant's name as its value, and the selection is mapped
     * back by comparing names. For example, picking "Seeds" yields the value "SEEDS", which finds
     * the SEEDS pair.
     */
    private fun showSortMenu(
        title: String,
        options: List<Pair<LinkFilterPreferences.SortMethod, String>>,
        onSelected: (Pair<LinkFilterPreferences.SortMethod, String>) -> Unit
    ) {
        ContextMenuDialog.show(
            requireContext(),
            title,
            options.map { ContextMenuAction.SelectionItem(it.first.name, it.second) }
        ) { action ->
            val option = options.find { it.first.name == (action as? ContextMenuAction.SelectionItem)?.value }
            // An action that is not a SelectionItem, or whose value matches no option, is ignored.
            if (option != null) onSelected(option)
        }
    }

    companion object {
        /**
         * Sets the title, the optional description and the switch state. setChecked runs before
         * the listener is attached, so the initial state does not call onToggle. Binding again
         * replaces the previous listener.
         */
        private fun bindToggleItem(view: View, title: String, isChecked: Boolean, description: String? = null, onToggle: (Boolean) -> Unit) {
            view.findViewById<TextView>(R.id.toggle_title).text = title
            view.findViewById<TextView>(R.id.toggle_description).apply {
                // A null description leaves the description view's text and visibility as the
                // layout defines them.
                if (description != null) {
                    text = description
                    visibility = View.VISIBLE
                }
            }
            view.findViewById<MaterialSwitch>(R.id.toggle_switch).apply {
                setChecked(isChecked)
                setOnCheckedChangeListener { _, checked -> onToggle(checked) }
            }
        }

        /**
         * The stored value must lie within min..max, because the Material Slider checks its value
         * against valueFrom and valueTo.
         */
        private fun bindSliderItem(view: View, title: String, value: Int, min: Int, max: Int, suffix: String, onChange: (Int) -> Unit) {
            view.findViewById<TextView>(R.id.slider_title).text = title
            val valueView = view.findViewById<TextView>(R.id.slider_value)
            valueView.text = "$value$suffix"
            view.findViewById<Slider>(R.id.slider).apply {
                valueFrom = min.toFloat()
                valueTo = max.toFloat()
                setValue(value.toFloat())
                // newValue is truncated with toInt, so 12.0 becomes 12. The value label and the
                // callback both receive that integer.
                addOnChangeListener { _, newValue, _ ->
                    val intValue = newValue.toInt()
                    valueView.text = "$intValue$suffix"
                    onChange(intValue)
                }
            }
        }

        /**
         * Only sets the texts and a click handler. The value shown is the label the caller already
         * resolved.
         */
        private fun bindSelectItem(view: View, title: String, value: String, onClick: () -> Unit) {
            view.findViewById<TextView>(R.id.select_title).text = title
            view.findViewById<TextView>(R.id.select_value).text = value
            view.setOnClickListener { onClick() }
        }
    }
}

/*
 * Builds the link-filtering settings screen. onCreateView inflates the layout and binds each
 * required child by hand into a binding that lives until onDestroyView. onViewCreated then wires
 * every row to linkFilterPreferences. The two companion helpers show each stored toggle or slider
 * value and then send every change back through the matching setter. Exclusion phrases appear as
 * chips that are rebuilt from the preference list after each add or remove. Views and listeners
 * are only usable between onCreateView and onDestroyView, because binding is null outside that
 * span.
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
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.LinkFilterPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EditorActionDispatcher
import unnamed.ClassMarker
import unnamed.FragmentMobileLinkFilteringBinding
import unnamed.HiltLinkFilteringFragment
import unnamed.SettingsHeaderBinding
import unnamed.SettingsSliderRowBinding
import unnamed.SettingsToggleRowBinding
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
@ClassMarker
class MobileLinkFilteringFragment : HiltLinkFilteringFragment() {

    /**
     * Set only at the end of a successful onCreateView and cleared in onDestroyView. The binding
     * getter throws a NullPointerException if it is read outside that span.
     */
    private var _binding: FragmentMobileLinkFilteringBinding? = null
    private val binding get() = _binding!!
    /**
     * Every setup step in onViewCreated reads its initial value from this field and writes changes
     * back through it.
     */
    @Inject
    lateinit var linkFilterPreferences: LinkFilterPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_mobile_link_filtering, container, false)
        // Each required child view is looked up in turn; on the first missing one, missingId names it.
        var missingId = R.id.chip_group_exclusions
        // run is inline, so return root leaves onCreateView directly, while each return@run only
        // leaves the block and falls through to the throw below. For example, if header_hdr is
        // absent, missingId was already set to R.id.header_hdr, so the exception names that view.
        run {
            val chipGroupExclusions = ViewBindings.findChildViewById(view, R.id.chip_group_exclusions) as ChipGroup? ?: return@run
            missingId = R.id.header_bitrate
            val headerBitrateView = ViewBindings.findChildViewById(view, R.id.header_bitrate) as TextView? ?: return@run
            // The same TextView is passed twice, as the row's root and as its title, and
            // onViewCreated later writes to that title.
            val headerBitrate = SettingsHeaderBinding(headerBitrateView, headerBitrateView)
            missingId = R.id.header_custom_addons
            val headerCustomAddonsView = ViewBindings.findChildViewById(view, R.id.header_custom_addons) as TextView? ?: return@run
            val headerCustomAddons = SettingsHeaderBinding(headerCustomAddonsView, headerCustomAddonsView)
            missingId = R.id.header_exclusions
            val headerExclusionsView = ViewBindings.findChildViewById(view, R.id.header_exclusions) as TextView? ?: return@run
            val headerExclusions = SettingsHeaderBinding(headerExclusionsView, headerExclusionsView)
            missingId = R.id.header_hdr
            val headerHdrView = ViewBindings.findChildViewById(view, R.id.header_hdr) as TextView? ?: return@run
            val headerHdr = SettingsHeaderBinding(headerHdrView, headerHdrView)
            missingId = R.id.header_quality
            val headerQualityView = ViewBindings.findChildViewById(view, R.id.header_quality) as TextView? ?: return@run
            val headerQuality = SettingsHeaderBinding(headerQualityView, headerQualityView)
            missingId = R.id.input_exclusion
            val inputExclusion = ViewBindings.findChildViewById(view, R.id.input_exclusion) as TextInputEditText? ?: return@run
            missingId = R.id.input_layout_exclusion
            val inputLayoutExclusion = ViewBindings.findChildViewById(view, R.id.input_layout_exclusion) as TextInputLayout? ?: return@run
            missingId = R.id.settings_content_container
            val settingsContentContainer = ViewBindings.findChildViewById(view, R.id.settings_content_container) as LinearLayout? ?: return@run
            missingId = R.id.slider_max_bitrate
            // Row includes are found as plain Views and handed to bind, which resolves their inner
            // children.
            val sliderMaxBitrateView = ViewBindings.findChildViewById<View>(view, R.id.slider_max_bitrate) ?: return@run
            val sliderMaxBitrate = SettingsSliderRowBinding.bind(sliderMaxBitrateView)
            missingId = R.id.slider_min_bitrate
            val sliderMinBitrateView = ViewBindings.findChildViewById<View>(view, R.id.slider_min_bitrate) ?: return@run
            val sliderMinBitrate = SettingsSliderRowBinding.bind(sliderMinBitrateView)
            missingId = R.id.toggle_1080p
            val toggle1080pView = ViewBindings.findChildViewById<View>(view, R.id.toggle_1080p) ?: return@run
            val toggle1080p = SettingsToggleRowBinding.bind(toggle1080pView)
            missingId = R.id.toggle_4k
            val toggle4kView = ViewBindings.findChildViewById<View>(view, R.id.toggle_4k) ?: return@run
            val toggle4k = SettingsToggleRowBinding.bind(toggle4kView)
            missingId = R.id.toggle_720p
            val toggle720pView = ViewBindings.findChildViewById<View>(view, R.id.toggle_720p) ?: return@run
            val toggle720p = SettingsToggleRowBinding.bind(toggle720pView)
            missingId = R.id.toggle_cam
            val toggleCamView = ViewBindings.findChildViewById<View>(view, R.id.toggle_cam) ?: return@run
            val toggleCam = SettingsToggleRowBinding.bind(toggleCamView)
            missingId = R.id.toggle_disable_filtering_custom
            val toggleDisableFilteringCustomView = ViewBindings.findChildViewById<View>(view, R.id.toggle_disable_filtering_custom) ?: return@run
            val toggleDisableFilteringCustom = SettingsToggleRowBinding.bind(toggleDisableFilteringCustomView)
            missingId = R.id.toggle_dv
            val toggleDvView = ViewBindings.findChildViewById<View>(view, R.id.toggle_dv) ?: return@run
            val toggleDv = SettingsToggleRowBinding.bind(toggleDvView)
            missingId = R.id.toggle_hdr
            val toggleHdrView = ViewBindings.findChildViewById<View>(view, R.id.toggle_hdr) ?: return@run
            val toggleHdr = SettingsToggleRowBinding.bind(toggleHdrView)
            missingId = R.id.toggle_sd
            val toggleSdView = ViewBindings.findChildViewById<View>(view, R.id.toggle_sd) ?: return@run
            val toggleSd = SettingsToggleRowBinding.bind(toggleSdView)
            missingId = R.id.toggle_unknown
            val toggleUnknownView = ViewBindings.findChildViewById<View>(view, R.id.toggle_unknown) ?: return@run
            val toggleUnknown = SettingsToggleRowBinding.bind(toggleUnknownView)
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar? ?: return@run
            // This cast throws a ClassCastException if the layout's root is not a
            // CoordinatorLayout.
            val root = view as CoordinatorLayout
            _binding = FragmentMobileLinkFilteringBinding(
                root, chipGroupExclusions, headerBitrate, headerCustomAddons, headerExclusions, headerHdr,
                headerQuality, inputExclusion, inputLayoutExclusion, settingsContentContainer, sliderMaxBitrate,
                sliderMinBitrate, toggle1080p, toggle4k, toggle720p, toggleCam, toggleDisableFilteringCustom,
                toggleDv, toggleHdr, toggleSd, toggleUnknown, toolbar
            )
            return root
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsUtils.applyPaddingInsets(binding.settingsContentContainer, false, true)

        // The navigation icon pops the parent fragment manager's back stack, which leaves this
        // screen.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Header titles are fixed strings set in code and are not read from the layout.
        binding.headerCustomAddons.title.text = "CUSTOM ADDON SETTINGS"
        binding.headerQuality.title.text = "QUALITY FILTERS"
        binding.headerHdr.title.text = "HDR / DOLBY VISION"
        binding.headerBitrate.title.text = "BITRATE LIMITS"
        binding.headerExclusions.title.text = "EXCLUSIONS"

        // Each row starts from the stored getter value. setupToggleRow passes the checked state as
        // a Boolean boxed in Any?, so the cast to Boolean always matches.
        setupToggleRow(binding.toggle4k.root, "4K / UHD", linkFilterPreferences.getQuality4kEnabled()) { v -> linkFilterPreferences.setQuality4kEnabled(v as Boolean) }
        setupToggleRow(binding.toggle1080p.root, "1080p / Full HD", linkFilterPreferences.getQuality1080pEnabled()) { v -> linkFilterPreferences.setQuality1080pEnabled(v as Boolean) }
        setupToggleRow(binding.toggle720p.root, "720p / HD", linkFilterPreferences.getQuality720pEnabled()) { v -> linkFilterPreferences.setQuality720pEnabled(v as Boolean) }
        setupToggleRow(binding.toggleSd.root, "SD", linkFilterPreferences.getQualitySdEnabled()) { v -> linkFilterPreferences.setQualitySdEnabled(v as Boolean) }
        setupToggleRow(binding.toggleCam.root, "CAM", linkFilterPreferences.getQualityCamEnabled()) { v -> linkFilterPreferences.setQualityCamEnabled(v as Boolean) }
        setupToggleRow(binding.toggleUnknown.root, "Unknown Quality", linkFilterPreferences.getQualityUnknownEnabled()) { v -> linkFilterPreferences.setQualityUnknownEnabled(v as Boolean) }
        setupToggleRow(binding.toggleHdr.root, "HDR (HDR10 / HDR10+ / HLG)", linkFilterPreferences.getHdrEnabled()) { v -> linkFilterPreferences.setHdrEnabled(v as Boolean) }
        setupToggleRow(binding.toggleDv.root, "Dolby Vision", linkFilterPreferences.getDvEnabled()) { v -> linkFilterPreferences.setDvEnabled(v as Boolean) }

        // setupSliderRow passes value.toInt(), so the cast to Int holds. For example, a drag to
        // 37.6 stores 37.
        setupSliderRow(binding.sliderMinBitrate.root, "Minimum Bitrate", linkFilterPreferences.getMinBitrateMbps()) { v -> linkFilterPreferences.setMinBitrateMbps(v as Int) }
        setupSliderRow(binding.sliderMaxBitrate.root, "Maximum Bitrate", linkFilterPreferences.getMaxBitrateMbps()) { v -> linkFilterPreferences.setMaxBitrateMbps(v as Int) }

        // Fills the chip group once from the stored phrases. Adding and removing phrases rebuild
        // it again.
        refreshExclusionChips()

        // Done adds the phrase and is marked handled; other editor actions keep their default.
        binding.inputExclusion.setOnEditorActionListener(EditorActionDispatcher(this, 0))
        // The end icon calls the same add path, so it behaves like the Done action.
        binding.inputLayoutExclusion.setEndIconOnClickListener {
            addExclusionPhrase()
        }

        setupToggleRow(binding.toggleDisableFilteringCustom.root, "Disable Filtering for Custom Addons", linkFilterPreferences.getDisableFilteringForCustomAddons()) { v -> linkFilterPreferences.setDisableFilteringForCustomAddons(v as Boolean) }
    }

    /**
     * The binding is dropped after the view is destroyed. Any later binding access throws,
     * including from listeners still queued.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The switch is checked before the listener is attached, so showing the initial value does
         * not write it straight back to the preferences.
         */
        fun setupToggleRow(view: View, title: String, initial: Boolean, onToggle: (Any?) -> Unit) {
            view.findViewById<TextView>(R.id.toggle_title).text = title
            val switch = view.findViewById<MaterialSwitch>(R.id.toggle_switch)
            switch.isChecked = initial
            switch.setOnCheckedChangeListener { _, checked -> onToggle(checked) }
        }

        /**
         * The range is set to 0..100 before the value, and initial must lie within that range, or
         * Material's Slider rejects it as out of range. The listener is added last, so the initial
         * value is not written back. It then fires for user and programmatic changes alike and
         * truncates fractions, so 42.9 shows "42 Mbps" and passes 42.
         */
        fun setupSliderRow(
            view: View,
            title: String,
            initial: Int,
            onValueChanged: (Any?) -> Unit
        ) {
            view.findViewById<TextView>(R.id.slider_title).text = title
            val valueText = view.findViewById<TextView>(R.id.slider_value)
            valueText.text = "$initial Mbps"
            val slider = view.findViewById<Slider>(R.id.slider)
            slider.valueFrom = 0f
            slider.valueTo = 100f
            slider.value = initial.toFloat()
            slider.addOnChangeListener { _, value, _ ->
                valueText.text = "${value.toInt()} Mbps"
                onValueChanged(value.toInt())
            }
        }
    }

    /**
     * The text is trimmed first, so empty or whitespace-only input adds nothing and leaves the
     * field as it is. On success the field is cleared and the chips are rebuilt so they show the
     * updated list.
     */
    fun addExclusionPhrase() {
        val text = binding.inputExclusion.text?.toString()?.trim()
        if (!text.isNullOrEmpty()) {
            linkFilterPreferences.addExcludePhrase(text)
            binding.inputExclusion.text?.clear()
            refreshExclusionChips()
        }
    }

    /**
     * Removes every chip and recreates one per stored phrase, so the group always mirrors
     * getExcludePhrases. An empty list leaves it empty. Each chip's close icon removes the phrase
     * that chip captured and then calls this method again to redraw. requireContext throws if the
     * fragment is no longer attached.
     */
    private fun refreshExclusionChips() {
        binding.chipGroupExclusions.removeAllViews()
        linkFilterPreferences.getExcludePhrases().forEach { phrase ->
            val chip = Chip(requireContext()).apply {
                text = phrase
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    linkFilterPreferences.removeExcludePhrase(phrase)
                    refreshExclusionChips()
                }
            }
            binding.chipGroupExclusions.addView(chip)
        }
    }
}

/*
 * Builds the display settings screen, where each control writes straight to PreferencesRepository.
 * onCreateView builds a binding that lives until onDestroyView. onViewCreated starts a coroutine
 * in the view lifecycle scope that runs bindDisplaySettings. That method binds the library and
 * content switches through bindToggleRow and shows the debrid switch only when an account exists.
 * It also sets up the air-date slider, a hero-sources multi-choice dialog fed by
 * getHomeRowConfigs, and a language dialog that only explains the setting. Some handlers set
 * hasPendingChanges, and the hero-sources row is kept in settingsContentContainer so
 * updateSelectValue can write the row count into it.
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
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.FragmentMobileDisplayBinding
import unnamed.Hilt_MobileDisplayFragment
import unnamed.LocaleManager
import unnamed.SectionHeaderBinding
import unnamed.SelectRowBinding
import unnamed.SliderRowBinding
import unnamed.ThemedListDialogBuilder
import unnamed.ToggleRowBinding
import com.google.android.material.slider.Slider
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileDisplayFragment : Hilt_MobileDisplayFragment() {

    companion object {
        /**
         * Fills a toggle row's texts and switch state; when the row is disabled it is dimmed to
         * 40% opacity and no listener is attached, so onChanged is never called.
         */
        fun bindToggleRow(
            view: View,
            title: String,
            description: String,
            checked: Boolean,
            enabled: Boolean,
            onChanged: (Boolean) -> Unit
        ) {
            view.findViewById<TextView>(R.id.toggle_title).text = title
            val desc = view.findViewById<TextView>(R.id.toggle_description)
            desc.text = description
            desc.visibility = View.VISIBLE
            val toggle = view.findViewById<MaterialSwitch>(R.id.toggle_switch)
            // The checked state is set before the listener is attached, so the initial value does
            // not call onChanged.
            toggle.isChecked = checked
            toggle.isEnabled = enabled
            view.alpha = if (enabled) 1f else 0.4f
            if (enabled) toggle.setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
        }
    }

    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var screenConfigRepository: ScreenConfigRepository

    /**
     * Non-null only between onCreateView and onDestroyView, like the appearance screen.
     */
    private var _binding: FragmentMobileDisplayBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the hero-sources row root, assigned in bindDisplaySettings; updateSelectValue does
     * nothing while it is null.
     */
    private var settingsContentContainer: LinearLayout? = null
    /**
     * Set to true when the separate Continue Watching switch, the hero-sources OK button or the
     * hero switch changes a value; this class never resets it.
     */
    private var hasPendingChanges = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_display, container, false)
        // Required children are resolved in layout order; the first missing one fails inflation
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val headerContent = requireChild(R.id.header_content) as TextView
        val headerHomescreen = requireChild(R.id.header_homescreen) as TextView
        val headerLanguage = requireChild(R.id.header_language) as TextView
        val headerLibrary = requireChild(R.id.header_library) as TextView
        val selectLanguage = SelectRowBinding.bind(requireChild(R.id.select_language))
        val selectMobileHeroSources = SelectRowBinding.bind(requireChild(R.id.select_mobile_hero_sources))
        val contentContainer = requireChild(R.id.settings_content_container) as LinearLayout
        val sliderCwAirDateDelay = SliderRowBinding.bind(requireChild(R.id.slider_cw_air_date_delay))
        val toggleDebridLibrary = ToggleRowBinding.bind(requireChild(R.id.toggle_debrid_library))
        val toggleGrayscaleUnwatched = ToggleRowBinding.bind(requireChild(R.id.toggle_grayscale_unwatched))
        val toggleHideWatched = ToggleRowBinding.bind(requireChild(R.id.toggle_hide_watched))
        val toggleHideWatchedFromCw = ToggleRowBinding.bind(requireChild(R.id.toggle_hide_watched_from_cw))
        val toggleMobileHero = ToggleRowBinding.bind(requireChild(R.id.toggle_mobile_hero))
        val toggleSeparateContinueWatching = ToggleRowBinding.bind(requireChild(R.id.toggle_separate_continue_watching))
        val toolbar = requireChild(R.id.toolbar) as MaterialToolbar
        val root = view as CoordinatorLayout
        _binding = FragmentMobileDisplayBinding(
            root,
            SectionHeaderBinding(headerContent, headerContent),
            SectionHeaderBinding(headerHomescreen, headerHomescreen),
            SectionHeaderBinding(headerLanguage, headerLanguage),
            SectionHeaderBinding(headerLibrary, headerLibrary),
            selectLanguage,
            selectMobileHeroSources,
            contentContainer,
            sliderCwAirDateDelay,
            toggleDebridLibrary,
            toggleGrayscaleUnwatched,
            toggleHideWatched,
            toggleHideWatchedFromCw,
            toggleMobileHero,
            toggleSeparateContinueWatching,
            toolbar
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding

        ViewInsetsUtils.applyPaddingInsets(b.settingsContentContainer, top = false, bottom = true)
        b.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Using the view lifecycle scope cancels the binding work when the view is destroyed, so
        // it cannot touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch { bindDisplaySettings() }
    }

    private suspend fun bindDisplaySettings() {
        val b = binding

        // Library
        b.headerLibrary.title.text = "LIBRARY"
        // Every call passes enabled = true, so each of these switches is active and saves on every
        // change.
        bindToggleRow(b.toggleHideWatched.root, "Hide Watched",
            "Hide watched content from library -- TraktSync recommended",
            preferencesRepository.hideWatched, true
        ) { isChecked ->
            preferencesRepository.hideWatched = isChecked
        }

        bindToggleRow(b.toggleHideWatchedFromCw.root, "Hide Watched in Continue Watching",
            "Hide watched content from row in continue watching",
            preferencesRepository.hideWatchedFromContinueWatching, true
        ) { isChecked ->
            preferencesRepository.hideWatchedFromContinueWatching = isChecked
        }

        // Library Source — only show when at least one debrid source is connected
        val hasDebrid = debridLibraryRepository.hasAnyDebridAccount()
        // Shown when a debrid account exists. Otherwise the row is hidden and left unbound,
        // keeping its stored value.
        b.toggleDebridLibrary.root.visibility = if (hasDebrid) View.VISIBLE else View.GONE
        if (hasDebrid) {
            bindToggleRow(b.toggleDebridLibrary.root, "Use Debrid Service Library",
                "Show your debrid service's cached content in the library",
                preferencesRepository.showDebridLibrary, true
            ) { isChecked ->
                preferencesRepository.showDebridLibrary = isChecked
            }
        }

        // Besides saving, this switch marks hasPendingChanges because it changes how the home rows
        // are split.
        bindToggleRow(b.toggleSeparateContinueWatching.root, "Separate Continue Watching Rows",
            "Split Continue Watching into separate Movies and TV sections",
            preferencesRepository.separateContinueWatching, true
        ) { isChecked ->
            preferencesRepository.separateContinueWatching = isChecked
            hasPendingChanges = true
        }

        // Content
        b.headerContent.title.text = "CONTENT"
        bindToggleRow(b.toggleGrayscaleUnwatched.root, "Grayscale Unwatched",
            "Show unwatched content in grayscale",
            preferencesRepository.grayscaleUnwatchedEpisodes, true
        ) { isChecked ->
            preferencesRepository.grayscaleUnwatchedEpisodes = isChecked
        }

        // Zero means the filter is off; for example, 0 shows "Off" and 7 shows "7 days".
        val cwAirDateDays = preferencesRepository.continueWatchingAirDateDelayDays
        b.sliderCwAirDateDelay.root.findViewById<TextView>(R.id.slider_title).text = "Hide unaired Continue Watching episodes"
        b.sliderCwAirDateDelay.root.findViewById<TextView>(R.id.slider_description).text = "Hide Smart Continue Watching entries whose media is still behind the selected safety delay"
        b.sliderCwAirDateDelay.root.findViewById<TextView>(R.id.slider_value).text = if (cwAirDateDays == 0) "Off" else "$cwAirDateDays days"
        // The range is set before the value, which is clamped to 0..30 because the slider
        // rejects values outside its range.
        b.sliderCwAirDateDelay.seekBar.valueFrom = 0f
        b.sliderCwAirDateDelay.seekBar.valueTo = 30f
        b.sliderCwAirDateDelay.seekBar.value = cwAirDateDays.coerceIn(0, 30).toFloat()
        // The listener is added after the initial value is set, so it does not fire for it;
        // value.toInt() truncates, so 6.7 becomes 6.
        b.sliderCwAirDateDelay.seekBar.addOnChangeListener { _: Slider, value: Float, fromUser: Boolean ->
            val progress = value.toInt()
            b.sliderCwAirDateDelay.root.findViewById<TextView>(R.id.slider_value).text = if (progress == 0) "Off" else "$progress days"
            // Programmatic changes only update the label; only user drags are persisted.
            if (fromUser) preferencesRepository.continueWatchingAirDateDelayDays = progress
        }

        // Up to two home rows feed the hero carousel; the row shows how many rows could be picked.
        settingsContentContainer = b.selectMobileHeroSources.root
        // The row starts with an empty value, which updateSelectValue fills in later; each click
        // reloads the eligible rows before the dialog opens.
        MobileAppearanceFragment.bindSelectRow(b.selectMobileHeroSources.root, "Hero Sources", "") {
            viewLifecycleOwner.lifecycleScope.launch {
                val rows = getHomeRowConfigs()
                val chosen = preferencesRepository.mobileHeroSourceRowIds
                // Rows whose ids are already saved start checked, and the dialog's check listener
                // keeps this array in step with the user's ticks.
                val checkedItems = BooleanArray(rows.size) { rows[it].id in chosen }
                // On OK, the checked rows are kept in list order and only the first two are saved;
                // for example, if rows 1, 3 and 4 are checked, the ids of rows 1 and 3 are stored.
                ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                    .setTitle("Hero Sources")
                    .setMultiChoiceItems(rows.map { it.title }.toTypedArray(), checkedItems) { _, which, isChecked ->
                        checkedItems[which] = isChecked
                    }
                    .setPositiveButton("OK") { _, _ ->
                        preferencesRepository.mobileHeroSourceRowIds =
                            rows.filterIndexed { i, _ -> checkedItems[i] }.take(2).map { it.id }.toSet()
                        hasPendingChanges = true
                    }
                    .show()
            }
        }
        // Must run after settingsContentContainer is assigned above, or it returns without writing
        // a value.
        updateSelectValue()

        // Language & Region
        b.headerLanguage.title.text = "LANGUAGE & REGION"
        // The saved language code is only displayed, in uppercase.
        val currentLang = LocaleManager.getSavedLanguage(requireContext())
        // None of the dialog's buttons saves anything: the neutral button opens a second
        // explanation dialog and Cancel just closes it.
        MobileAppearanceFragment.bindSelectRow(b.selectLanguage.root, "Language", currentLang.uppercase()) {
            ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                .setTitle("Language")
                .setMessage("Language preference is used for TMDB content lookups. It does not change the app UI language.")
                .setNeutralButton("What's this?") { _, _ ->
                    ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                        .setTitle("Language preference")
                        .setMessage("This sets the language used when fetching movie and TV show info from TMDB. It doesn't affect streaming sources or add-ons.")
                        .setPositiveButton("OK", null)
                        .show()
                }
                .setNegativeButton("Cancel", null)
                .show()
        }

        // Hero Section
        b.headerHomescreen.title.text = "HERO SECTION"
        // Saving this switch also marks hasPendingChanges, because it shows or hides the home hero
        // carousel.
        bindToggleRow(b.toggleMobileHero.root, "Show Hero Section",
            "Hide the hero banner carousel on the home screen",
            preferencesRepository.mobileHeroEnabled, true
        ) { isChecked ->
            preferencesRepository.mobileHeroEnabled = isChecked
            hasPendingChanges = true
        }

    }

    /**
     * Takes only the first value the flow emits, keeps enabled rows, then drops the three Continue
     * Watching row types and calendar-style rows; for example, enabled rows "continue_watching", a
     * trending row and a calendar row leave only the trending row.
     */
    private suspend fun getHomeRowConfigs(): List<RowConfigEntity> {
        return screenConfigRepository.getRowsForScreen(ScreenConfigRepository.ScreenType.HOME).first()
            .filter { it.enabled }
            .filter {
                it.rowType != "continue_watching"
                    && it.rowType != "continue_watching_movies"
                    && it.rowType != "continue_watching_tv"
                    && it.presentation != "calendar"
            }
    }

    /**
     * Shows how many rows are eligible as hero sources, not how many are chosen; with five
     * eligible rows the value reads "5". The value view is looked up before the coroutine starts.
     */
    private fun updateSelectValue() {
        val container = settingsContentContainer ?: return
        val valueView = container.findViewById<TextView>(R.id.select_value)
        viewLifecycleOwner.lifecycleScope.launch {
            val value = getHomeRowConfigs().size.toString()
            valueView.text = value
        }
    }

    /**
     * Multiplies by the screen density and truncates; for example, 3 dp at density 2.625 gives
     * 7.875, which becomes 7 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

}

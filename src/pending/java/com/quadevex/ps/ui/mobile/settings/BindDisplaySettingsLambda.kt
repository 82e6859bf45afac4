/*
 * Fills the display settings screen from stored preferences: the language picker, the homescreen
 * hero options, the library and episode toggles, the content filters and the air-date delay
 * slider. Each row gets its current value and a listener; MobileDisplayCallback and the click
 * listeners receive the fragment plus a selector number for later use. The debrid account check
 * runs first because the library row's subtitle and enabled state read its result from
 * fragment.hasPendingChanges. Views are changed directly, so run must resume on the main thread.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.TextView
import com.google.android.material.slider.Slider
import com.quadevex.ps.R
import unnamed.LocaleManager
import unnamed.MobileDisplayCallback
import unnamed.ActionClickListener
import unnamed.DisplayFragmentClickListener
import unnamed.SliderValueListener

private class BindDisplaySettingsLambda(
    private val fragment: MobileDisplayFragment
) {

    suspend fun run() {
            val platformRepo = fragment.debridLibraryRepository
            fragment.hasPendingChanges = platformRepo.hasAnyDebridAccount()
            val langBinding = fragment.binding
            langBinding.language.title.text = fragment.getString(R.string.settings_language).uppercase()
            // requireContext needs the fragment to be attached when the saved language is read.
            val currentLang = LocaleManager.getSavedLanguage(fragment.requireContext())
            // A saved code that is missing from SUPPORTED_LANGUAGES shows as English in the row.
            val currentName = LocaleManager.SUPPORTED_LANGUAGES[currentLang] ?: "English"
            // Keys and names come from the same map, so index i in langKeys matches index i in
            // langNames for the picker.
            val langKeys = LocaleManager.SUPPORTED_LANGUAGES.keys.toList()
            val langNames = LocaleManager.SUPPORTED_LANGUAGES.values.toTypedArray()
            val languageRow = fragment.binding.languageItem.root
            languageRow.findViewById<TextView>(R.id.select_title).text = fragment.getString(R.string.settings_language)
            languageRow.findViewById<TextView>(R.id.select_value).text = currentName
            languageRow.setOnClickListener(
                ActionClickListener(2, currentLang, langKeys, fragment, langNames)
            )

            fragment.binding.homescreen.title.text = "HOMESCREEN"
            val heroItem = fragment.binding.heroRow.root
            // The hero row is stored on the fragment first because the enable logic below reads it
            // back from settingsContentContainer.
            fragment.settingsContentContainer = heroItem
            MobileDisplayFragment.bindToggleRow(
                row = fragment.binding.heroToggle.root,
                title = "Show Hero",
                subtitle = "Display a featured hero carousel at the top of Home. Choose up to 2 source rows below.",
                checked = fragment.preferencesRepository.getMobileHeroEnabled(),
                enabled = true,
                onToggle = MobileDisplayCallback(fragment, 0)
            )
            heroItem.findViewById<TextView>(R.id.select_title).text = "Hero Sources"
            fragment.updateSelectValue()
            // Hero sources stay usable only while Show Hero is on; when it is off the row drops to
            // 40% opacity and ignores clicks.
            val enabled = fragment.preferencesRepository.getMobileHeroEnabled()
            val container = fragment.settingsContentContainer
            // settingsContentContainer is read back from the fragment, and when it is null no
            // enable state is applied.
            if (container != null) {
                container.isEnabled = enabled
                container.isClickable = enabled
                container.alpha = if (enabled) 1.0f else 0.4f
            }
            heroItem.setOnClickListener(
                DisplayFragmentClickListener(fragment, 0)
            )
            fragment.binding.library.title.text = "LIBRARY"
            // Without a debrid account the library toggle is disabled, and its subtitle sends the
            // user to Accounts.
            val libSubtitle = if (fragment.hasPendingChanges) "Add Library to navigation to browse your debrid files" else "Connect a debrid service in Accounts to enable"
            MobileDisplayFragment.bindToggleRow(
                row = fragment.binding.libraryToggle.root,
                title = "Show Debrid Library",
                subtitle = libSubtitle,
                checked = fragment.preferencesRepository.getShowDebridLibrary(),
                enabled = fragment.hasPendingChanges,
                onToggle = MobileDisplayCallback(fragment, 1)
            )
            MobileDisplayFragment.bindToggleRow(
                row = fragment.binding.unwatchedToggle.root,
                title = "Hide Unwatched Episodes",
                subtitle = "Blur unwatched episode thumbnails to avoid spoilers",
                checked = fragment.preferencesRepository.getGrayscaleUnwatchedEpisodes(),
                enabled = true,
                onToggle = MobileDisplayCallback(fragment, 2)
            )
            MobileDisplayFragment.bindToggleRow(
                row = fragment.binding.continueToggle.root,
                title = "Separate Movies & TV Continue Watching",
                subtitle = "Show separate rows for movies and TV shows",
                checked = fragment.preferencesRepository.getSeparateContinueWatching(),
                enabled = true,
                onToggle = MobileDisplayCallback(fragment, 3)
            )
            fragment.binding.content.title.text = "CONTENT"
            MobileDisplayFragment.bindToggleRow(
                row = fragment.binding.watchedToggle.root,
                title = "Hide Watched",
                subtitle = "Hide movies and shows you've already watched from content rows",
                checked = fragment.preferencesRepository.getHideWatched(),
                enabled = true,
                onToggle = MobileDisplayCallback(fragment, 4)
            )
            MobileDisplayFragment.bindToggleRow(
                row = fragment.binding.continueWatchedToggle.root,
                title = "Hide Watched From Continue Watching",
                subtitle = "Hide fully watched items from the continue watching row",
                checked = fragment.preferencesRepository.getHideWatchedFromContinueWatching(),
                enabled = true,
                onToggle = MobileDisplayCallback(fragment, 5)
            )
            val delayRow = fragment.binding.delaySlider.root
            val delayVal = fragment.preferencesRepository.getContinueWatchingAirDateDelayDays()
            val delayToggle = MobileDisplayCallback(fragment, 6)
            delayRow.findViewById<TextView>(R.id.slider_title).text = "Delay Newly Aired Episodes"
            val valText = delayRow.findViewById<TextView>(R.id.slider_value)
            // A stored 0 shows as Off; 7 shows as 7 days.
            valText.text = if (delayVal == 0) "Off" else "$delayVal days"
            val sliderView = delayRow.findViewById<Slider>(R.id.slider)
            // The range is set before the value because a Material Slider rejects a value outside
            // valueFrom..valueTo; coerceIn turns a stored 45 into 30 and -3 into 0.
            sliderView.valueFrom = 0.0f
            sliderView.valueTo = 30.0f
            sliderView.value = delayVal.toFloat().coerceIn(0.0f, 30.0f)
            // SliderValueListener receives the value label and the selector-6 callback built
            // above.
            sliderView.addOnChangeListener(
                SliderValueListener(valText, delayToggle, 0)
            )
    }
}

package com.quadevex.ps.ui.settings

import android.content.Context
import android.os.Bundle
import com.quadevex.ps.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltSettingsActivityBase
import unnamed.LocaleManager
import unnamed.SettingsFragment

/**
 * TV settings: the settings list ([SettingsFragment]) on the left, the chosen section's screen
 * on the right. Opened from the home and movies navigation docks and from the profile picker.
 */
@AndroidEntryPoint
class SettingsActivity : HiltSettingsActivityBase() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // A recreated activity (a language change) keeps the list and the section its fragment
        // manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings_menu, SettingsFragment()).commit()
            showSection(SettingsFragment.rows.first().id)
        }
    }

    /** Shows the section [id] of the settings list. */
    fun showSection(id: String) {
        val section = SettingsFragment.rows.first { it.id == id }
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, section.create(), section.id)
            .commit()
    }
}

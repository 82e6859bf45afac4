package com.quadevex.ps.ui.settings

import android.content.Context
import android.os.Bundle
import com.quadevex.ps.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltSettingsActivityBase
import unnamed.LocaleManager
import unnamed.SettingsFragment2

/**
 * TV settings: the settings list ([SettingsFragment2]) on the left, the chosen section's screen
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
            supportFragmentManager.beginTransaction().replace(R.id.settings_menu, SettingsFragment2()).commit()
            showSection(SettingsFragment2.rows.first().id)
        }
    }

    /** Shows the section [id] of the settings list. */
    fun showSection(id: String) {
        val section = SettingsFragment2.rows.first { it.id == id }
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, section.create(), section.id)
            .commit()
    }
}

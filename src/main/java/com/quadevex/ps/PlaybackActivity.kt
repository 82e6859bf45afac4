/*
 * Shows PlaybackFragment directly in the window's content view without inflating a layout. Unlike
 * the other activities here, it applies the locale but no saved color theme and carries no
 * AndroidEntryPoint annotation.
 */
package com.quadevex.ps

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.LocaleManager
import unnamed.PlaybackFragment

class PlaybackActivity : FragmentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PlaybackFragment(), null)
                .commit()
        }
    }
}

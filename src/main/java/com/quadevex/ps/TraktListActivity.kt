/*
 * Opens one user's Trakt list: newIntent packs the username, list id, title and optional list URL
 * into extras, and onCreate passes those same extras to TraktListFragment as its arguments, so the
 * fragment reads the keys newIntent writes.
 */
package com.quadevex.ps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.ps.ui.traktlist.TraktListFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.LocaleManager
import unnamed.TraktListActivityBase

/**
 * Hosts TraktListFragment for one user's Trakt list.
 */
@AndroidEntryPoint
class TraktListActivity : TraktListActivityBase() {

    /**
     * The locale is applied to the base context before attaching, so every resource this activity
     * resolves uses it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_trakt_list)
        // On recreation the fragment manager restores the fragment already added; adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.trakt_list_container, TraktListFragment().apply { arguments = intent.extras }, "trakt_list")
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, username: String, listId: String, title: String, listUrl: String?): Intent =
            Intent(context, TraktListActivity::class.java)
                .putExtra("trakt_list_username", username)
                .putExtra("trakt_list_id", listId)
                .putExtra("trakt_list_title", title)
                .putExtra("trakt_list_url", listUrl)
    }
}

/*
 * Opens GenreFragment for the genre given in the launching intent and passes its slug and display
 * name as fragment arguments; the locale and saved theme are applied first, as in the other
 * activities.
 */
package com.quadevex.ps

import android.content.Context
import android.os.Bundle
import com.quadevex.ps.ui.genre.GenreFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.GenreActivityBase
import unnamed.LocaleManager

@AndroidEntryPoint
class GenreActivity : GenreActivityBase() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_genre)
        if (savedInstanceState == null) {
            // A missing slug ends the activity at once, while a missing name falls back to the
            // slug, so slug "drama" with no name gives the name "drama".
            val slug = intent.getStringExtra("extra_genre_slug")
            if (slug == null) {
                finish()
                return
            }
            val name = intent.getStringExtra("extra_genre_name") ?: slug
            // commit is asynchronous, so the fragment, tagged genre, is attached after onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.genre_container, GenreFragment().apply {
                    arguments = Bundle().apply {
                        putString("genre_slug", slug)
                        putString("genre_name", name)
                    }
                }, "genre")
                .commit()
        }
    }

    companion object
}

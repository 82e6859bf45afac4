package com.quadevex.ps

import android.content.Context
import android.os.Bundle
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.HiltTraktMediaActivityBase
import unnamed.LocaleManager

/**
 * Hosts TraktMediaFragment for the Trakt list named by extra_trakt_media_category, titled with
 * that list's title (the collection of movies when the category is unknown, as its view model reads it).
 */
@AndroidEntryPoint
class TraktMediaActivity : HiltTraktMediaActivityBase() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_trakt_media)
        title = (TraktMediaList.fromId(intent.getStringExtra("extra_trakt_media_category")) ?: TraktMediaList.MOVIE_COLLECTION).displayTitle
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.trakt_media_container, TraktMediaFragment().apply {
                    arguments = Bundle().apply {
                        putString("trakt_media_category", intent.getStringExtra("extra_trakt_media_category"))
                    }
                }, "trakt_media")
                .commit()
        }
    }
}

/*
 * Shows DetailsFragment for a ContentItem passed under content_item. The launch function in the
 * companion builds that intent. The fragment is attached once with commitNow, after LocaleManager
 * has wrapped the context and the saved color theme has been applied.
 */
package com.quadevex.ps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.details.DetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.InjectableActivity
import unnamed.LocaleManager

@AndroidEntryPoint
class DetailsActivity : InjectableActivity() {

    companion object DetailsIntents {
        /**
         * Each continue-watching extra is added only when the item has a value, so the receiver
         * sees a missing value as absent rather than as a default. Season and episode are stored
         * as Int and progress as Float; for example, a season value of 2 becomes the Int extra 2.
         */
        fun launch(context: Context, item: ContentItem) {
            val intent = Intent(context, DetailsActivity::class.java).apply {
                putExtra("content_item", item)
                item.continueWatchingSeason?.let {
                    putExtra("continue_watching_season", it.toInt())
                }
                item.continueWatchingEpisode?.let {
                    putExtra("continue_watching_episode", it.toInt())
                }
                item.watchProgress?.let {
                    putExtra("continue_watching_progress", it.toFloat())
                }
            }
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_details)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.details_fragment, DetailsFragment(), null)
                .commitNow()
        }
    }
}

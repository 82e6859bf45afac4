/*
 * Hosts one RowItemsFragment that shows a titled list of ContentItem values passed in through the
 * launching Intent. createIntent packs the title, the list and a fixed PORTRAIT presentation as
 * extras. onCreate unpacks them into fragment arguments whose keys match the ones
 * RowItemsViewModel reads from its SavedStateHandle. The locale is applied in attachBaseContext,
 * and the saved color theme is applied before setContentView.
 */
package com.quadevex.ps.ui.rowitems

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.ps.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import unnamed.ColorThemeApplier
import unnamed.Hilt_RowItemsActivity
import unnamed.LocaleManager

@AndroidEntryPoint
class RowItemsActivity : Hilt_RowItemsActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_trakt_media)
        // On recreation the fragment manager restores the existing fragment, so the transaction
        // runs only on first creation; running it again would replace the restored fragment and
        // lose its state.
        if (savedInstanceState == null) {
            val title = intent.getStringExtra(EXTRA_TITLE) ?: "Content"
            val items = intent.getParcelableArrayListExtra<com.quadevex.ps.data.model.ContentItem>(EXTRA_ITEMS)
                ?: run {
                    finish()
                    return
                }
            val presentation = intent.getStringExtra(EXTRA_PRESENTATION) ?: "PORTRAIT"
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.trakt_media_container,
                    RowItemsFragment().apply {
                        arguments = Bundle().apply {
                            putString("title", title)
                            putParcelableArrayList("items", items)
                            putString("presentation", presentation)
                        }
                    },
                    "row_items",
                )
                .commit()
        }
    }

    companion object {
        const val EXTRA_TITLE: String = "extra_title"
        const val EXTRA_ITEMS: String = "extra_items"
        const val EXTRA_PRESENTATION: String = "extra_presentation"

        fun createIntent(
            context: Context,
            title: String,
            items: ArrayList<com.quadevex.ps.data.model.ContentItem>,
        ): Intent = Intent(context, RowItemsActivity::class.java).apply {
            putExtra(EXTRA_TITLE, title)
            putParcelableArrayListExtra(EXTRA_ITEMS, items)
            putExtra(EXTRA_PRESENTATION, "PORTRAIT")
        }
    }
}

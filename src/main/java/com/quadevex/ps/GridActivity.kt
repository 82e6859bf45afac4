/*
 * Turns launch intents into a configured GridFragment. The companion builders write an
 * extra_grid_source_type plus extras for that source. onCreate reads the type, checks that the
 * extras it needs are present and copies them into fragment arguments under shorter keys without
 * the extra_ prefix, then attaches the fragment with tag grid. A missing required extra or an
 * unknown source type finishes the activity instead. The builders and onCreate must agree on every
 * key string, since nothing else connects them.
 */
package com.quadevex.ps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.grid.GridFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.GridActivityBase
import unnamed.LocaleManager

@AndroidEntryPoint
class GridActivity : GridActivityBase() {

    companion object GridIntents {
        /**
         * Builds a debrid_folder intent. folderId and addonUrl may be null here, but onCreate
         * finishes the activity when either is missing, so the grid only opens when both are
         * given.
         */
        fun debridFolderIntent(
            context: android.content.Context,
            folderId: String?,
            folderName: String,
            addonUrl: String?
        ): Intent {
            return Intent(context, GridActivity::class.java).apply {
                putExtra("extra_grid_source_type", "debrid_folder")
                putExtra("extra_grid_title", folderName)
                putExtra("extra_folder_id", folderId)
                putExtra("extra_addon_url", addonUrl)
            }
        }

        /**
         * Builds a row_items intent that carries the items themselves. Optional values are written
         * only when non-null, and rowType defaults to debrid_contents. For example,
         * rowItemsIntent(ctx, "Trending", list, "LANDSCAPE") sets extra_row_type to
         * debrid_contents and adds no content type, source URL or sort extras.
         */
        fun rowItemsIntent(
            context: android.content.Context,
            title: String,
            items: ArrayList<ContentItem>?,
            presentation: String,
            rowType: String? = "debrid_contents",
            contentType: String? = null,
            dataSourceUrl: String? = null,
            rowConfigId: String? = null,
            sortBy: String? = null,
            sortHow: String? = null
        ): Intent {
            return Intent(context, GridActivity::class.java).apply {
                putExtra("extra_grid_source_type", "row_items")
                putExtra("extra_grid_title", title)
                // A null list still produces an intent, but onCreate finishes when it reads no
                // items back.
                putParcelableArrayListExtra("extra_items", items)
                putExtra("extra_presentation", presentation)
                if (rowType != null) putExtra("extra_row_type", rowType)
                if (contentType != null) putExtra("extra_content_type", contentType)
                if (dataSourceUrl != null) putExtra("extra_data_source_url", dataSourceUrl)
                if (rowConfigId != null) putExtra("extra_row_config_id", rowConfigId)
                if (sortBy != null) putExtra("extra_sort_by", sortBy)
                if (sortHow != null) putExtra("extra_sort_how", sortHow)
            }
        }

        /**
         * Builds a trakt_list intent. onCreate requires username and listId, while a null traktUrl
         * is later replaced by an empty string.
         */
        fun traktListIntent(
            context: android.content.Context,
            username: String,
            listId: String,
            title: String,
            traktUrl: String?
        ): Intent {
            return Intent(context, GridActivity::class.java).apply {
                putExtra("extra_grid_source_type", "trakt_list")
                putExtra("extra_grid_title", title)
                putExtra("extra_trakt_username", username)
                putExtra("extra_trakt_list_id", listId)
                putExtra("extra_trakt_url", traktUrl)
            }
        }
    }

    /**
     * Wraps the base context with LocaleManager before the activity loads any resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_grid)
        // Fragment setup runs only on first creation; on recreation the fragment manager restores
        // the grid fragment itself.
        if (savedInstanceState == null) {
            val sourceType = intent.getStringExtra("extra_grid_source_type")
            // finish() does not stop onCreate by itself, so every check returns right after it to
            // skip building a fragment.
            if (sourceType == null) {
                finish(); return
            }
            // The title is optional for every source type and falls back to Content.
            val title = intent.getStringExtra("extra_grid_title") ?: "Content"
            // Each branch returns from onCreate when a required extra is missing, so fragment is
            // assigned only when all of its inputs exist; the else branch closes the activity for
            // any unknown type.
            val fragment = when (sourceType) {
                "debrid_folder" -> {
                    val folderId = intent.getStringExtra("extra_folder_id")
                    if (folderId == null) { finish(); return }
                    val addonUrl = intent.getStringExtra("extra_addon_url")
                    if (addonUrl == null) { finish(); return }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putString("folder_id", folderId)
                            putString("addon_url", addonUrl)
                        }
                    }
                }
                "debrid_meta" -> {
                    val stremioId = intent.getStringExtra("extra_stremio_id")
                    if (stremioId == null) { finish(); return }
                    val addonUrl = intent.getStringExtra("extra_addon_url")
                    if (addonUrl == null) { finish(); return }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putString("stremio_id", stremioId)
                            putString("addon_url", addonUrl)
                        }
                    }
                }
                "trakt_list" -> {
                    val username = intent.getStringExtra("extra_trakt_username")
                    if (username == null) { finish(); return }
                    val listId = intent.getStringExtra("extra_trakt_list_id")
                    if (listId == null) { finish(); return }
                    // Unlike username and list id, a missing URL does not finish the activity; an
                    // empty string is passed on instead.
                    val traktUrl = intent.getStringExtra("extra_trakt_url") ?: ""
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putString("username", username)
                            putString("list_id", listId)
                            putString("trakt_url", traktUrl)
                        }
                    }
                }
                "my_trakt" -> {
                    val traktCategory = intent.getStringExtra("extra_trakt_category")
                    if (traktCategory == null) { finish(); return }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putString("trakt_category", traktCategory)
                        }
                    }
                }
                "row_items" -> {
                    val items = intent.getParcelableArrayListExtra<ContentItem>("extra_items")
                    if (items == null) { finish(); return }
                    // Presentation defaults to PORTRAIT when the sender left it out;
                    // rowItemsIntent always sets it, because its parameter is non-null.
                    val presentation = intent.getStringExtra("extra_presentation") ?: "PORTRAIT"
                    val rowType = intent.getStringExtra("extra_row_type")
                    val contentType = intent.getStringExtra("extra_content_type")
                    val dataSourceUrl = intent.getStringExtra("extra_data_source_url")
                    val rowConfigId = intent.getStringExtra("extra_row_config_id")
                    val sortBy = intent.getStringExtra("extra_sort_by")
                    val sortHow = intent.getStringExtra("extra_sort_how")
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putParcelableArrayList("items", items)
                            putString("presentation", presentation)
                            // Optional keys are copied only when present, so the fragment sees
                            // them as absent rather than as empty; through rowItemsIntent,
                            // row_type is present unless the caller passes null.
                            if (rowType != null) putString("row_type", rowType)
                            if (contentType != null) putString("content_type", contentType)
                            if (dataSourceUrl != null) putString("data_source_url", dataSourceUrl)
                            if (rowConfigId != null) putString("row_config_id", rowConfigId)
                            if (sortBy != null) putString("sort_by", sortBy)
                            if (sortHow != null) putString("sort_how", sortHow)
                        }
                    }
                }
                "network" -> {
                    val networkId = intent.getStringExtra("extra_network_id")
                    if (networkId == null) { finish(); return }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putString("network_id", networkId)
                        }
                    }
                }
                "genre" -> {
                    val genreSlug = intent.getStringExtra("extra_genre_slug")
                    if (genreSlug == null) { finish(); return }
                    GridFragment().apply {
                        arguments = Bundle().apply {
                            putString("source_type", sourceType)
                            putString("title", title)
                            putString("genre_slug", genreSlug)
                        }
                    }
                }
                else -> { finish(); return }
            }
            // commit schedules the transaction, so the grid fragment is attached after onCreate
            // returns rather than during it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.grid_container, fragment, "grid")
                .commit()
        }
    }
}

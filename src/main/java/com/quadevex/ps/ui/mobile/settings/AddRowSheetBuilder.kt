/*
 * Builds a scrollable bottom sheet that lists candidate rows for the fragment's current screen, in
 * sections: default presets, personal Trakt rows (only when an active account exists), genres, and
 * a Trakt lists entry. The existing row keys and the active account are looked up first, with the
 * account fetched on the IO dispatcher. The views are then built, and each candidate goes to the
 * fragment's addRowItem with a flag that marks rows already present. The screen type, row lists
 * and row helpers all come from the fragment, so this builder keeps no state of its own.
 */
package com.quadevex.ps.ui.mobile.settings

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.resolveTitle
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.DefaultRowConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Builds and shows the "Add Row" bottom sheet.
class AddRowSheetBuilder(
    private val fragment: MobileLayoutRowsFragment,
    private val context: Context,
) {
    fun show() {
        // Runs in the fragment's lifecycleScope, so the work is cancelled with the fragment's
        // lifecycle. The sheet is shown only after both lookups below have returned.
        fragment.lifecycleScope.launch {
            // These keys are matched against strings of the form "rowType:contentType", so the
            // keys built below must use the same format.
            val existingRowKeys = fragment.viewModel.getRowKeys()
            val account = withContext(Dispatchers.IO) { fragment.fetchActiveAccount() }

            val dialog = BottomSheetDialog(context)
            val scrollView = ScrollView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, fragment.dp(8), 0, fragment.dp(24))
                setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_glass_bg))
            }

            val title = TextView(context).apply {
                text = "Add Row"
                setTextColor(ContextCompat.getColor(context, R.color.mobile_on_surface))
                textSize = 20f
                typeface = Typeface.DEFAULT_BOLD
                setPadding(fragment.dp(24), fragment.dp(16), fragment.dp(24), fragment.dp(16))
            }
            content.addView(title)

            // Local defaults section
            fragment.addSectionHeader(content, "DEFAULT ROWS")
            // The when is an expression, so its branches must cover every ScreenType.
            // Continue-watching presets are filtered out and are never offered in this sheet.
            val defaultRows = when (fragment.currentScreen) {
                ScreenConfigRepository.ScreenType.MOVIES -> DefaultRowConfigs.movieRows
                ScreenConfigRepository.ScreenType.SHOWS -> DefaultRowConfigs.showRows
                ScreenConfigRepository.ScreenType.HOME -> DefaultRowConfigs.homeRows
            }.filter { it.rowType != "continue_watching" && it.rowType != "continue_watching_movies" && it.rowType != "continue_watching_tv" }.map { preset ->
                MobileLayoutRowsFragment.RowItem(
                    rowType = preset.rowType,
                    title = preset.resolveTitle(fragment.requireContext()),
                    contentType = preset.contentType,
                    presentation = preset.presentation,
                    requiresAuth = preset.requiresAuth,
                    dataSourceUrl = preset.dataSourceUrl
                )
            }
            for (row in defaultRows) {
                // A null contentType is keyed as "all", so a preset with no content type matches
                // an existing key ending in ":all".
                val ct = row.contentType ?: "all"
                // Only trakt_list rows with a URL add it to the key, which lets several lists of
                // the same type coexist. For example, rowType "trakt_list", contentType null and
                // URL u gives "trakt_list:all:u", while rowType "popular" with contentType "movie"
                // gives "popular:movie".
                val key = if (row.rowType == "trakt_list" && row.dataSourceUrl != null) {
                    "${row.rowType}:${ct}:${row.dataSourceUrl}"
                } else {
                    "${row.rowType}:${ct}"
                }
                fragment.addRowItem(content, row, alreadyExists = key in existingRowKeys, dialog)
            }

            // A null account hides the whole personal section, header included.
            if (account != null) {
                fragment.addSectionHeader(content, "TRAKT PERSONAL")
                for (row in fragment.traktRows) {
                    val ct = row.contentType ?: "all"
                    // Personal and genre keys never include a URL, so they use the two-part format
                    // only.
                    fragment.addRowItem(content, row, alreadyExists = "${row.rowType}:${ct}" in existingRowKeys, dialog)
                }
            }

            fragment.addSectionHeader(content, "GENRES")
            for (row in fragment.genreRows) {
                val ct = row.contentType ?: "all"
                fragment.addRowItem(content, row, alreadyExists = "${row.rowType}:${ct}" in existingRowKeys, dialog)
            }

            // Trakt lists option
            fragment.addSectionHeader(content, "TRAKT LISTS")
            val ctx = fragment.requireContext()
            // The Trakt entry is built here rather than through addRowItem because it opens a
            // picker instead of adding a row. The theme's selectableItemBackground is resolved to
            // a resource id to give it pressed-state feedback.
            val traktRow = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                setPadding(fragment.dp(24), fragment.dp(14), fragment.dp(24), fragment.dp(14))
                isClickable = true
                isFocusable = true
                val outValue = TypedValue()
                ctx.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
                setOnClickListener {
                    // The sheet is dismissed before the picker opens, so the two are never shown
                    // together.
                    dialog.dismiss()
                    fragment.showTraktListPicker()
                }
            }
            val traktTextCol = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                // A width of zero with weight 1 lets the text column fill the remaining width,
                // which pushes the ">" marker to the right edge.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            traktTextCol.addView(TextView(ctx).apply {
                text = "Browse Trakt Lists"
                setTextColor(ContextCompat.getColor(ctx, R.color.mobile_on_surface))
                textSize = 15f
            })
            traktTextCol.addView(TextView(ctx).apply {
                text = "Add from liked, trending, or popular lists"
                setTextColor(ContextCompat.getColor(ctx, R.color.mobile_on_surface_variant))
                textSize = 12f
            })
            traktRow.addView(traktTextCol)
            traktRow.addView(TextView(ctx).apply {
                text = ">"
                setTextColor(ContextCompat.getColor(ctx, R.color.mobile_on_surface_variant))
                textSize = 16f
                setPadding(fragment.dp(12), 0, 0, 0)
            })
            content.addView(traktRow)

            // The content is attached only after every section is added. The ScrollView holds this
            // single child, which lets long lists scroll inside the sheet.
            scrollView.addView(content)
            dialog.setContentView(scrollView)
            dialog.show()
        }
    }
}

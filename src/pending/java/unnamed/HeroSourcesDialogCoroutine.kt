/*
 * Opens a bottom sheet in the mobile display settings where the user picks at most two Home rows
 * as Hero sources. The rows are loaded on the IO dispatcher. If there are none, a long toast is
 * shown and no sheet opens. Each row becomes a clickable line with a title and a display-only
 * checkbox. Clicks toggle the row id in a working set that starts from the saved preference. The
 * count label is refreshed after every click. The set is written back to preferences, and the
 * fragment is flagged as changed, only when the sheet is dismissed.
 */
package unnamed

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.resolveTitle
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedHashSet

internal class HeroSourcesDialogCoroutine(val fragment: MobileDisplayFragment) : suspend (CoroutineScope) -> Unit {
    companion object {
        @JvmStatic
        fun updateSelectionCount(view: TextView, set: LinkedHashSet<*>) {
            // The limit of 2 is fixed text here and matches the check in the click listener. For
            // example, one saved id shows "1 of 2 selected".
            view.text = "${set.size} of 2 selected"
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // RowConfigLoader runs as the withContext block on the IO dispatcher, so the row query
        // stays off the caller's thread. Execution resumes on the caller's context once the block
        // returns its list.
        val rows: List<RowConfigEntity> = withContext(Dispatchers.IO, RowConfigLoader(fragment))
        if (rows.isEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                "No eligible Home rows. Add some in Settings → Layout.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val ctx = fragment.requireContext()
        // Copying the saved ids into a new LinkedHashSet keeps their order and drops duplicates.
        // All clicks edit this copy until the sheet is dismissed.
        val selected = LinkedHashSet(fragment.preferencesRepository.mobileHeroSourceRowIds)
        val sheet = BottomSheetDialog(ctx)
        val scroll = ScrollView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val column = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                0, fragment.dpToPx(8),
                0, fragment.dpToPx(24)
            )
            setBackgroundColor(ContextCompat.getColor(ctx, R.color.dialog_glass_bg))
        }
        column.addView(TextView(ctx).apply {
            text = "Hero Sources"
            setTextColor(ContextCompat.getColor(ctx, R.color.mobile_on_surface))
            textSize = 20f
            typeface = Typeface.DEFAULT_BOLD
            setPadding(
                fragment.dpToPx(24), fragment.dpToPx(16),
                fragment.dpToPx(24), fragment.dpToPx(4)
            )
        })
        val countLabel = TextView(ctx).apply {
            setTextColor(ContextCompat.getColor(ctx, R.color.mobile_on_surface_variant))
            textSize = 13f
            setPadding(
                fragment.dpToPx(24), 0,
                fragment.dpToPx(24), fragment.dpToPx(12)
            )
        }
        column.addView(countLabel)
        val checkBoxes = mutableMapOf<Any?, MaterialCheckBox>()
        HeroSourcesDialogCoroutine.updateSelectionCount(
            countLabel,
            selected
        )
        for (row in rows) {
            val rowView = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(
                    fragment.dpToPx(24), fragment.dpToPx(10),
                    fragment.dpToPx(24), fragment.dpToPx(10)
                )
                isClickable = true
                isFocusable = true
                // Resolving selectableItemBackground from the theme fills ta, and its resourceId
                // gives the row the standard pressed and focused feedback.
                val ta = android.util.TypedValue()
                ctx.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    ta,
                    true
                )
                setBackgroundResource(ta.resourceId)
            }
            val title = TextView(ctx).apply {
                text = row.resolveTitle(ctx)
                setTextColor(ContextCompat.getColor(ctx, R.color.mobile_on_surface))
                textSize = 15f
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }
            val checkBox = MaterialCheckBox(ctx).apply {
                isChecked = selected.contains(row.id)
                // The checkbox ignores clicks and focus, so the row's click listener is the only
                // place where the selection changes.
                isClickable = false
                isFocusable = false
            }
            checkBoxes[row.id] = checkBox
            rowView.addView(title)
            rowView.addView(checkBox)
            rowView.setOnClickListener {
                // If the id is already selected, it is removed. If it is not selected and two ids
                // are already picked, a toast refuses it. Otherwise it is added. For example, with
                // A and B picked, tapping C only shows the toast, and tapping A leaves just B.
                when {
                    selected.contains(row.id) -> selected.remove(row.id)
                    selected.size >= 2 -> {
                        Toast.makeText(
                            ctx, "You can pick up to 2 Hero sources",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        selected.add(row.id)
                    }
                }
                // The checkbox is resynced from the set after each click, so a refused add leaves
                // it unchecked.
                checkBox.isChecked = selected.contains(row.id)
                updateSelectionCount(
                    countLabel,
                    selected
                )
            }
            column.addView(rowView)
        }
        scroll.addView(column)
        sheet.setContentView(scroll)
        // Closing the sheet saves the picked ids.
        sheet.setOnDismissListener {
            // This runs on every dismissal, so the set is written and hasPendingChanges is set
            // even when the selection did not change.
            fragment.preferencesRepository.mobileHeroSourceRowIds = selected
            fragment.hasPendingChanges = true
        }
        sheet.show()
    }
}

/*
 * Sends clicks from many different views through one listener class. The constructor stores two
 * untyped objects and a selector. onClick casts those objects to the types that the selected
 * branch expects, and then calls their callbacks or adapter methods. If an object is paired with
 * the wrong classId, the cast throws a ClassCastException at click time. Any classId outside 0–9
 * falls through to the single-choice list branch.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog
import com.quadevex.ps.ui.sources.SourcesActivity

// Shared click listener; classId selects which of the bundled handlers runs.
class ClickDispatcher(
    @JvmField val item: Any?,
    @JvmField val binding: Any?,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            // Inverts the chip's current selection and reports it with the chip id to the group's
            // callback before the view is updated to match.
            0 -> {
                val group = item as SettingsItem.QualityChipGroup
                val chip = binding as QualityChip
                val textView = view as TextView
                val isSelected = textView.isSelected
                val selected = !isSelected
                group.onToggle.invoke(chip.id, selected)
                textView.isSelected = selected
                // The colour is chosen from the old state: a chip that was selected is now off and
                // turns gray, otherwise the text colour is set to -1.
                textView.setTextColor(if (isSelected) Color.parseColor("#71717A") else -1)
            }
            1 -> {
                val select = item as SettingsItem.Select
                val option = binding as Option
                select.onSelect.invoke(option.value)
            }
            2 -> {
                val subtitleHolder = item as ItemViewHolder.SubtitleHolder
                val subtitleSettingsCard = binding as SettingsItem.SubtitleSettingsCard
                val languageOptions = subtitleSettingsCard.languageOptions
                val onLanguageSelect = subtitleSettingsCard.onLanguageSelect
                val context = subtitleHolder.itemView.context
                // Each language option becomes a selection item built from its value and label, in
                // the same order as languageOptions.
                val actions = languageOptions.map { ContextMenuAction.SelectionItem(it.value, it.label) }
                ContextMenuDialog.showSubtitleLanguageSelectionDialog(
                    context,
                    "Subtitle Language",
                    actions,
                    SwitchingLambda(onLanguageSelect, subtitleHolder, 19)
                )
            }
            3 -> {
                val tagInputHolder = item as ItemViewHolder.TagInputHolder
                val tagInput = binding as SettingsItem.TagInput
                val tag = tagInputHolder.input.text.toString().trim()
                // Input is trimmed first, so blank or whitespace-only text adds nothing and stays
                // in the field; the field is cleared only after a tag is added.
                if (tag.length > 0) {
                    tagInput.onAddTag.invoke(tag)
                    tagInputHolder.input.text.clear()
                }
            }
            4 -> {
                val toggleHolder = item as ItemViewHolder.ToggleHolder
                val itemViewHolder = binding as ItemViewHolder
                val bindingAdapterPosition = toggleHolder.bindingAdapterPosition
                // -1 is RecyclerView's NO_POSITION, which is returned when the holder is no longer
                // bound, so a click on a row being removed does nothing.
                if (bindingAdapterPosition != -1) {
                    val toggle = itemViewHolder.getItem(bindingAdapterPosition) as SettingsItem.Toggle
                    toggle.onToggle.invoke(!toggle.isEnabled)
                }
            }
            5 -> {
                val iconViewHolder = item as SidebarIconAdapter.IconViewHolder
                binding as SidebarIconAdapter
                if (iconViewHolder.bindingAdapterPosition != -1) {
                    throw NullPointerException()
                }
            }
            6 -> Snackbar.a(item as Snackbar, binding as View.OnClickListener, view)
            7 -> {
                val dialog = item as Dialog
                val sourcesActivity = binding as SourcesActivity
                dialog.dismiss()
                // The runnable is posted on the list so that it runs after dismiss() returns,
                // rather than inside this click.
                sourcesActivity.sourcesList.post(SourcesFocusRunnable(sourcesActivity, 6))
            }
            8 -> {
                val sourcesActivity = item as SourcesActivity
                val value = binding as String
                sourcesActivity.handleSelection(value)
            }
            9 -> {
                val itemHolder = item as LibraryAdapter.ItemHolder
                val libraryItem = binding as LibraryItem
                itemHolder.onClick.invoke(libraryItem)
            }
            else -> {
                val itemHolder = item as ChoiceAdapter.ItemHolder
                val choiceAdapter = binding as ChoiceAdapter
                val bindingAdapterPosition = itemHolder.bindingAdapterPosition
                // For example, with selectedPosition 2 and a click on row 5, both rows 2 and 5 are
                // redrawn so the old highlight clears, and then onSelect receives items[5].
                if (bindingAdapterPosition != -1) {
                    val previousPosition = choiceAdapter.selectedPosition
                    choiceAdapter.selectedPosition = bindingAdapterPosition
                    choiceAdapter.notifyItemChanged(previousPosition)
                    choiceAdapter.notifyItemChanged(bindingAdapterPosition)
                    choiceAdapter.onSelect.invoke(choiceAdapter.items.get(bindingAdapterPosition))
                }
            }
        }
    }
}

/*
 * Prepares the settings list: it stores the debrid account check on the fragment, sets the grid's
 * window and item alignment, builds the items, and then creates an adapter that it fills and
 * attaches.
 */
package unnamed

import androidx.leanback.widget.BaseGridView

internal class SettingsLoadLambda(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {
        fragment.hasDebridAccount = fragment.debridLibraryRepository.hasAnyDebridAccount()
        fragment.settingsList.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        fragment.settingsList.windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
        fragment.settingsList.itemAlignmentOffsetPercent = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
        val items = fragment.buildSettingsItems()
        fragment.adapter = ItemViewHolder(items, fragment::onItemSelected)
        // The items are set on the adapter before it is attached to settingsList.
        fragment.adapter.setItems(items)
        fragment.settingsList.adapter = fragment.adapter
    }
}

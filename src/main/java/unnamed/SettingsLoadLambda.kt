package unnamed

internal class SettingsLoadLambda(private val fragment: SettingsFragment2) {
    suspend operator fun invoke() {
        fragment.hasDebridAccount = fragment.debridLibraryRepository.hasAnyDebridAccount()
        fragment.settingsList.windowAlignment = 1
        fragment.settingsList.windowAlignmentOffsetPercent = -1f
        fragment.settingsList.itemAlignmentOffsetPercent = -1f
        // hasDebridAccount is assigned first so the item build sees the current account state.
        val items = fragment.buildSettingsItems()
        fragment.adapter = ItemViewHolder(items, fragment::onItemSelected)
        fragment.adapter.setItems(items)
        fragment.settingsList.adapter = fragment.adapter
    }
}

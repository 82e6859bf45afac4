/*
 * Tells RecyclerView's DiffUtil how to compare two SettingsItem lists. areItemsTheSame decides
 * whether an old entry and a new entry are the same row. DiffUtil then calls areContentsTheSame
 * only for pairs that match, to decide whether that row must be rebound.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<SettingsItem>() {
    override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
        // Uses SettingsItem's own equals. For a subtype that does not override equals, this is
        // reference identity, so every new instance counts as changed.
        return oldItem == newItem
    }

    /**
     * Header, Toggle, AccountCard, Slider, SegmentedSelect and PlayerSelector must match on id.
     * Every other listed type matches any item of its type. Mixed types never match.
     */
    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
        // Types matched here by type alone are treated as a single row, so a changed SearchField,
        // Select or similar is reported as an update in place rather than a remove and insert.
        if (oldItem is SettingsItem.SearchField && newItem is SettingsItem.SearchField) return true
        // Id-matched types can hold several rows of one type, e.g. Toggles with ids a and b, and a
        // moved row keeps its identity through its id.
        if (oldItem is SettingsItem.Header && newItem is SettingsItem.Header) return oldItem.id == newItem.id
        if (oldItem is SettingsItem.Toggle && newItem is SettingsItem.Toggle) return oldItem.id == newItem.id
        if (oldItem is SettingsItem.AccountCard && newItem is SettingsItem.AccountCard) return oldItem.id == newItem.id
        if (oldItem is SettingsItem.AccountCardApiKey && newItem is SettingsItem.AccountCardApiKey) return true
        if (oldItem is SettingsItem.Select && newItem is SettingsItem.Select) return true
        if (oldItem is SettingsItem.Slider && newItem is SettingsItem.Slider) return oldItem.id == newItem.id
        if (oldItem is SettingsItem.Input && newItem is SettingsItem.Input) return true
        if (oldItem is SettingsItem.QualityChipGroup && newItem is SettingsItem.QualityChipGroup) return true
        if (oldItem is SettingsItem.Stepper && newItem is SettingsItem.Stepper) return true
        if (oldItem is SettingsItem.TagInput && newItem is SettingsItem.TagInput) return true
        if (oldItem is SettingsItem.SubtitleSettingsCard && newItem is SettingsItem.SubtitleSettingsCard) return true
        if (oldItem is SettingsItem.SegmentedSelect && newItem is SettingsItem.SegmentedSelect) return oldItem.id == newItem.id
        if (oldItem is SettingsItem.DisplaySizeCard && newItem is SettingsItem.DisplaySizeCard) return true
        if (oldItem is SettingsItem.PlayerSelector && newItem is SettingsItem.PlayerSelector) return oldItem.id == newItem.id
        if (oldItem is SettingsItem.SortMethodCard && newItem is SettingsItem.SortMethodCard) return true
        // Reached for mixed types and for any subtype not listed above, so two items of an
        // unlisted type never match and are removed and re-inserted even when equal.
        return false
    }
}

package unnamed

import androidx.recyclerview.widget.t

/**
 * Two items count as the same here only when both are the same listed type and, for id-bearing
 * types, share an id.
 */
class ItemDiffCallback : t.f<SearchActions>() {
    /**
     * Uses the items' own equality, so any change in a compared field makes this false.
     */
    override fun a(oldItem: SearchActions, newItem: SearchActions): Boolean {
        return oldItem == newItem
    }

    /**
     * Header2, Toggle, AccountCard, Slider2, SegmentedSelect and PlayerSelector must match on id.
     * Every other listed type matches any item of its type. Mixed types never match.
     */
    override fun b(oldItem: SearchActions, newItem: SearchActions): Boolean {
        if (oldItem is SearchActions.SearchField && newItem is SearchActions.SearchField) return true
        if (oldItem is SearchActions.Header2 && newItem is SearchActions.Header2) return oldItem.id == newItem.id
        if (oldItem is SearchActions.Toggle && newItem is SearchActions.Toggle) return oldItem.id == newItem.id
        if (oldItem is SearchActions.AccountCard && newItem is SearchActions.AccountCard) return oldItem.id == newItem.id
        if (oldItem is SearchActions.AccountCardApiKey && newItem is SearchActions.AccountCardApiKey) return true
        if (oldItem is SearchActions.Select && newItem is SearchActions.Select) return true
        if (oldItem is SearchActions.Slider2 && newItem is SearchActions.Slider2) return oldItem.id == newItem.id
        if (oldItem is SearchActions.Input && newItem is SearchActions.Input) return true
        if (oldItem is SearchActions.QualityChipGroup && newItem is SearchActions.QualityChipGroup) return true
        if (oldItem is SearchActions.Stepper && newItem is SearchActions.Stepper) return true
        if (oldItem is SearchActions.TagInput && newItem is SearchActions.TagInput) return true
        if (oldItem is SearchActions.SubtitleSettingsCard && newItem is SearchActions.SubtitleSettingsCard) return true
        if (oldItem is SearchActions.SegmentedSelect && newItem is SearchActions.SegmentedSelect) return oldItem.id == newItem.id
        if (oldItem is SearchActions.DisplaySizeCard && newItem is SearchActions.DisplaySizeCard) return true
        if (oldItem is SearchActions.PlayerSelector && newItem is SearchActions.PlayerSelector) return oldItem.id == newItem.id
        if (oldItem is SearchActions.SortMethodCard && newItem is SearchActions.SortMethodCard) return true
        return false
    }
}

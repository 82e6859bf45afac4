/*
 * A closed set of row kinds that an addon list can show, so renderers can handle every variant
 * exhaustively.
 */
package unnamed

import com.quadevex.ps.data.model.addon.InstalledAddon

/**
 * Represents an item in the addon list
 */
sealed class AddonListItem {
    data class Header(val title: String) : AddonListItem()
    /**
     * canMoveUp and canMoveDown tell whether this installed addon may be moved in each direction.
     */
    data class Addon(
        val addon: InstalledAddon,
        val canMoveUp: Boolean,
        val canMoveDown: Boolean,
        val displayName: String
    ) : AddonListItem()
    object Divider : AddonListItem()
    data class PopularAddon(val addon: unnamed.PopularAddon) : AddonListItem()
    object Placeholder : AddonListItem()
    data class EmptyState(val message: String) : AddonListItem()
}

/*
 * Describes each row of a settings screen as an immutable data class that holds the values to show
 * and the lambdas to call when the user acts on the row. Because the class is sealed, a `when`
 * over SettingsItem can be exhaustive, so adding a subclass forces each such `when` to handle it.
 * Every field is a val, so showing a new value means building a new item. The generated equals
 * also compares the lambdas, and lambdas generally compare by identity, so two items with equal
 * values but different callbacks are not equal.
 */
package unnamed

/**
 * Base class for all settings items
 */

sealed class SettingsItem {
    /**
     * The only variant with neither callback nor state, so it is display-only.
     */
    data class Header(
        val id: String,
        val title: String,
        val subtitle: String? = null
    ) : SettingsItem()

    /**
     * isEnabled is the state shown, and onToggle receives the new Boolean; isInteractive and
     * showStateSubtitle default to true, so callers opt out of them.
     */
    data class Toggle(
        val id: String,
        val label: String,
        val isEnabled: Boolean,
        val description: String? = null,
        val isInteractive: Boolean = true,
        val showStateSubtitle: Boolean = true,
        val onToggle: (Boolean) -> Unit
    ) : SettingsItem()

    /**
     * Only value, min and max are given; nothing here clamps value into that range or checks that
     * it lands on a multiple of step, which defaults to 1.
     */
    data class Slider(
        val id: String,
        val label: String,
        val value: Int,
        val min: Int,
        val max: Int,
        val unit: String = "",
        val step: Int = 1,
        val zeroLabel: String? = null,
        val onValueChange: (Int) -> Unit
    ) : SettingsItem()

    /**
     * dialogTitle is nullable but has no default, so every caller must pass it, even as null.
     */
    data class Dropdown(
        val id: String,
        val label: String,
        val value: String,
        val options: List<String>,
        val dialogTitle: String?,
        val onSelect: (String) -> Unit
    ) : SettingsItem()

    data class Input(
        val id: String,
        val label: String,
        val value: String,
        val placeholder: String,
        val onValueChange: (String) -> Unit
    ) : SettingsItem()

    /**
     * Unlike Slider, step has no default and must always be given.
     */
    data class Stepper(
        val id: String,
        val label: String,
        val value: Int,
        val min: Int,
        val max: Int,
        val step: Int,
        val onValueChange: (Int) -> Unit
    ) : SettingsItem()

    /**
     * players is a mutable ArrayList, so equals and hashCode read whatever the list holds at the
     * moment they are called.
     */
    data class PlayerSelector(
        val id: String,
        val label: String,
        val currentPlayer: String,
        val players: ArrayList<String>,
        val onSelect: (String) -> Unit
    ) : SettingsItem()

    /**
     * All three ranks choose from the same options list, but each rank has its own callback.
     */
    data class SortMethodCard(
        val id: String = "sort_method_card",
        val primaryMethod: String,
        val secondaryMethod: String,
        val tertiaryMethod: String,
        val options: ArrayList<String>,
        val onPrimaryChange: (String) -> Unit,
        val onSecondaryChange: (String) -> Unit,
        val onTertiaryChange: (String) -> Unit
    ) : SettingsItem()

    /**
     * Carries no callback; the query is only the text to show.
     */
    data class SearchField(
        val id: String,
        val hint: String,
        val query: String
    ) : SettingsItem()


    /**
     * Tags are a Set, so equal strings collapse to one entry.
     */
    data class TagInput(
        val id: String = "exclude_phrases",
        val label: String,
        val tags: Set<String>,
        val placeholder: String = "DV, 3D, HEVC...",
        val onAddTag: (String) -> Unit,
        val onRemoveTag: (String) -> Unit
    ) : SettingsItem()

    /**
     * Like the other cards with a default id, two instances built without an explicit id share the
     * same id.
     */
    data class DisplaySizeCard(
        val id: String = "display_size_card",
        val posterSize: Int,
        val landscapeSize: Int,
        val onPosterSizeChange: (Int) -> Unit,
        val onLandscapeSizeChange: (Int) -> Unit
    ) : SettingsItem()

    /**
     * onToggle gets the quality string and whether it is now on.
     */
    data class QualityChipGroup(
        val id: String = "quality_resolution",
        val label: String,
        val qualities: List<String>,
        val onToggle: (String, Boolean) -> Unit
    ) : SettingsItem()

    /**
     * deviceCount and maxDevices, which defaults to 5, are independent values; the class itself
     * never compares them.
     */
    data class QuadevexAccountCard(
        val id: String = "quadevex_account",
        val isLinked: Boolean,
        val deviceCount: Int,
        val maxDevices: Int = 5,
        val onLinkDevice: () -> Unit,
        val onManageDevices: () -> Unit,
        val onSync: () -> Unit,
        val onUnlinkDevice: () -> Unit
    ) : SettingsItem()

    /**
     * canMoveUp and canMoveDown are separate from whether onMoveUp and onMoveDown are non-null, so
     * one can be true while the other is null.
     */
    data class AccountCard(
        val id: String,
        val serviceName: String,
        val serviceDescription: String,
        val helperText: String? = null,
        val iconText: String,
        val iconBackgroundColor: Int,
        val isConnected: Boolean,
        val userName: String?,
        val additionalInfo: String? = null,
        val onAction: (Boolean) -> Unit,
        val showPriorityControls: Boolean = false,
        val canMoveUp: Boolean = false,
        val canMoveDown: Boolean = false,
        val onMoveUp: (() -> Unit)? = null,
        val onMoveDown: (() -> Unit)? = null
    ) : SettingsItem()

    data class AddTraktProfileCard(
        val id: String = "add_trakt_profile",
        val onClick: () -> Unit
    ) : SettingsItem()

    /**
     * All callbacks are required except onSyncClick, which may be null.
     */
    data class TraktProfileCard(
        val id: String,
        val userSlug: String,
        val userName: String?,
        val avatarResourceId: Int,
        val isActive: Boolean,
        val additionalInfo: String? = null,
        val onAvatarClick: () -> Unit,
        val onSwitchClick: () -> Unit,
        val onLogoutClick: () -> Unit,
        val onSyncClick: (() -> Unit)? = null
    ) : SettingsItem()

    /**
     * Each current value is paired with its option list and callback, except opacity, which is an
     * Int with no option list.
     */
    data class SubtitleSettingsCard(
        val id: String = "subtitle_settings_card",

        // Language settings
        val currentLanguage: String,
        val languageOptions: List<String>,
        val onLanguageSelect: (String) -> Unit,

        // Color settings
        val currentColor: String,
        val colorOptions: List<String>,
        val onColorSelect: (String) -> Unit,

        // Background settings
        val currentBackgroundColor: String,
        val backgroundColorOptions: List<String>,
        val onBackgroundColorSelect: (String) -> Unit,

        val currentBackgroundOpacity: Int,
        val onBackgroundOpacitySelect: (Int) -> Unit
    ) : SettingsItem()

    data class SegmentedSelect(
        val id: String,
        val label: String,
        val description: String? = null,
        val currentValue: String,
        val options: List<String>,
        val onSelect: (String) -> Unit
    ) : SettingsItem()

    /**
     * The default id makes every Select built without an explicit id share one id.
     */
    data class Select(
        val id: String = "night_mode",
        val label: String,
        val value: String,
        val options: List<String>,
        val onSelect: (String) -> Unit)
        : SettingsItem()

    /**
     * daysRemaining and accountStatus are nullable, while apiKey is always a String holding the
     * current text.
     */
    data class AccountCardApiKey(
        val id: String,
        val serviceName: String,
        val serviceDescription: String,
        val iconText: String,
        val iconBackgroundColor: Int,
        val isConnected: Boolean,
        val apiKey: String,
        val isVerifying: Boolean,
        val userName: String?,
        val accountStatus: String?,
        val daysRemaining: Int?,
        val onApiKeyChange: (String) -> Unit,
        val onVerify: () -> Unit,
        val onDisconnect: () -> Unit
    ) : SettingsItem()
}

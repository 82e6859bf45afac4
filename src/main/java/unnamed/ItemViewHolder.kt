/*
 * Shows settings items and edits them in place. Each bind takes a row's title and second line from
 * describe. A click reads the item again at its current adapter position and dispatches on its
 * type in onClick. Editing types open one or two dialogs through choose or ask. On a pick, the
 * item's own callback runs first, then update submits a list copy holding an edited copy of the
 * item, so the rebound row takes its text from describe again. Action cards only run callbacks and
 * leave the list as it is.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R

/**
 * List adapter of the TV settings screens: a header is a plain title, every other [SettingsItem]
 * a focusable row with its label and current value. A click runs the item's own callback; an item
 * with a choice first opens a dialog of its options. Toggles, sliders and choices show the new
 * value at once. With [onItemSelected] set (the settings menu), a click on a header hands it
 * over instead.
 */
class ItemViewHolder(
    items: List<SettingsItem> = emptyList(),
    private val onItemSelected: ((SettingsItem) -> Unit)? = null,
) : ListAdapter<SettingsItem, ItemViewHolder.RowHolder>(ItemDiffCallback()) {

    init {
        submitList(items)
    }

    /**
     * The copy gives ListAdapter a new list instance. Submitting the same instance again, even
     * after mutating it, is ignored.
     */
    fun setItems(items: List<SettingsItem>) = submitList(items.toList())

    /**
     * Widened to public so code outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): SettingsItem = super.getItem(position)

    /**
     * Headers get the plain header layout only in lists without onItemSelected. In the settings
     * menu they use the row layout, so they get a click listener.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is SettingsItem.Header && onItemSelected == null) VIEW_TYPE_HEADER else VIEW_TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == VIEW_TYPE_HEADER) R.layout.item_settings_header else R.layout.settings_row
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        // Title and value come from describe, the same function that formats rows after an edit.
        val (title, value) = describe(holder.itemView.context, item)
        holder.title.text = title
        holder.value?.text = value
        // A null or empty value hides the second line, so the title stands alone.
        holder.value?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only row-type views get a click listener, so header-layout rows never react to clicks.
        if (holder.itemViewType == VIEW_TYPE_ROW) {
            holder.itemView.setOnClickListener {
                // Position and item are read at click time, not bind time, because update may have
                // replaced the item since this bind.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = getItem(pos)
                    if (item is SettingsItem.Header && onItemSelected != null) onItemSelected(item) else onClick(holder.itemView.context, pos, item)
                }
            }
        }
    }

    /** Replaces the item at [position] so the row shows the value just chosen. */
    private fun update(position: Int, item: SettingsItem) {
        // currentList is read-only, so a mutable copy gets the edited item at the same index and
        // is diffed against the old list.
        submitList(currentList.toMutableList().also { it[position] = item })
    }

    private fun onClick(context: Context, position: Int, item: SettingsItem) {
        when (item) {
            is SettingsItem.Header, is SettingsItem.SearchField -> Unit
            is SettingsItem.Toggle -> if (item.isInteractive) {
                // A non-interactive toggle ignores clicks. Otherwise the callback gets the flipped
                // state before the row shows it.
                item.onToggle(!item.isEnabled)
                update(position, item.copy(isEnabled = !item.isEnabled))
            }
            is SettingsItem.Slider -> {
                // Lists every allowed value, with the step raised to at least 1 because Kotlin's
                // step rejects 0. For example, min 0, max 10 and step 5 give [0, 5, 10]. If the
                // current value is not in the list, indexOf gives -1 and no choice is checked.
                val values = (item.min..item.max step item.step.coerceAtLeast(1)).toList()
                choose(context, item.label, values.map { sliderText(it, item.unit, item.zeroLabel) }, values.indexOf(item.value)) {
                    item.onValueChange(values[it])
                    update(position, item.copy(value = values[it]))
                }
            }
            is SettingsItem.Stepper -> {
                // Same value list as the slider, but labelled with bare numbers instead of
                // sliderText.
                val values = (item.min..item.max step item.step.coerceAtLeast(1)).toList()
                choose(context, item.label, values.map { it.toString() }, values.indexOf(item.value)) {
                    item.onValueChange(values[it])
                    update(position, item.copy(value = values[it]))
                }
            }
            is SettingsItem.Dropdown -> choose(context, item.dialogTitle ?: item.label, item.options, item.options.indexOf(item.value)) {
                item.onSelect(item.options[it])
                update(position, item.copy(value = item.options[it]))
            }
            is SettingsItem.Select -> choose(context, item.label, item.options, item.options.indexOf(item.value)) {
                item.onSelect(item.options[it])
                update(position, item.copy(value = item.options[it]))
            }
            is SettingsItem.SegmentedSelect -> choose(context, item.label, item.options, item.options.indexOf(item.currentValue)) {
                item.onSelect(item.options[it])
                update(position, item.copy(currentValue = item.options[it]))
            }
            is SettingsItem.PlayerSelector -> choose(context, item.label, item.players, item.players.indexOf(item.currentPlayer)) {
                item.onSelect(item.players[it])
                update(position, item.copy(currentPlayer = item.players[it]))
            }
            is SettingsItem.Input -> ask(context, item.label, item.value) {
                item.onValueChange(it)
                update(position, item.copy(value = it))
            }
            is SettingsItem.TagInput -> {
                // Snapshot of the tags, so a picked index matches the labels shown. With tags [a,
                // b] the labels are "✕ a", "✕ b" and Add, and index 2 means Add.
                val tags = item.tags.toList()
                val add = context.getString(R.string.action_add)
                // Passing -1 leaves no entry checked.
                choose(context, item.label, tags.map { "✕ $it" } + add, -1) { picked ->
                    if (picked < tags.size) {
                        // Any index below the tag count removes that tag at once, with no
                        // confirmation.
                        item.onRemoveTag(tags[picked])
                        update(position, item.copy(tags = item.tags - tags[picked]))
                    } else {
                        ask(context, item.label, "") { tag ->
                            if (tag.isNotBlank()) {
                                item.onAddTag(tag.trim())
                                update(position, item.copy(tags = item.tags + tag.trim()))
                            }
                        }
                    }
                }
            }
            is SettingsItem.QualityChipGroup -> Unit
            is SettingsItem.SortMethodCard -> {
                // The current methods and their setters share indexes 0 to 2. The first dialog
                // picks a level, and the second picks a method for that level.
                val current = listOf(item.primaryMethod, item.secondaryMethod, item.tertiaryMethod)
                val setters = listOf(item.onPrimaryChange, item.onSecondaryChange, item.onTertiaryChange)
                choose(context, describe(context, item).first, current, -1) { level ->
                    choose(context, current[level], item.options, item.options.indexOf(current[level])) {
                        setters[level](item.options[it])
                        // Any level other than 0 or 1 is treated as tertiary, the third entry in
                        // the list.
                        update(position, when (level) {
                            0 -> item.copy(primaryMethod = item.options[it])
                            1 -> item.copy(secondaryMethod = item.options[it])
                            else -> item.copy(tertiaryMethod = item.options[it])
                        })
                    }
                }
            }
            is SettingsItem.DisplaySizeCard -> {
                // Sizes are fixed at 1 to 5, and the size dialog starts with nothing checked.
                val sizes = (1..5).toList()
                val labels = listOf(context.getString(R.string.label_poster_size), context.getString(R.string.label_landscape_size))
                choose(context, describe(context, item).first, labels, -1) { which ->
                    choose(context, labels[which], sizes.map { it.toString() }, -1) {
                        // Choice 0 of the first dialog is the poster size. The other choice is the
                        // landscape size.
                        if (which == 0) item.onPosterSizeChange(sizes[it]) else item.onLandscapeSizeChange(sizes[it])
                        update(position, if (which == 0) item.copy(posterSize = sizes[it]) else item.copy(landscapeSize = sizes[it]))
                    }
                }
            }
            is SettingsItem.SubtitleSettingsCard -> {
                val labels = listOf(
                    context.getString(R.string.label_subtitle_language), context.getString(R.string.label_subtitle_color),
                    context.getString(R.string.label_subtitle_background), context.getString(R.string.label_subtitle_opacity),
                )
                // Opacity steps shown as "0%" to "100%". A current opacity outside these steps
                // leaves nothing checked.
                val opacities = listOf(0, 25, 50, 75, 100)
                choose(context, describe(context, item).first, labels, -1) { which ->
                    when (which) {
                        0 -> choose(context, labels[0], item.languageOptions, item.languageOptions.indexOf(item.currentLanguage)) {
                            item.onLanguageSelect(item.languageOptions[it])
                            update(position, item.copy(currentLanguage = item.languageOptions[it]))
                        }
                        1 -> choose(context, labels[1], item.colorOptions, item.colorOptions.indexOf(item.currentColor)) {
                            item.onColorSelect(item.colorOptions[it])
                            update(position, item.copy(currentColor = item.colorOptions[it]))
                        }
                        2 -> choose(context, labels[2], item.backgroundColorOptions, item.backgroundColorOptions.indexOf(item.currentBackgroundColor)) {
                            item.onBackgroundColorSelect(item.backgroundColorOptions[it])
                            update(position, item.copy(currentBackgroundColor = item.backgroundColorOptions[it]))
                        }
                        else -> choose(context, labels[3], opacities.map { "$it%" }, opacities.indexOf(item.currentBackgroundOpacity)) {
                            item.onBackgroundOpacitySelect(opacities[it])
                            update(position, item.copy(currentBackgroundOpacity = opacities[it]))
                        }
                    }
                }
            }
            is SettingsItem.QuadevexAccountCard -> {
                // Each action pairs a label resource with its callback, so the picked label's
                // index runs the matching callback. A linked account has three actions, an
                // unlinked one only linking.
                val actions = if (item.isLinked) {
                    listOf(
                        R.string.action_manage_devices to item.onManageDevices,
                        R.string.action_sync_now to item.onSync,
                        R.string.action_unlink to item.onUnlinkDevice,
                    )
                } else {
                    listOf(R.string.action_link_device to item.onLinkDevice)
                }
                choose(context, describe(context, item).first, actions.map { context.getString(it.first) }, -1) { actions[it].second() }
            }
            is SettingsItem.AccountCard -> {
                // Connect or disconnect always comes first. Move up and down are added only when
                // priority controls are shown, the move is allowed and a callback exists.
                val actions = buildList<Pair<Int, () -> Unit>> {
                    // onAction receives the current state, so true means the user asked to
                    // disconnect.
                    add((if (item.isConnected) R.string.action_disconnect else R.string.action_connect) to { item.onAction(item.isConnected) })
                    if (item.showPriorityControls && item.canMoveUp) item.onMoveUp?.let { add(R.string.action_move_up to it) }
                    if (item.showPriorityControls && item.canMoveDown) item.onMoveDown?.let { add(R.string.action_move_down to it) }
                }
                // With only the connect or disconnect action, it runs directly and no dialog
                // opens.
                if (actions.size == 1) actions[0].second() else choose(context, item.serviceName, actions.map { context.getString(it.first) }, -1) { actions[it].second() }
            }
            is SettingsItem.AccountCardApiKey -> if (item.isConnected) {
                item.onDisconnect()
            } else {
                // Starts from the stored key. Save stores the new key and only then asks for
                // verification.
                ask(context, item.serviceName, item.apiKey) {
                    item.onApiKeyChange(it)
                    item.onVerify()
                }
            }
            is SettingsItem.AddTraktProfileCard -> item.onClick()
            is SettingsItem.TraktProfileCard -> {
                val actions = buildList<Pair<Int, () -> Unit>> {
                    // Switching is offered only for an inactive profile and sync only when its
                    // callback exists. Logout is always last.
                    if (!item.isActive) add(R.string.action_switch_profile to item.onSwitchClick)
                    add(R.string.action_change_avatar to item.onAvatarClick)
                    item.onSyncClick?.let { add(R.string.action_sync_now to it) }
                    add(R.string.action_logout to item.onLogoutClick)
                }
                // The dialog title falls back to the slug when no user name is set.
                choose(context, item.userName ?: item.userSlug, actions.map { context.getString(it.first) }, -1) { actions[it].second() }
            }
        }
    }

    /** The row's title and its second line (the current value, state or description). */
    private fun describe(context: Context, item: SettingsItem): Pair<String, String?> = when (item) {
        is SettingsItem.Header -> item.title to item.subtitle
        is SettingsItem.Toggle -> item.label to listOfNotNull(
            if (item.showStateSubtitle) context.getString(if (item.isEnabled) R.string.state_on else R.string.state_off) else null,
            item.description,
        ).joinToString(" · ")
        is SettingsItem.Slider -> item.label to sliderText(item.value, item.unit, item.zeroLabel)
        is SettingsItem.Dropdown -> item.label to item.value
        is SettingsItem.Input -> item.label to item.value.ifEmpty { item.placeholder }
        is SettingsItem.Stepper -> item.label to item.value.toString()
        is SettingsItem.PlayerSelector -> item.label to item.currentPlayer
        is SettingsItem.SortMethodCard -> context.getString(R.string.label_sort_order) to
            listOf(item.primaryMethod, item.secondaryMethod, item.tertiaryMethod).joinToString(" › ")
        is SettingsItem.SearchField -> item.hint to item.query
        is SettingsItem.TagInput -> item.label to item.tags.joinToString(", ").ifEmpty { item.placeholder }
        is SettingsItem.DisplaySizeCard -> context.getString(R.string.label_card_sizes) to "${item.posterSize} · ${item.landscapeSize}"
        is SettingsItem.QualityChipGroup -> item.label to item.qualities.joinToString(", ")
        is SettingsItem.QuadevexAccountCard -> context.getString(R.string.label_quadevex_account) to
            if (item.isLinked) "${item.deviceCount}/${item.maxDevices}" else context.getString(R.string.state_not_linked)
        is SettingsItem.AccountCard -> item.serviceName to listOfNotNull(
            if (item.isConnected) item.userName ?: context.getString(R.string.state_connected) else item.serviceDescription,
            item.additionalInfo ?: item.helperText,
        ).joinToString(" · ")
        is SettingsItem.AddTraktProfileCard -> context.getString(R.string.action_add_trakt_profile) to null
        is SettingsItem.TraktProfileCard -> (item.userName ?: item.userSlug) to listOfNotNull(
            if (item.isActive) context.getString(R.string.state_active) else null, item.additionalInfo,
        ).joinToString(" · ")
        is SettingsItem.SubtitleSettingsCard -> context.getString(R.string.label_subtitle_style) to
            "${item.currentLanguage} · ${item.currentColor} · ${item.currentBackgroundColor} ${item.currentBackgroundOpacity}%"
        is SettingsItem.SegmentedSelect -> item.label to item.currentValue
        is SettingsItem.Select -> item.label to item.value
        is SettingsItem.AccountCardApiKey -> item.serviceName to
            if (item.isConnected) item.userName ?: item.accountStatus ?: context.getString(R.string.state_connected) else item.serviceDescription
    }

    /**
     * Zero shows zeroLabel when one is given. Otherwise trim drops the trailing space of an empty
     * unit, so 5 with unit "" gives "5".
     */
    private fun sliderText(value: Int, unit: String, zeroLabel: String?): String =
        if (value == 0 && zeroLabel != null) zeroLabel else "$value $unit".trim()

    /** A single-choice dialog; [onPick] gets the index chosen. */
    private fun choose(context: Context, title: String, labels: List<String>, checked: Int, onPick: (Int) -> Unit) {
        // Tapping a choice closes the dialog and picks at once. Cancel closes it without calling
        // onPick.
        ThemedListDialogBuilder(context, R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(title)
            .setSingleChoiceItems(labels.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                // The dialog is dismissed before onPick, which may open the next dialog, as in the
                // two-level cards.
                onPick(which)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /** A text dialog (the API key input) starting at [value]; [onOk] gets the text entered. */
    private fun ask(context: Context, title: String, value: String, onOk: (String) -> Unit) {
        // Inflated without a parent, because the view is handed to the dialog through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_api_key_input, null)
        val input = view.findViewById<EditText>(R.id.api_key_input)
        // Prefilled so the user edits the current text rather than retyping it.
        input.setText(value)
        // The text is read only when Save is pressed. Cancel leaves the item unchanged.
        ThemedListDialogBuilder(context, R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(R.string.action_save) { _, _ -> onOk(input.text.toString()) }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /**
     * The same holder serves both the header and the row layout.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.settings_title)
        /**
         * Nullable because findViewById returns null when a layout has no such view. Binding then
         * skips the value.
         */
        val value: TextView? = view.findViewById(R.id.settings_description)
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ROW = 1
    }
}

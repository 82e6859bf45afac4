/*
 * Renders the addon screen as one RecyclerView list: section headers, installed addon cards, an
 * empty-state message, install and discover action rows, and popular addon suggestions.
 * getItemViewType maps each AddonListItem subtype to a fixed number. onCreateViewHolder turns that
 * number into a layout and holder. onBindViewHolder matches the item again and casts the holder to
 * the matching class, so these three mappings must stay in step or a cast fails. Every user action
 * leaves through the constructor callbacks, and AddonItemDiff decides which rows changed when a
 * new list is submitted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadevex.ps.R
import com.quadevex.ps.data.model.addon.InstalledAddon

/**
 * Each callback receives the InstalledAddon or PopularAddon captured when the row was bound, not a
 * position, so a click acts on the item that row showed.
 */
class AddonAdapter(
    val onToggle: (InstalledAddon, Boolean) -> Unit,
    val onMoveUp: (InstalledAddon) -> Unit,
    val onMoveDown: (InstalledAddon) -> Unit,
    val onRefresh: (InstalledAddon) -> Unit,
    val onConfigure: (InstalledAddon) -> Unit,
    val onDelete: (InstalledAddon) -> Unit,
    val onInstall: () -> Unit,
    val onDiscover: () -> Unit,
    val onPopularClick: (PopularAddon) -> Unit
) : ListAdapter<AddonListItem, RecyclerView.ViewHolder>(AddonItemDiff) {

    override fun getItemViewType(position: Int): Int {
        // These numbers are the viewType values onCreateViewHolder switches on; for example, a
        // Placeholder row yields 3 and gets the install layout. The when has no else branch, so
        // adding an item subtype without a number here will not compile.
        return when (getItem(position)) {
            is AddonListItem.Header -> 0
            is AddonListItem.Addon -> 1
            is AddonListItem.EmptyState -> 2
            AddonListItem.Placeholder -> 3
            AddonListItem.Divider -> 4
            is AddonListItem.PopularAddon -> 5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AddonListItem.Header -> {
                val headerHolder = holder as HeaderHolder
                headerHolder.titleView.text = item.title
            }
            is AddonListItem.Addon -> {
                val cardHolder = holder as AddonCardHolder
                val addon: InstalledAddon = item.addon
                cardHolder.nameView.text = item.displayName
                // With no description the card shows "Stream addon"; with no version the label is
                // empty, and a version of 1.2 shows as v1.2.
                cardHolder.descriptionView.text = addon.description ?: "Stream addon"
                cardHolder.versionView.text = addon.version?.let { "v$it" } ?: ""
                // The old listener is removed before isChecked is set, so restoring the state on a
                // recycled card does not fire onToggle for the previously bound addon or report
                // the stored value as a user change.
                cardHolder.enabledSwitch.setOnCheckedChangeListener(null)
                cardHolder.enabledSwitch.isChecked = addon.enabled
                cardHolder.enabledSwitch.setOnCheckedChangeListener { _, checked -> onToggle(addon, checked) }
                // INVISIBLE rather than GONE keeps the arrow's space, so the other buttons on the
                // first and last cards do not shift; a hidden button gets no clicks even though
                // its listener is set.
                cardHolder.moveUpButton.visibility = if (item.canMoveUp) View.VISIBLE else View.INVISIBLE
                cardHolder.moveUpButton.setOnClickListener { onMoveUp(addon) }
                cardHolder.moveDownButton.visibility = if (item.canMoveDown) View.VISIBLE else View.INVISIBLE
                cardHolder.moveDownButton.setOnClickListener { onMoveDown(addon) }
                cardHolder.refreshButton.setOnClickListener { onRefresh(addon) }
                // Configure is shown only for custom addons, and GONE also removes the space it
                // takes.
                cardHolder.configureButton.visibility = if (addon.isCustom) View.VISIBLE else View.GONE
                cardHolder.configureButton.setOnClickListener { onConfigure(addon) }
                cardHolder.deleteButton.setOnClickListener { onDelete(addon) }
            }
            is AddonListItem.EmptyState -> {
                val emptyHolder = holder as EmptyHolder
                emptyHolder.messageView.text = item.message
            }
            AddonListItem.Placeholder -> {
                val installHolder = holder as InstallHolder
                // Placeholder and Divider rows carry no data, so binding only makes the whole row
                // clickable for install or discover.
                installHolder.itemView.setOnClickListener { onInstall() }
            }
            AddonListItem.Divider -> {
                val discoverHolder = holder as DiscoverHolder
                discoverHolder.itemView.setOnClickListener { onDiscover() }
            }
            is AddonListItem.PopularAddon -> {
                val popularHolder = holder as PopularHolder
                val popular: PopularAddon = item.addon
                popularHolder.nameView.text = popular.name
                popularHolder.descriptionView.text = popular.description
                popularHolder.itemView.setOnClickListener { onPopularClick(popular) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing the
            // parent still applies the XML layout params.
            0 -> HeaderHolder(inflater.inflate(R.layout.item_addon_header, parent, false))
            1 -> AddonCardHolder(inflater.inflate(R.layout.item_addon_card, parent, false))
            2 -> EmptyHolder(inflater.inflate(R.layout.item_addon_empty, parent, false))
            3 -> InstallHolder(inflater.inflate(R.layout.item_addon_install, parent, false))
            4 -> DiscoverHolder(inflater.inflate(R.layout.item_addon_discover, parent, false))
            5 -> PopularHolder(inflater.inflate(R.layout.item_addon_popular, parent, false))
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Holder for section headers.
     */
    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.header_title)
    }

    /**
     * Holder for addon card items.
     */
    @ClassMarker
    inner class AddonCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so binding, which runs again each time a card is
         * recycled, needs no findViewById calls.
         */
        val nameView: TextView = itemView.findViewById(R.id.addon_name)
        val descriptionView: TextView = itemView.findViewById(R.id.addon_description)
        val versionView: TextView = itemView.findViewById(R.id.addon_version)
        val enabledSwitch: SwitchMaterial = itemView.findViewById(R.id.addon_switch)
        val moveUpButton: ImageButton = itemView.findViewById(R.id.btn_move_up)
        val moveDownButton: ImageButton = itemView.findViewById(R.id.btn_move_down)
        val refreshButton: ImageButton = itemView.findViewById(R.id.btn_refresh)
        val configureButton: ImageButton = itemView.findViewById(R.id.btn_configure)
        val deleteButton: ImageButton = itemView.findViewById(R.id.btn_delete)
    }

    /**
     * Holder for empty state.
     */
    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageView: TextView = itemView.findViewById(R.id.empty_message)
    }

    /**
     * Holder for install addon action item.
     */
    inner class InstallHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for discover addons action item.
     */
    inner class DiscoverHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for popular addon items.
     */
    inner class PopularHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.addon_name)
        val descriptionView: TextView = itemView.findViewById(R.id.addon_description)
    }

    class AdapterCompanion

    /** Rows are the same when they show the same addon (instance), header or card. */
    object AddonItemDiff : DiffUtil.ItemCallback<AddonListItem>() {
        /**
         * Matching by instanceId or id lets an edited addon update in place instead of being
         * removed and inserted again; headers and the other row kinds fall back to equality.
         */
        override fun areItemsTheSame(oldItem: AddonListItem, newItem: AddonListItem): Boolean = when {
            oldItem is AddonListItem.Addon && newItem is AddonListItem.Addon -> oldItem.addon.instanceId == newItem.addon.instanceId
            oldItem is AddonListItem.PopularAddon && newItem is AddonListItem.PopularAddon -> oldItem.addon.id == newItem.addon.id
            else -> oldItem == newItem
        }

        /**
         * When the items' equals reports a difference, the row is bound again, which refreshes
         * fields such as canMoveUp.
         */
        override fun areContentsTheSame(oldItem: AddonListItem, newItem: AddonListItem): Boolean = oldItem == newItem
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.InstalledAddonEntity

/**
 * Shows one list mixing headers, installed addon cards, an empty message, install and discover
 * actions, and popular addons. Each callback is given at construction.
 */
class AddonAdapter(
    val onToggle: AddonToggleCallback,
    val onMoveUp: AddonActionCallback,
    val onMoveDown: AddonActionCallback,
    val onRefresh: AddonActionCallback,
    val onConfigure: AddonActionCallback,
    val onDelete: AddonActionCallback,
    val onInstall: InstallCallback,
    val onDiscover: DiscoverCallback,
    val onPopularClick: AddonActionCallback
) : ListAdapter<AddonListItem, RecyclerView.ViewHolder>(AddonItemDiff()) {

    /**
     * These numbers must match the branches in onCreateViewHolder, or binding casts to the wrong
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AddonListItem.Header -> 0
            is AddonListItem.Addon -> 1
            is AddonListItem.Empty -> 2
            is AddonListItem.Install -> 3
            is AddonListItem.Discover -> 4
            is AddonListItem.Popular -> 5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so each branch resets every text, visibility and listener it uses.
        when (val item = getItem(position)) {
            is AddonListItem.Header -> {
                // The cast holds because type 0 is always created as HeaderHolder.
                val headerHolder = holder as HeaderHolder
                headerHolder.titleView.text = item.title
            }
            is AddonListItem.Addon -> {
                val cardHolder = holder as AddonCardHolder
                val addon: InstalledAddonEntity = item.entity
                cardHolder.nameView.text = item.displayName
                // A null description falls back to the text "Stream addon".
                cardHolder.descriptionView.text = addon.description ?: "Stream addon"
                // A version of "1.2" shows as "v1.2". A null version shows nothing.
                cardHolder.versionView.text = addon.version?.let { "v$it" } ?: ""
                // Clear the old listener first. Otherwise setting isChecked on a recycled view
                // would report a toggle for the addon it showed before.
                cardHolder.enabledSwitch.setOnCheckedChangeListener(null)
                cardHolder.enabledSwitch.isChecked = addon.enabled
                // Attached only after the state is set, so only user changes reach it.
                cardHolder.enabledSwitch.setOnCheckedChangeListener(AddonToggleListener(this, addon, 0))
                // INVISIBLE keeps the button's space, so the other row buttons stay in place.
                cardHolder.moveUpButton.visibility = if (item.canMoveUp) View.VISIBLE else View.INVISIBLE
                // The trailing number tells the shared listener class which action this button
                // stands for.
                cardHolder.moveUpButton.setOnClickListener(AddonButtonListener(this, addon, 0))
                cardHolder.moveDownButton.visibility = if (item.canMoveDown) View.VISIBLE else View.INVISIBLE
                cardHolder.moveDownButton.setOnClickListener(AddonButtonListener(this, addon, 1))
                cardHolder.refreshButton.setOnClickListener(AddonButtonListener(this, addon, 2))
                // Configure is shown only for custom addons. GONE frees its space.
                cardHolder.configureButton.visibility = if (addon.isCustom) View.VISIBLE else View.GONE
                cardHolder.configureButton.setOnClickListener(AddonButtonListener(this, addon, 3))
                cardHolder.deleteButton.setOnClickListener(AddonButtonListener(this, addon, 4))
            }
            is AddonListItem.Empty -> {
                val emptyHolder = holder as EmptyHolder
                emptyHolder.messageView.text = item.message
            }
            is AddonListItem.Install -> {
                val installHolder = holder as InstallHolder
                installHolder.itemView.setOnClickListener(AdapterActionListener(this, 1))
            }
            is AddonListItem.Discover -> {
                val discoverHolder = holder as DiscoverHolder
                discoverHolder.itemView.setOnClickListener(AdapterActionListener(this, 0))
            }
            is AddonListItem.Popular -> {
                val popularHolder = holder as PopularHolder
                val popular: PopularAddon = item.popularAddon
                popularHolder.nameView.text = popular.name
                popularHolder.descriptionView.text = popular.description
                popularHolder.itemView.setOnClickListener(PopularAddonListener(this, popular, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false leaves attaching to RecyclerView.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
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
        /**
         * Views are looked up once per holder, not on every bind.
         */
        val titleView: TextView = itemView.findViewById(R.id.header_title)
    }

    /**
     * Holder for addon card items.
     */
    @ClassMarker
    inner class AddonCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
}

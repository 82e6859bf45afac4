/*
 * Displays installed addons as cards in a RecyclerView and forwards each card's switch, buttons
 * and drag handle to callbacks the owner supplies. Binding reads the public addons list by
 * position. The adapter never calls notify methods itself, so whoever changes that list must
 * notify it. Toggling the switch writes a copied entity back into the list before calling
 * onToggle, and pressing the drag handle hands the holder to touchHelper so the owner can begin a
 * drag.
 */
package com.quadevex.ps.ui.mobile.settings

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.InstalledAddonEntity

class AddonListAdapter(
    private val colorProvider: (String) -> Int,
    private val onToggle: (InstalledAddonEntity, Boolean) -> Unit,
    private val onDelete: (InstalledAddonEntity) -> Unit,
    private val onRefresh: (InstalledAddonEntity) -> Unit,
    private val onConfigure: (InstalledAddonEntity) -> Unit,
    private val touchHelper: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<AddonListAdapter.AddonViewHolder>() {

    /**
     * Mutable so the switch listener can replace an entry in place at the holder's current
     * position.
     */
    var addons = mutableListOf<InstalledAddonEntity>()
    var isDragging = false

    override fun getItemCount(): Int = addons.size

    @SuppressLint("ClickableViewAccessibility")
    inner class AddonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: TextView = itemView.findViewById(R.id.addon_icon)
        val nameView: TextView = itemView.findViewById(R.id.addon_name)
        val descriptionView: TextView = itemView.findViewById(R.id.addon_description)
        val versionView: TextView = itemView.findViewById(R.id.addon_version)
        val enabledSwitch: MaterialSwitch = itemView.findViewById(R.id.addon_switch)
        val dragHandle: ImageView = itemView.findViewById(R.id.drag_handle)
        val refreshButton: ImageButton = itemView.findViewById(R.id.btn_refresh)
        val configureButton: ImageButton = itemView.findViewById(R.id.btn_configure)
        val deleteButton: ImageButton = itemView.findViewById(R.id.btn_delete)

        init {
            // Only ACTION_DOWN starts a drag, so it fires once per press. Returning false leaves
            // the event unconsumed.
            dragHandle.setOnTouchListener { _, event ->
                if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                    touchHelper(this)
                }
                false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mobile_addon_card, parent, false)
        return AddonViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddonViewHolder, position: Int) {
        val addon = addons[position]
        
        // Icon
        holder.iconView.text = addon.name.first().uppercaseChar().toString()
        // The icon reuses the layout's GradientDrawable background and only recolors it. Any other
        // background type is replaced with a new oval of the same color.
        val bgColor = colorProvider(addon.name)
        (holder.iconView.background as? GradientDrawable)?.setColor(bgColor) ?: run {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(bgColor)
            }
            holder.iconView.background = bg
        }

        // Name and Instance Number label
        val isMultiInstance = addons.count { it.addonId == addon.addonId } > 1
        // Counts the entries that share this addonId across the whole list on every bind. With two
        // instances numbered 1 and 2 the cards read "Name #1" and "Name #2", while a lone instance
        // shows just "Name".
        holder.nameView.text = if (isMultiInstance) {
            "${addon.name} #${addon.instanceNumber}"
        } else {
            addon.name
        }
        
        holder.descriptionView.text = addon.description ?: "Stream addon"
        // A version of 1.2 shows as "v1.2", and a null version leaves the label empty.
        holder.versionView.text = addon.version?.let { "v$it" } ?: ""
        
        // Switch
        holder.enabledSwitch.setOnCheckedChangeListener(null)
        // The listener was cleared first so that restoring the state of a recycled holder does not
        // fire the previous binding's callback.
        holder.enabledSwitch.isChecked = addon.enabled
        holder.enabledSwitch.setOnCheckedChangeListener { _, checked ->
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                // The current adapter position is used because the item may have moved since
                // binding. onToggle receives the entity as it was bound, still carrying the old
                // enabled value, along with the new state.
                addons[holder.adapterPosition] = addon.copy(enabled = checked)
                onToggle(addon, checked)
            }
        }

        // Actions
        holder.refreshButton.setOnClickListener { onRefresh(addon) }
        
        // Only show configure button for custom addons
        holder.configureButton.visibility = if (addon.isCustom) View.VISIBLE else View.GONE
        holder.configureButton.setOnClickListener { onConfigure(addon) }
        
        holder.deleteButton.setOnClickListener { onDelete(addon) }
    }

}

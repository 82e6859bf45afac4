/*
 * Binds context menu actions to focusable rows for both touch and D-pad use. Each bound row
 * forwards a click to onActionSelected and a center or Enter key-down to onActionKeySelected, and
 * it grows slightly while focused. Row 0 asks for focus once it is attached. Icons and labels come
 * from the action itself.
 */
package com.quadevex.ps.ui.contextmenu

import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quadevex.ps.R

class ContextMenuAdapter(
    private val actions: List<ContextMenuAction>,
    private val onActionSelected: (ContextMenuAction) -> Unit,
    private val onActionKeySelected: (ContextMenuAction) -> Unit,
) : RecyclerView.Adapter<ContextMenuAdapter.ActionViewHolder>() {

    override fun getItemCount(): Int = actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_context_menu_action, parent, false)
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = actions[position]
        holder.bind(action)

        // Listeners are set on every bind because holders are recycled, so each lambda captures
        // the action currently at this position.
        holder.itemView.setOnClickListener {
            onActionSelected(action)
        }

        holder.itemView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val scale = if (hasFocus) 1.05f else 1.0f
            v.scaleX = scale
            v.scaleY = scale
        }

        // Only the key-down of center or Enter is consumed. Key-ups and all other keys return
        // false, so focus navigation still works.
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                onActionKeySelected(action)
                true
            } else {
                false
            }
        }

        // Posting defers the request until the view is attached and laid out. It repeats whenever
        // position 0 is bound again.
        if (position == 0) {
            holder.itemView.post {
                holder.itemView.requestFocus()
            }
        }
    }

    inner class ActionViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.action_icon)
        private val label: TextView = itemView.findViewById(R.id.action_label)

        init {
            // Make items focusable on TV
            itemView.isFocusable = true
            // Touch-mode focus is enabled only on leanback devices, so elsewhere a tap in touch
            // mode goes straight to the click listener.
            itemView.isFocusableInTouchMode =
                itemView.context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        }

        fun bind(action: ContextMenuAction) {
            // An icon id of 0 means there is no icon, and GONE makes the icon take no space.
            if (action.iconResId != 0) {
                icon.setImageResource(action.iconResId)
                icon.visibility = android.view.View.VISIBLE
            } else {
                icon.visibility = android.view.View.GONE
            }

            // These actions carry their own display string instead of a label resource.
            when (action) {
                is ContextMenuAction.RatingValue -> label.text = action.label
                is ContextMenuAction.SelectionItem -> label.text = action.label
                is ContextMenuAction.SortOptionItem -> label.text = action.label
                else -> label.setText(action.labelResId)
            }
        }
    }
}

/*
 * RecyclerView adapter that shows a list of row configurations, one item per entry in rows. Each
 * item has a title, a type label, an orientation button, an enabled switch and a drag handle.
 * onBindViewHolder fills every view from the row at that position and wires its listeners. User
 * actions go out through the four constructor callbacks; the adapter never edits rows itself. The
 * owner changes rows and must notify the adapter, as RecyclerView requires, before the changes
 * show.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.resolveTitle

/**
 * Each callback receives the row that was bound when its listener was set, not a fresh lookup by
 * position.
 */
class MobileRowConfigAdapter(
    private val onDragStart: (RecyclerView.ViewHolder) -> Unit,
    private val onToggle: (RowConfigEntity) -> Unit,
    private val onOrientationChange: (RowConfigEntity) -> Unit,
    private val onRowLongPress: (RowConfigEntity) -> Unit
) : RecyclerView.Adapter<MobileRowConfigAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly by adapter position, so it must
     * match what the adapter was last notified about.
     */
    var rows = ArrayList<RowConfigEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still gives the inflated view proper layout params.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mobile_row_config, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]

        holder.titleView.text = row.resolveTitle(holder.itemView.context)

        // A calendar row has no orientation, so its button is hidden and keeps whatever listener
        // it had before, which cannot be clicked while the button is gone.
        if (row.presentation == "calendar") {
            holder.typeView.text = "Calendar"
            holder.orientationButton.visibility = View.GONE
        } else {
            // Holders are recycled, so a button hidden for a calendar row must be made visible
            // again here.
            holder.orientationButton.visibility = View.VISIBLE
            // Any presentation value other than the three named ones falls back to the Portrait
            // label and icon.
            val (label, iconRes) = when (row.presentation) {
                "portrait" -> "Portrait" to R.drawable.ic_portrait
                "landscape" -> "Landscape" to R.drawable.ic_landscape
                else -> "Portrait" to R.drawable.ic_portrait
            }
            holder.typeView.text = label
            holder.orientationButton.setIconResource(iconRes)
            holder.orientationButton.setOnClickListener { onOrientationChange(row) }
        }

        // Detach the old listener so restoring the checked state doesn't fire it
        holder.toggleSwitch.setOnCheckedChangeListener(null)
        // The checked state is set between removing the old listener and adding the new one, so
        // only user taps reach onToggle.
        holder.toggleSwitch.isChecked = row.enabled
        // onToggle gets the row as shown; the view model stores the inverse of its enabled value.
        holder.toggleSwitch.setOnCheckedChangeListener { _, _ ->
            onToggle(row)
        }

        // The drag starts on the first touch down, with no long press needed. Returning false
        // leaves the event unconsumed, so the handle's normal touch handling still runs.
        holder.dragHandle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onDragStart(holder)
            }
            false
        }

        // Disabled rows are drawn at half opacity. Alpha is set on every bind because a recycled
        // view keeps the alpha of its previous row.
        holder.itemView.alpha = if (row.enabled) 1f else 0.5f

        holder.itemView.setOnLongClickListener {
            onRowLongPress(row)
            // Returning true marks the long click as handled, so no normal click follows it.
            true
        }
    }

    override fun getItemCount() = rows.size

    var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dragHandle: ImageView = view.findViewById(R.id.drag_handle)
        val titleView: TextView = view.findViewById(R.id.row_title)
        val typeView: TextView = view.findViewById(R.id.row_type)
        val orientationButton: MaterialButton = view.findViewById(R.id.btn_orientation)
        val toggleSwitch: MaterialSwitch = view.findViewById(R.id.row_toggle)
    }
}

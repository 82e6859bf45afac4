/*
 * Adapts a list of RowConfigEntity rows into editable rows for a D-pad screen: each bind shows the
 * title, wires reorder, visibility, delete, orientation and visible-cap controls to the
 * constructor's callbacks, and sets explicit focus links. The adapter changes nothing in its own
 * list; callbacks receive a bind-time position or the bound entity, any new order arrives only as
 * a newly submitted list, and onCurrentListChanged then rebinds every row so captured positions
 * and counts are current. One key listener per row moves focus across controls with Left and
 * Right, turns Left on a move button into a reorder, and passes Up and Down to neighbouring rows.
 */
package unnamed

import android.view.KeyEvent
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
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.resolveTitle

/**
 * The two move callbacks receive the row's adapter position as captured at bind time; every other
 * callback receives the bound entity itself.
 */
class RowConfigAdapter(
    val moveUpHandler: (Int) -> Unit,
    val moveDownHandler: (Int) -> Unit,
    val deleteHandler: (RowConfigEntity) -> Unit,
    val orientationHandler: (RowConfigEntity) -> Unit,
    val visibleCapHandler: (RowConfigEntity) -> Unit,
    val visibilityHandler: (RowConfigEntity) -> Unit,
    val rowClickHandler: (RowConfigEntity) -> Unit,
    val rowFocusHandler: () -> Unit
) : ListAdapter<RowConfigEntity, RowConfigAdapter.RowConfigViewHolder>(RowConfigDiffCallback()) {

    /**
     * Target for Up from the first row's controls; it is read only during binding, so a new value
     * reaches row 0 only after that row is rebound, and View.NO_ID keeps the default focus search.
     */
    var nextFocusUpId = View.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowConfigViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_config, parent, false)
        return RowConfigViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowConfigViewHolder, position: Int) {
        val row = getItem(position)
        // Count captured once per bind and read later by the click and key handlers; it stays
        // correct because onCurrentListChanged rebinds every row when the list changes.
        val itemCount = itemCount
        
        holder.apply {
            // Set the row title using proper resolution
            titleView.text = row.resolveTitle(itemView.context)
            titleView.setTextColor(android.graphics.Color.WHITE) // Always white
            
            // Configure move buttons
            moveUpButton.apply {
                // With three rows, row 0 gets a dimmed, unfocusable move-up button and row 2 a
                // dimmed move-down button; a single row gets both dimmed.
                isEnabled = position > 0
                isFocusable = position > 0
                // Grey out the icon when disabled
                alpha = if (position > 0) 1.0f else 0.3f
                // The position passed is the one from this bind, not one looked up at click time.
                setOnClickListener {
                    moveUpHandler(position)
                }
            }
            
            moveDownButton.apply {
                isEnabled = position < itemCount - 1
                isFocusable = position < itemCount - 1
                // Grey out the icon when disabled
                alpha = if (position < itemCount - 1) 1.0f else 0.3f
                setOnClickListener {
                    moveDownHandler(position)
                }
            }
            
            // Configure visibility switch
            visibilitySwitch.apply {
                // Clear any listeners to prevent issues during recycling
                setOnCheckedChangeListener(null)
                // Set the checked state based on the row's enabled state
                isChecked = row.enabled
                // Set up a listener for when the user changes the state
                setOnCheckedChangeListener { _, _ ->
                    visibilityHandler(row)
                }
            }
            
            // Configure delete button based on row type
            if (row.isSystemRow) {
                // System rows cannot be deleted
                deleteButton.visibility = View.GONE
                deleteButton.isFocusable = false
                // Set the visibility switch's right focus to move to the next logical element
                visibilitySwitch.nextFocusRightId = View.NO_ID
            } else {
                deleteButton.visibility = View.VISIBLE
                deleteButton.isFocusable = true
                // Passes the bound entity; the row disappears only when a list without it is
                // submitted.
                deleteButton.setOnClickListener {
                    deleteHandler(row)
                }
                // For user rows, ensure focus right moves to delete button
                visibilitySwitch.nextFocusRightId = R.id.btn_delete
            }
            
            // Configure orientation button based on the row's presentation
            if (row.presentation == "calendar") {
                // Calendar rows: hide the orientation button
                orientationButton.visibility = View.GONE
            } else {
                // Portrait/landscape rows: show orientation button
                orientationButton.visibility = View.VISIBLE

                // Set orientation button icon based on current state
                val iconRes = if (row.presentation == "portrait") {
                    // Only "portrait" picks the portrait icon; any other non-calendar value,
                    // including "landscape", shows the landscape icon.
                    R.drawable.ic_orientation_portrait
                } else {
                    R.drawable.ic_orientation_landscape
                }
                orientationButton.setImageResource(iconRes)

                // The icon is set only here during binding, so a toggle shows once a changed
                // entity is submitted and this row is rebound.
                orientationButton.setOnClickListener {
                    orientationHandler(row)
                }
            }
            
            // Configure visible cap for portrait/landscape rows
            val isCalendarRow = row.presentation == "calendar"
            // Both branches rewrite the focus links because a recycled holder may have last shown
            // the other kind of row, and its old ids would point at the hidden cap button.
            if (isCalendarRow) {
                // Calendar rows: hide the visible cap button and exclude from focus chain
                visibleCapView.visibility = View.GONE
                visibleCapView.isFocusable = false
                // Set the orientation button's right focus to move to the visibility switch
                orientationButton.nextFocusRightId = R.id.visibility_switch
                // Set the visibility switch's left focus to skip the hidden button
                visibilitySwitch.nextFocusLeftId = R.id.btn_orientation
            } else {
                // Portrait/landscape rows: show the visible cap button
                visibleCapView.visibility = View.VISIBLE
                visibleCapView.isFocusable = true
                // Set the orientation button's right focus to move to the visible cap button
                orientationButton.nextFocusRightId = R.id.btn_visible_cap
                // Set the visibility switch's left focus to move to the visible cap button
                visibilitySwitch.nextFocusLeftId = R.id.btn_visible_cap
                // A null, zero or negative cap shows "∞"; a cap of 12 shows "12".
                visibleCapView.text = row.visibleItemsCap?.takeIf { it > 0 }?.toString() ?: "∞"

                visibleCapView.setOnClickListener {
                    visibleCapHandler(row)
                }
            }
            
            // The row itself can take focus as well as its controls
            itemView.isFocusable = true
            // Focusable in touch mode as well, so the row can hold focus even after touch input.
            itemView.isFocusableInTouchMode = true
            // Clicking the row itself opens its rename.
            itemView.setOnClickListener { rowClickHandler(row) }

            // Only the first row sends focus up to the view set for it; others use the default search
            if (position == 0 && nextFocusUpId != View.NO_ID) {
                // Row 0 gets the configured Up target on its controls; every other row, including
                // a holder that was row 0 before recycling, has the links cleared in the else
                // branch.
                moveUpButton.nextFocusUpId = nextFocusUpId
                moveDownButton.nextFocusUpId = nextFocusUpId
                orientationButton.nextFocusUpId = nextFocusUpId
                visibilitySwitch.nextFocusUpId = nextFocusUpId
                deleteButton.nextFocusUpId = nextFocusUpId
                itemView.nextFocusUpId = nextFocusUpId
            } else {
                moveUpButton.nextFocusUpId = View.NO_ID
                moveDownButton.nextFocusUpId = View.NO_ID
                orientationButton.nextFocusUpId = View.NO_ID
                visibilitySwitch.nextFocusUpId = View.NO_ID
                deleteButton.nextFocusUpId = View.NO_ID
                itemView.nextFocusUpId = View.NO_ID
            }
            // Down links are cleared on every bind so no stale id survives recycling; Down between
            // rows is handled by the key listener.
            moveUpButton.nextFocusDownId = View.NO_ID
            moveDownButton.nextFocusDownId = View.NO_ID
            orientationButton.nextFocusDownId = View.NO_ID
            visibilitySwitch.nextFocusDownId = View.NO_ID
            deleteButton.nextFocusDownId = View.NO_ID
            itemView.nextFocusDownId = View.NO_ID

            // Only the row view itself swaps background; focus on an inner control doesn't trigger
            // this listener.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                val bg = if (hasFocus) R.drawable.row_item_bg_focused else R.drawable.row_item_bg
                itemView.setBackgroundResource(bg)
            }

            // D-pad navigation between buttons + D-pad Up/Down to exit list + reorder
            val keyListener = View.OnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        // Left moves focus from delete to the switch, the switch to the cap (or
                        // orientation when the cap is gone), the cap to orientation and
                        // orientation to move down; on a move button it reorders instead.
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            when {
                                deleteButton.isFocused && deleteButton.visibility == View.VISIBLE -> {
                                    visibilitySwitch.requestFocus(); return@OnKeyListener true
                                }
                                visibilitySwitch.isFocused -> {
                                    if (visibleCapView.visibility == View.VISIBLE) {
                                        visibleCapView.requestFocus()
                                    } else {
                                        orientationButton.requestFocus()
                                    }
                                    return@OnKeyListener true
                                }
                                visibleCapView.isFocused -> {
                                    orientationButton.requestFocus(); return@OnKeyListener true
                                }
                                orientationButton.isFocused -> {
                                    if (orientationButton.hasFocus()) {
                                        moveDownButton.requestFocus()
                                        return@OnKeyListener true
                                    }
                                }
                                // Left on move down of row 2 out of 5 calls moveDownHandler(2); on
                                // the last row focus goes to move up instead. An exception from
                                // the handler is swallowed and the key is still consumed.
                                moveDownButton.isFocused -> {
                                    if (position < itemCount - 1) {
                                        try {
                                            moveDownHandler(position)
                                            return@OnKeyListener true
                                        } catch (e: Exception) {
                                            return@OnKeyListener true
                                        }
                                    }
                                    moveUpButton.requestFocus(); return@OnKeyListener true
                                }
                                // On row 0 the key is consumed with nothing done, so focus can't
                                // leave the row to the left.
                                moveUpButton.isFocused -> {
                                    if (position > 0) {
                                        try {
                                            moveUpHandler(position)
                                            return@OnKeyListener true
                                        } catch (e: Exception) {
                                            return@OnKeyListener true
                                        }
                                    }
                                    return@OnKeyListener true
                                }
                            }
                        }
                        // Right walks move up, move down, orientation or the switch, cap or the
                        // switch, then delete; with no visible delete button the key falls through
                        // to the default search.
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            when {
                                moveUpButton.isFocused -> {
                                    moveDownButton.requestFocus(); return@OnKeyListener true
                                }
                                moveDownButton.isFocused -> {
                                    if (orientationButton.visibility == View.VISIBLE) {
                                        orientationButton.requestFocus()
                                    } else {
                                        visibilitySwitch.requestFocus()
                                    }
                                    return@OnKeyListener true
                                }
                                orientationButton.isFocused -> {
                                    if (visibleCapView.visibility == View.VISIBLE) {
                                        visibleCapView.requestFocus()
                                    } else {
                                        visibilitySwitch.requestFocus()
                                    }
                                    return@OnKeyListener true
                                }
                                visibleCapView.isFocused -> {
                                    visibilitySwitch.requestFocus(); return@OnKeyListener true
                                }
                                visibilitySwitch.isFocused -> {
                                    if (deleteButton.visibility == View.VISIBLE) {
                                        deleteButton.requestFocus(); return@OnKeyListener true
                                    }
                                }
                            }
                        }
                        // Up from row 0 returns false so the nextFocusUpId links or default search
                        // take over. Elsewhere focus goes to the previous row's move-up button if
                        // that holder is laid out; from row 1 that button is unfocusable, so
                        // requestFocus fails and the default search runs.
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            if (position == 0) return@OnKeyListener false
                            val previousHolder = (itemView.parent as? RecyclerView)
                                ?.findViewHolderForAdapterPosition(position - 1) as? RowConfigViewHolder
                            if (previousHolder?.moveUpButton?.requestFocus() == true) return@OnKeyListener true
                        }
                        // Down from the last row falls to the default search; otherwise the next
                        // row's move-up button takes focus, which is focusable because that row's
                        // position is above 0.
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (position == itemCount - 1) return@OnKeyListener false
                            val nextHolder = (itemView.parent as? RecyclerView)
                                ?.findViewHolderForAdapterPosition(position + 1) as? RowConfigViewHolder
                            if (nextHolder?.moveUpButton?.requestFocus() == true) return@OnKeyListener true
                        }
                    }
                }
                false
            }
            // One listener instance serves the row view and five controls, so the isFocused checks
            // decide which control the key came from.
            itemView.setOnKeyListener(keyListener)
            moveUpButton.setOnKeyListener(keyListener)
            moveDownButton.setOnKeyListener(keyListener)
            orientationButton.setOnKeyListener(keyListener)
            visibilitySwitch.setOnKeyListener(keyListener)
            deleteButton.setOnKeyListener(keyListener)

        }
    }

    /**
     * DiffUtil leaves rows whose contents are unchanged bound, so every row rebinds after a change
     * to take its new position and the new count.
     */
    override fun onCurrentListChanged(previousList: List<RowConfigEntity>, currentList: List<RowConfigEntity>) {
        // A change of size also updates the dimmed move buttons on the new first and last rows; an
        // empty list notifies a range of zero.
        notifyItemRangeChanged(0, currentList.size)
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    inner class RowConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.row_title)
        val moveUpButton: ImageButton = itemView.findViewById(R.id.btn_move_up)
        val moveDownButton: ImageButton = itemView.findViewById(R.id.btn_move_down)
        val orientationButton: ImageButton = itemView.findViewById(R.id.btn_orientation)
        val visibleCapView: TextView = itemView.findViewById(R.id.btn_visible_cap)
        val visibilitySwitch: SwitchMaterial = itemView.findViewById(R.id.visibility_switch)
        val deleteButton: ImageButton = itemView.findViewById(R.id.btn_delete)
        val controlHelperText: TextView = itemView.findViewById(R.id.control_helper_text)
    }
    
    class RowConfigDiffCallback : DiffUtil.ItemCallback<RowConfigEntity>() {
        override fun areItemsTheSame(oldItem: RowConfigEntity, newItem: RowConfigEntity): Boolean {
            // Rows match by id; any other difference, judged by RowConfigEntity's equals, counts
            // as a content change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RowConfigEntity, newItem: RowConfigEntity): Boolean {
            return oldItem == newItem
        }
    }
}

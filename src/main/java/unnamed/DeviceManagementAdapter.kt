/*
 * Shows the account's UserDevice list as cards in a RecyclerView; ListAdapter diffs each submitted
 * list with DeviceDiffCallback, matching by id and rebinding only changed entries. Binding sets
 * the name, picks an icon from words in the name, shows either a current-device badge or a remove
 * button whose click hands the device to actionListener, and turns lastActiveAt into relative
 * text. Each DeviceViewHolder finds its views once and installs focus listeners that restyle the
 * card and enlarge the remove button when they take focus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quadevex.ps.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * RecyclerView adapter for displaying the list of devices on the account.
 */
class DeviceManagementAdapter(
    val actionListener: DeviceManagementObserver
) : ListAdapter<UserDevice, DeviceManagementAdapter.DeviceViewHolder>(DeviceDiffCallback()) {
    
    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_management_card, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        val context = holder.itemView.context
        
        holder.apply {
            // Device name
            deviceNameText.text = device.deviceName
            
            // Device icon based on type
            val iconRes = when {
                // Matching is case-insensitive and the first hit wins, so "Phone TV" gets the TV
                // icon; a name with no keyword also falls back to the TV icon.
                device.deviceName.lowercase().contains("tv") -> R.drawable.ic_tv
                device.deviceName.lowercase().contains("phone") -> R.drawable.ic_phone
                device.deviceName.lowercase().contains("tablet") -> R.drawable.ic_tablet
                else -> R.drawable.ic_tv
            }
            deviceIcon.setImageResource(iconRes)
            
            // Current device indicator
            if (device.isCurrentDevice) {
                // The current device shows the badge and no remove button, so it can't be removed
                // from this list.
                currentDeviceBadge.visibility = View.VISIBLE
                removeButton.visibility = View.GONE
                deviceIcon.setColorFilter(ContextCompat.getColor(context, R.color.status_connected))
            } else {
                currentDeviceBadge.visibility = View.GONE
                removeButton.visibility = View.VISIBLE
                // Set on every bind so a recycled holder's button passes the device bound now, not
                // an earlier one.
                removeButton.setOnClickListener {
                    actionListener.invoke(device)
                }
                deviceIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_hint))
            }
            
            // Last active
            lastActiveText.text = if (device.lastActiveAt == 0L) {
                ""
            } else {
                // A lastActiveAt of 0 gives empty text; otherwise the gap in milliseconds picks a
                // unit, and a timestamp ahead of the clock gives a negative gap that reads as
                // active now.
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - device.lastActiveAt
                
                when {
                    timeDiff < 60000 -> { // Less than 1 minute
                        context.getString(R.string.device_management_active_now)
                    }
                    timeDiff < 3600000 -> { // Less than 1 hour
                        // Integer division truncates: a 150000 ms gap shows 2 minutes.
                        val minutes = timeDiff / 60000
                        context.getString(R.string.device_management_active_minutes, minutes)
                    }
                    timeDiff < 86400000 -> { // Less than 1 day
                        // A 5400000 ms gap (90 minutes) fails the hour check and shows 1 hour.
                        val hours = timeDiff / 3600000
                        context.getString(R.string.device_management_active_hours, hours)
                    }
                    timeDiff < 604800000 -> { // Less than 1 week
                        // A 331200000 ms gap (3 days 20 hours) shows 3 days.
                        val days = timeDiff / 86400000
                        context.getString(R.string.device_management_active_days, days)
                    }
                    else -> {
                        // Gaps of a week or more show the date in the default locale; a formatter
                        // is created on each bind.
                        val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                        val dateStr = dateFormat.format(Date(device.lastActiveAt))
                        context.getString(R.string.device_management_active_date, dateStr)
                    }
                }
            }
        }
    }

    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: MaterialCardView = itemView.findViewById(R.id.device_card)
        val deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)
        val deviceNameText: TextView = itemView.findViewById(R.id.device_name)
        val currentDeviceBadge: TextView = itemView.findViewById(R.id.current_device_badge)
        val lastActiveText: TextView = itemView.findViewById(R.id.last_active_text)
        val removeButton: Button = itemView.findViewById(R.id.remove_button)
        
        init {
            // Focused cards get the accent stroke at width 6, others the secondary colour at 2;
            // bringToFront makes the focused item draw over its neighbours.
            cardView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                cardView.strokeColor = if (hasFocus) {
                    itemView.context.getColor(R.color.accent_primary)
                } else {
                    itemView.context.getColor(R.color.text_secondary)
                }
                cardView.strokeWidth = if (hasFocus) 6 else 2
                if (hasFocus) {
                    cardView.bringToFront()
                    itemView.bringToFront()
                }
            }
            
            // Set focus change listener for remove button
            removeButton.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) 1.1f else 1.0f
                // The button grows by 10% on both axes while focused and returns to normal size
                // when focus leaves.
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
    
    class DeviceDiffCallback : DiffUtil.ItemCallback<UserDevice>() {
        override fun areItemsTheSame(oldItem: UserDevice, newItem: UserDevice): Boolean {
            // Devices match on their row id; a change in any other field is a content change.
            return oldItem.id == newItem.id
        }

        /**
         * Content is compared with UserDevice's equals; when it reports a difference, the card is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: UserDevice, newItem: UserDevice): Boolean {
            return oldItem == newItem
        }
    }
}

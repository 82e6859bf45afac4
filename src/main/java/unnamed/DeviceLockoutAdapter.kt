/*
 * Shows the user's devices as cards in a RecyclerView and passes remove taps to the callback.
 * ListAdapter compares each submitted list with DeviceDiffCallback. onCreateViewHolder inflates a
 * card and keeps its views in a DeviceViewHolder, and onBindViewHolder fills those views for one
 * device. The current device shows a label in place of a remove button, and every card gets a
 * relative last-active text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceLockoutAdapter(
    val listener: DeviceLockoutCallback,
) : ListAdapter<UserDevice, DeviceLockoutAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_lockout_card, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.deviceName.text = device.deviceName

        // Each branch sets both visibilities because a recycled holder may still be showing the
        // other state.
        if (device.isCurrentDevice) {
            holder.currentDeviceLabel.visibility = View.VISIBLE
            holder.removeButton.visibility = View.GONE
        } else {
            holder.currentDeviceLabel.visibility = View.GONE
            holder.removeButton.visibility = View.VISIBLE

            // The listener is replaced on every bind that shows the button, so a tap always
            // reports the device that is bound now.
            holder.removeButton.setOnClickListener {
                listener.onDeviceRemoveClick(device)
            }
        }

        // Format last active time
        val lastActiveText = if (device.lastActiveAt == 0L) {
            ""
        } else {
            val date = Date(device.lastActiveAt)
            val dateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
            val now = System.currentTimeMillis()
            // This is the number of whole minutes since lastActiveAt, which is in epoch
            // milliseconds. A time in the future gives a negative value, so it reads "just now".
            val diffMinutes = (now - device.lastActiveAt) / 60000

            when {
                diffMinutes < 1 -> holder.itemView.context.getString(R.string.device_lockout_last_active, "just now")
                diffMinutes < 60 -> holder.itemView.context.getString(R.string.device_lockout_last_active, "${diffMinutes}m ago")
                // For example, 150 minutes is less than a day and gives 150 / 60 = 2, shown as "2h
                // ago". From 1440 minutes on, the month and day are shown instead.
                diffMinutes < 1440 -> holder.itemView.context.getString(R.string.device_lockout_last_active, "${diffMinutes / 60}h ago")
                else -> holder.itemView.context.getString(R.string.device_lockout_last_active, dateFormat.format(date))
            }
        }
        holder.lastActiveText.text = lastActiveText
    }

    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.device_name)
        val currentDeviceLabel: TextView = itemView.findViewById(R.id.current_device_label)
        val lastActiveText: TextView = itemView.findViewById(R.id.last_active_text)
        val removeButton: Button = itemView.findViewById(R.id.remove_button)
    }

    class DeviceDiffCallback : DiffUtil.ItemCallback<UserDevice>() {
        override fun areItemsTheSame(oldItem: UserDevice, newItem: UserDevice): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: UserDevice, newItem: UserDevice): Boolean {
            return oldItem.id == newItem.id
        }
    }
}

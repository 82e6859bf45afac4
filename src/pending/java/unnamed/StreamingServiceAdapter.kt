/*
 * Shows streaming services as chips in a RecyclerView list. The list adapter diffs submitted lists
 * with StreamingServiceDiffCallback, inflates one chip layout per holder and binds each service's
 * name, icon and focus behavior. Icons fall back to a generic drawable when a service has no logo
 * resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.StreamingService

/**
 * Adapter for streaming service chips.
 */
class StreamingServiceAdapter : ListAdapter<StreamingService, StreamingServiceAdapter.StreamingServiceViewHolder>(
    StreamingServiceDiffCallback()
) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamingServiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_streaming_service, parent, false)
        return StreamingServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: StreamingServiceViewHolder, position: Int) {
        val service = getItem(position)
        holder.bind(service)
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; the child views are looked up
     * once when the holder is created and reused on every later bind.
     */
    inner class StreamingServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chipContainer: View = view.findViewById(R.id.streaming_chip_container)
        val icon: ImageView = view.findViewById(R.id.streaming_icon)
        val nameView: TextView = view.findViewById(R.id.streaming_name)

        fun bind(service: StreamingService) {
            nameView.text = service.displayName

            // Load logo if available
            service.logoRes?.let { resId ->
                icon.setImageResource(resId)
                icon.visibility = View.VISIBLE
            } ?: run {
                // Use generic streaming icon as fallback
                icon.setImageResource(R.drawable.ic_streaming_generic)
                icon.visibility = View.VISIBLE
            }

            // Set click listener
            chipContainer.setOnClickListener {
                // Handle service click
            }

            // Focus handling for D-pad
            chipContainer.isFocusable = true
            // Focusable in touch mode as well, so a tap can give the chip focus and trigger the
            // scale animation below.
            chipContainer.isFocusableInTouchMode = true
            chipContainer.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.1f else 1.0f
                // Scales the chip to 110% on gaining focus and back to 100% on losing it over 150
                // ms; each bind replaces the previous listener, so recycled holders don't stack
                // listeners.
                v.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(150)
                    .start()
            }
        }
    }
}

/*
 * Lets the list diff match services by id and treat a matched service as unchanged only when the
 * two are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quadevex.ps.data.model.StreamingService

class StreamingServiceDiffCallback : DiffUtil.ItemCallback<StreamingService>() {
    override fun areItemsTheSame(oldItem: StreamingService, newItem: StreamingService): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StreamingService, newItem: StreamingService): Boolean {
        return oldItem == newItem
    }
}

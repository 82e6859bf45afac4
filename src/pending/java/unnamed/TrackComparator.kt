/*
 * Orders track options with the delegate comparator and, when the delegate reports a tie, compares
 * their sort keys instead.
 */
package unnamed

import com.quadevex.ps.ui.player.TrackSelectionDialog

class TrackComparator<T>(val delegate: Comparator<T>) : Comparator<TrackSelectionDialog.TrackOption> {
    override fun compare(o1: TrackSelectionDialog.TrackOption, o2: TrackSelectionDialog.TrackOption): Int {
        return delegate.compare(o1 as T, o2 as T).takeIf { it != 0 }
            ?: compareNullable(o1.sortKey, o2.sortKey)
    }
}

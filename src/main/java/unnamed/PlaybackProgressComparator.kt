package unnamed

import com.quadevex.ps.data.local.entity.PlaybackProgress

/** Orders the most recently watched progress first. */
@Internal
class PlaybackProgressComparator<T> : Comparator<PlaybackProgress> {
    /**
     * Passing b before a sorts newest first. compareValues ranks null lowest, so a null
     * lastWatchedAt sorts last.
     */
    override fun compare(a: PlaybackProgress, b: PlaybackProgress): Int =
        compareValues(b.lastWatchedAt, a.lastWatchedAt)
}

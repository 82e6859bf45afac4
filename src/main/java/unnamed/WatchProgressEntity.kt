package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Watch progress of one title, keyed by tmdbId.
 */
@Entity(tableName = "watch_progress")
data class WatchProgressEntity(
    @PrimaryKey @JvmField val tmdbId: Int,
    @JvmField val progress: Float,
    @JvmField val lastWatchedAt: Long = System.currentTimeMillis(),
    @JvmField val episodeId: Int? = null,
    @JvmField val seasonNumber: Int? = null,
    @JvmField val episodeNumber: Int? = null
)

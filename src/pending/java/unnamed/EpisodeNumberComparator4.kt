package unnamed

import com.quadevex.ps.data.local.entity.DownloadEntity

/**
 * Comparator that sorts DownloadEntity items by episode number
 */
@BuildMetadata
class EpisodeNumberComparator4 : Comparator<DownloadEntity> {
    override fun compare(a: DownloadEntity, b: DownloadEntity): Int {
        // A null episode number counts as 0, so it sorts before positive numbers.
        return compareValues(a.episodeNumber ?: 0, b.episodeNumber ?: 0)
    }
}

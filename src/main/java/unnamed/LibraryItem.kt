/*
 * Models the rows of a library list as a closed set of three kinds: a stream, a stream paired with
 * a debrid file, or a text separator. Because the set is closed, a when over LibraryItem can cover
 * every case.
 */
package unnamed

import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.model.debrid.DebridFileItem

sealed class LibraryItem {
    @ClassMarker
    data class Stream(
        val streamInfo: StreamInfo,
        val position: Int
    ) : LibraryItem() {
        val displaySize: String?
            get() {
                // For a season pack with a known estimate per episode, the estimate is shown with
                // a tilde, for example "~1.4 GB". Otherwise the whole size is shown, which may be
                // null.
                val episodeSize = streamInfo.estimatedEpisodeSizeFormatted
                return if (streamInfo.isSeasonPack && episodeSize != null) {
                    "~$episodeSize"
                } else {
                    streamInfo.sizeFormatted
                }
            }
    }

    @ClassMarker
    data class LibraryFile(
        val streamInfo: StreamInfo,
        val debridFile: DebridFileItem.File,
        val position: Int
    ) : LibraryItem()

    data class Separator(val text: String) : LibraryItem()
}

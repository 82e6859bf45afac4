package unnamed

import com.quadevex.ps.data.model.StreamInfo

/**
 * The hand-off between the sources screen and the player: the listed links, the one playing, the
 * next one to try after a failure, and whether the run was started by shuffle.
 */
object PlaybackState {
    var sources: List<StreamInfo> = emptyList()
    var currentIndex = 0
    var fallbackIndex = -1
    var isShuffled = false
}

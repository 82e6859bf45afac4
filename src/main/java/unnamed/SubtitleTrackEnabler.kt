/*
 * Listens for track changes on an ExoPlayer and forces text tracks whose label starts with "[EXT]
 * " to be selected. On each tracks update it rebuilds the text part of the selection parameters.
 * It enables text, clears earlier text overrides, overrides the first prefixed track in each text
 * group, and gives every other text group an empty override that selects none of its tracks. The
 * parameters are applied only when a prefixed track was found, and after that the listener
 * unregisters itself.
 */
package unnamed

import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

public class SubtitleTrackEnabler(
    private val player: ExoPlayer
) : Player.Listener {

    /**
     * Set once the parameters have been applied, so a callback that arrives around removal does
     * not apply them a second time.
     */
    private var subtitleSelected = false

    override fun onTracksChanged(tracks: Tracks) {
        if (subtitleSelected) return
        val builder = player.trackSelectionParameters
            .buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .clearOverridesOfType(C.TRACK_TYPE_TEXT)

        var externalFound = false

        for (groupIndex in tracks.groups.indices) {
            val group = tracks.groups[groupIndex]
            if (group.type != C.TRACK_TYPE_TEXT) continue
            var groupHasExternal = false
            for (trackIndex in 0 until group.length) {
                val format = group.getTrackFormat(trackIndex)
                val label = format.label ?: ""
                if (label.startsWith("[EXT] ")) {
                    builder.addOverride(
                        TrackSelectionOverride(group.mediaTrackGroup, trackIndex)
                    )
                    externalFound = true
                    groupHasExternal = true
                    Log.w("VideoPlayerActivity", "Enabling external subtitle: $label (group $groupIndex, track $trackIndex)")
                    // Only the first prefixed track in a group is overridden; any later prefixed
                    // track in the same group is skipped.
                    break
                }
            }
            // text groups without an external track get no selected tracks
            if (!groupHasExternal) {
                builder.addOverride(
                    TrackSelectionOverride(group.mediaTrackGroup, emptyList())
                )
            }
        }

        // When no prefixed track exists, the builder is discarded and the current selection stays,
        // so the listener keeps waiting for a later tracks update.
        if (externalFound) {
            player.trackSelectionParameters = builder.build()
            subtitleSelected = true
            player.removeListener(this)
        }
    }
}

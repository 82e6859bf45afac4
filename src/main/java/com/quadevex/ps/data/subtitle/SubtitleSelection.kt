package com.quadevex.ps.data.subtitle

/** The subtitle the person picked in the player: none, a track inside the video, or a file. */
sealed class SubtitleSelection {
    object Off : SubtitleSelection()

    /** [label] is the track's label, which also names image formats (PGS, VobSub, DVB). */
    data class Embedded(val groupIndex: Int, val trackIndex: Int, val label: String?) : SubtitleSelection()

    data class External(val track: SubtitleTrack.External) : SubtitleSelection()
}

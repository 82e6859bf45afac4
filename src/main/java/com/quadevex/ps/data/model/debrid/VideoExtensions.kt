package com.quadevex.ps.data.model.debrid

/**
 * Tells video files from the other files of a debrid folder (subtitles, samples' .nfo, archives)
 * by their extension.
 */
object VideoExtensions {
    private val extensions = setOf(
        "mkv", "mp4", "avi", "mov", "wmv", "m4v", "webm", "ts", "m2ts", "mpg", "mpeg", "flv"
    )

    fun isVideoFile(name: String): Boolean =
        name.substringAfterLast('.', "").lowercase() in extensions
}

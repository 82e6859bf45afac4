/*
 * Shifts subtitle cue timings by offsetMs and writes the adjusted text to its own file under the
 * app cache, returning that file. The input file comes back unchanged when the offset is zero,
 * when the name ends in neither .srt nor .vtt, or when any step throws.
 */
package com.quadevex.ps.data.subtitle

import android.util.Log
import java.io.File
import unnamed.OffsetReplacer

internal class SubtitleOffsetLambda(private val offsetMs: Long, private val file: File, private val manager: SubtitleManager) {
    suspend fun invoke(): File {

        if (offsetMs == 0L) return file

        try {
            val content = file.readText(Charsets.UTF_8)
            val isSrt = file.name.endsWith(".srt", ignoreCase = true)
            val isVtt = file.name.endsWith(".vtt", ignoreCase = true)

            val adjustedContent = when {
                isSrt -> {
                    // SRT format: 00:00:00,000 --> 00:00:00,000
                    val pattern = Regex("(\\d{2}):(\\d{2}):(\\d{2}),(\\d{3})\\s*-->\\s*(\\d{2}):(\\d{2}):(\\d{2}),(\\d{3})")
                    pattern.replace(content, OffsetReplacer(offsetMs, manager, 4))
                }
                isVtt -> {
                    // WebVTT format: 00:00:00.000 --> 00:00:00.000
                    // Try HH:MM:SS.mmm format first
                    var result = content
                    val patternHHMM = Regex("(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})\\s*-->\\s*(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})")
                    result = patternHHMM.replace(result, OffsetReplacer(offsetMs, manager, 2))

                    // Try MM:SS.mmm format
                    val patternMM = Regex("(\\d{2}):(\\d{2})\\.(\\d{3})\\s*-->\\s*(\\d{2}):(\\d{2})\\.(\\d{3})")
                    // An HH:MM:SS.mmm cue shifted above cannot match this pattern, because the two
                    // digits right after the arrow would have to be followed by a dot.
                    result = patternMM.replace(result, OffsetReplacer(offsetMs, manager, 3))
                    result
                }
                else -> {
                    Log.w("SubtitleManager", "Subtitle offset not supported for format: ${file.name}")
                    return file
                }
            }

            // Save adjusted subtitle
            val offsetDir = File(manager.context.cacheDir, "subtitle_offset")
            offsetDir.mkdirs()
            // The name carries both the offset and the source name, so each offset of a file gets
            // its own copy, and a repeat call with the same pair overwrites it.
            val adjustedFile = File(offsetDir, "offset_${offsetMs}_${file.name}")
            adjustedFile.writeText(adjustedContent, Charsets.UTF_8)
            return adjustedFile
        } catch (e: Exception) {
            Log.e("SubtitleManager", "Error applying subtitle offset", e)
            // Read, match and write failures all fall back to the unshifted input file.
            return file
        }
    }
}

package com.quadevex.ps.ui.player

import android.media.MediaExtractor
import android.media.MediaFormat
import unnamed.AppLog

/**
 * Estimates the frame rate of the first video track from its sample timestamps via MediaExtractor,
 * falling back to the container's integer frame-rate metadata.
 */
internal class FrameRateProbe(
    private val sourcePath: String,
    private val activity: VideoPlayerActivity,
) {
    /**
     * Only the first track with a video MIME type is examined. Any later video tracks are never
     * probed.
     */
    fun probe() {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(sourcePath)
            val trackCount = extractor.trackCount
            for (i in 0 until trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/")) continue

                extractor.selectTrack(i)
                val timestamps = mutableListOf<Long>()
                // Collects at most 33 sample timestamps. Collection stops early when sampleTime is
                // negative (no more samples) or advance() fails.
                while (timestamps.size < 33) {
                    val ts = extractor.sampleTime
                    if (ts < 0L) break
                    timestamps.add(ts)
                    if (!extractor.advance()) break
                }
                // More than 13 timestamps leaves at least 11 after the trim, which gives up to 10
                // deltas.
                if (timestamps.size > 13) {
                    // The first BOUNDARY_TRIM timestamps are skipped before any delta is taken.
                    val usable = timestamps.drop(BOUNDARY_TRIM).sorted()
                    // Samples arrive in extractor order, so they are sorted into presentation
                    // order and zero steps are discarded rather than counted.
                    val deltas = usable.zipWithNext { a, b -> b - a }.filter { it > 0 }
                    if (deltas.size >= 10) {
                        val sorted = deltas.sorted()
                        // For an even count this takes the upper of the two middle values.
                        val median = sorted[sorted.size / 2]
                        // Example: a median of 41708 µs gives 1_000_000 / 41708 ≈ 23.976 fps
                        // before snapping.
                        val rawFps = (1_000_000.0 / median).toFloat()

                        // Rates below 10 fps are rejected, and the code falls through to the
                        // container value.
                        if (rawFps >= 10f) {
                            val snapped = VideoPlayerActivity.snapFrameRate(rawFps)
                            activity.frameRate = snapped
                            AppLog.w(
                                "FrameRate",
                                "Preflight frame-duration: raw=${rawFps}fps, snapped=${snapped}fps (median=${median}us, ${deltas.size} samples)",
                            )
                            return
                        }
                    }
                }

                // Fall back to the container metadata when the timestamps give no usable rate.
                if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    val fps = format.getInteger(MediaFormat.KEY_FRAME_RATE).toFloat()
                    if (fps >= 10f) {
                        activity.frameRate = fps
                        AppLog.w(
                            "FrameRate",
                            "Preflight container metadata: ${fps}fps (integer, no sub-frame precision)",
                        )
                    }
                }
                // Returns after the first video track whether or not a rate was set.
                return
            }
        } finally {
            // Runs even when setDataSource or a read throws.
            extractor.release()
        }
    }

    companion object {
        private const val BOUNDARY_TRIM = 3
    }
}

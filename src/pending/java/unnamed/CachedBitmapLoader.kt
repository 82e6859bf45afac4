/*
 * Loads one video frame as a Bitmap for a key, holding the owner's mutex throughout. It returns a
 * cached frame when one exists, and otherwise prepares the extractor if needed and decodes at the
 * given size.
 */
package unnamed

import android.graphics.Bitmap

@Internal
internal class CachedBitmapLoader(
    private val owner: VideoFrameExtractor,
    private val keyValue: Long,
    private val sizeValue: Long
) {
    public suspend operator fun invoke(): Bitmap? {
        val mutex = owner.mutex
        mutex.lock()
        try {
            if (owner.stopped) return null

            // Check cache first
            owner.frameCache[keyValue]?.let { return it }

            try {
                if (!owner.prepared) VideoFrameExtractor.prepare(owner)
                val bmp = VideoFrameExtractor.decodeFrame(owner, sizeValue)
                // A null or blank frame is neither cached nor counted as a failure.
                if (bmp != null && !VideoFrameExtractor.isBlankFrame(bmp)) {
                    owner.frameCount = 0
                    owner.frameCache.put(keyValue, bmp)
                    return bmp
                }
            } catch (t: Throwable) {
                owner.releaseResources()
                // The count of thrown failures carries across calls and is reset by a successful
                // decode. The fifth one in a row marks the owner released.
                if (++owner.frameCount >= 5) {
                    owner.released = true
                }
            }
            return null
        } finally {
            mutex.unlock(null)
        }
    }
}

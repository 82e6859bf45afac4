/*
 * Used as a timeout guard for an inline trailer that may never report a successful load.
 */
package unnamed

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.delay

    internal suspend fun ContentCardListener.handleTrailerTimeout(contentItem: ContentItem) {
        // Waits 12 seconds. If the coroutine is cancelled during the delay, it throws
        // CancellationException, so neither the warning nor onTrailerFinished runs.
        delay(12000)
        if (!this.trailerLoaded) {
            Log.w("InlineTrailerHelper", "Trailer load timed out for ${contentItem.title}")
            this.onTrailerFinished()
        }
    }

/*
 * Window bounds type whose instances are all equal and share one hash, with a source-only marker
 * and a provider returning WindowMetrics bounds.
 */
package unnamed

import android.graphics.Rect
import android.view.WindowMetrics

@WindowApiMarker
public open class WindowBounds : WindowBoundsBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WindowBounds) {
            return false
        }
        return true
    }

    /**
     * 0.0f.hashCode() is 0, so every instance hashes to 0, matching equals.
     */
    override fun hashCode(): Int = 0.0f.hashCode() * 31

    @Documented2
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public annotation class SourceOnlyMarker

    @Marked
    public class BoundsProvider {
        @NotInlined
        public fun getWindowBounds(windowMetrics: WindowMetrics): Rect =
            windowMetrics.bounds
    }
}

/*
 * Value wrapper that turns a Rect into WindowBounds. Equality and hash delegate to those bounds,
 * and toString prints them back as a Rect.
 */
package unnamed

import android.graphics.Rect

class WindowMetricsHolder(bounds: Rect) {
    val windowBounds: WindowBounds = WindowBounds(bounds)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowMetricsHolder) return false
        return windowBounds == other.windowBounds
    }

    override fun hashCode(): Int {
        return windowBounds.hashCode()
    }

    override fun toString(): String {
        // Example output: WindowMetrics { bounds: Rect(0, 0 - 1080, 1920) }.
        return "WindowMetrics { bounds: ${windowBounds.toRect()} }"
    }
}

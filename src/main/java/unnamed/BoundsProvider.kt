/*
 * Exposes a Rect of bounds for any object that can report its area.
 */
package unnamed

import android.graphics.Rect

interface BoundsProvider {
    val bounds: Rect
}

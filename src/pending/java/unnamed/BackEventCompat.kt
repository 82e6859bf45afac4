/*
 * Copies touch position, progress and swipe edge out of a platform BackEvent through
 * BackEventAccess once, at construction. Later reads use these stored fields and do not touch the
 * event. toString builds a labelled field list and hands it, with swipeEdge and a closing brace,
 * to Outlines.appendAndClose.
 */
package unnamed

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    init {
        val access = BackEventAccess
        val x = access.touchX(backEvent)
        val y = access.touchY(backEvent)
        val currentProgress = access.progress(backEvent)
        val edge = access.swipeEdge(backEvent)
        touchX = x
        touchY = y
        progress = currentProgress
        swipeEdge = edge
    }

    /**
     * Source-only marker for swipe-edge values, applied to types.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE)
    @AbstractWorkMarker
    annotation class SwipeEdge

    override fun toString(): String = Outlines.appendAndClose(
        StringBuilder("BackEventCompat{touchX=").append(touchX).append(", touchY=").append(touchY)
            .append(", progress=").append(progress).append(", swipeEdge="),
        swipeEdge,
        '}'
    )

    companion object
}

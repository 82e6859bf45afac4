/*
 * Image span that draws its drawable centered vertically in the line box, and draws nothing when
 * no drawable is set.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenteredImageSpan protected constructor(): ImageSpan(null as Bitmap?) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable ?: return
        // Saving before translating and restoring after keeps the shift from leaking into later
        // drawing on the same canvas.
        canvas.save()
        val descent = paint.fontMetricsInt.descent
        // center the drawable vertically between top and bottom
        canvas.translate(x, (top + (bottom - top - d.bounds.height())/2 ).toFloat() )
        // With top 0, bottom 40 and bounds height 20, the canvas was shifted down by 10.
        d.draw(canvas)
        canvas.restore()
    }
}

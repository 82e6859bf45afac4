/*
 * Draws its text range as white text over a filled rounded rectangle in the given colour. getSize
 * reserves the measured text width plus horizontal padding on both sides. draw fills a rectangle
 * of that width, inset vertically within the line, then draws the text and puts back the paint
 * settings it changed.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(private val backgroundColor: Int) : ReplacementSpan() {

    private val textColor: Int = 0xFFFFFFFF.toInt()
    private val cornerRadius = 12f
    private val horizontalPadding = 10f
    private val verticalPadding = 3f

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textWidth = paint.measureText(text, start, end)
        // For text measuring 40.5 px this returns 20 + 40.5 = 60.5, which is truncated to 60.
        return (horizontalPadding * 2 + textWidth).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textWidth = paint.measureText(text, start, end)
        val rect = RectF(
            x,
            top + verticalPadding,
            horizontalPadding * 2 + textWidth + x,
            bottom - verticalPadding
        )

        val originalColor = paint.color
        val originalStyle = paint.style

        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        paint.color = textColor
        paint.style = originalStyle
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)

        // The colour is restored last because the text above had to be drawn in white.
        paint.color = originalColor
    }
}

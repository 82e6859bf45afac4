/*
 * Replaces a span's characters with a star glyph followed by a bold label, both centred vertically
 * in the line. getSize and draw must agree on widths, so both measure the star with the same paint
 * and use the same 6-pixel gap.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ReplacementSpan

class StarLabelSpan(
    private val text: String,
    textSize: Float
) : ReplacementSpan() {

    /**
     * The star is drawn 10% larger than the label, in a fixed opaque colour.
     */
    private val starPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFF5C518.toInt()
        this.textSize = textSize * 1.1f
        typeface = Typeface.DEFAULT
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        this.textSize = textSize
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The span's own characters and font metrics are ignored, so the surrounding text sets the
        // line height, and toInt truncates the sum.
        val starWidth = starPaint.measureText("★")
        val textWidth = textPaint.measureText(this.text)
        val padding = 6f
        return (starWidth + padding + textWidth).toInt()
    }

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
        val centerY = (top + bottom) / 2f

        // Draw the star glyph
        val starText = "★"
        // Ascent is negative, so with top 0, bottom 40, ascent -12 and descent 4 the baseline is
        // 20 + 4 = 24, which centres the glyph.
        val starBaselineY = centerY - (starPaint.descent() + starPaint.ascent()) / 2f
        canvas.drawText(starText, x, starBaselineY, starPaint)

        // Draw the rating text after the star
        val starWidth = starPaint.measureText(starText)
        // This gap must stay equal to the padding in getSize, or the label overruns the reserved
        // width.
        val textX = x + starWidth + 6f
        val textBaselineY = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(this.text, textX, textBaselineY, textPaint)
    }

    companion object
}

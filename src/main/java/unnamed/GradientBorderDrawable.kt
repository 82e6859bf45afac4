/*
 * Draws a rounded border filled with a diagonal linear gradient and ringed by a soft glow of
 * concentric bands that fade outward. onBoundsChange builds all paths and shaders, and draw only
 * replays them, so nothing appears before bounds are set. The nested factory chooses the colours,
 * either from an accent colour or from theme attributes, and converts stroke, radius and glow size
 * from dp by density.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import com.quadevex.ps.R

class GradientBorderDrawable(
    private val strokeWidth: Float,
    private val radius: Float,
    private val colors: IntArray,
    private val glowSize: Float
) : Drawable() {

    companion object {
        private const val GLOW_STEPS = 12
    }

    /**
     * Peak glow alpha, scaled down for each ring by the fade computed in onBoundsChange.
     */
    private val baseGlowAlpha = 180

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val strokePath = Path()
    private val outerRect = RectF()
    private val innerRect = RectF()

    /**
     * One path and paint per ring, with index 0 nearest the border; all are reused on every bounds
     * change.
     */
    private val glowPaths = Array(GLOW_STEPS) { Path() }
    private val glowPaints = Array(GLOW_STEPS) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    override fun draw(canvas: Canvas) {
        // The outermost, faintest ring is drawn first and the stroke last, so the border sits on
        // top of its glow.
        for (i in GLOW_STEPS - 1 downTo 0) {
            if (glowSize > 0f) {
                canvas.drawPath(glowPaths[i], glowPaints[i])
            }
        }
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun setAlpha(alpha: Int) {
        strokePaint.alpha = alpha
        for (p in glowPaints) p.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        strokePaint.colorFilter = colorFilter
        for (p in glowPaints) p.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val l = bounds.left.toFloat()
        val t = bounds.top.toFloat()
        val r = bounds.right.toFloat()
        val b = bounds.bottom.toFloat()

        outerRect.set(l, t, r, b)
        val sw = strokeWidth
        innerRect.set(l + sw, t + sw, r - sw, b - sw)

        strokePath.reset()
        strokePath.addRoundRect(outerRect, radius, radius, Path.Direction.CW)
        // Opposite path directions plus EVEN_ODD fill leave only the band between the two rects.
        // Inner corners shrink by the stroke width, so a 14dp radius with a 1.5dp stroke gives
        // 12.5dp.
        val innerRadius = (radius - sw).coerceAtLeast(0f)
        strokePath.addRoundRect(innerRect, innerRadius, innerRadius, Path.Direction.CCW)
        strokePath.fillType = Path.FillType.EVEN_ODD

        strokePaint.shader = LinearGradient(l, t, r, b, colors, null, Shader.TileMode.CLAMP)

        // With no glow the ring paths stay empty, and draw skips them.
        if (glowSize <= 0f) return

        val stepInset = glowSize / GLOW_STEPS

        // Ring i covers stepInset*i to stepInset*(i+1) outside the bounds, and its corner radius
        // grows to match. With glowSize 24px, each ring is 2px wide and ring 3 spans 6 to 8px out.
        for (i in 0 until GLOW_STEPS) {
            val glowInset = stepInset * i
            val currentInset = stepInset * (i + 1)

            val outerGlowRect = RectF(l - glowInset, t - glowInset, r + glowInset, b + glowInset)
            val innerGlowRect = RectF(l - currentInset, t - currentInset, r + currentInset, b + currentInset)

            val outerGlowRadius = radius + glowInset
            val innerGlowRadius = radius + currentInset

            glowPaths[i].reset()
            glowPaths[i].addRoundRect(
                innerGlowRect, innerGlowRadius, innerGlowRadius, Path.Direction.CW
            )
            glowPaths[i].addRoundRect(
                outerGlowRect, outerGlowRadius, outerGlowRadius, Path.Direction.CCW
            )
            glowPaths[i].fillType = Path.FillType.EVEN_ODD

            // Alpha falls with the fourth power of the ring's mid-point. Ring 0 gets 180 ×
            // (11.5/12)^4 ≈ 151, while ring 11 rounds to 0 and is lifted to 1.
            val normalized = (i.toFloat() + 0.5f) / GLOW_STEPS
            val fade = 1f - normalized
            val alpha = (baseGlowAlpha * fade * fade * fade * fade).toInt().coerceIn(1, 255)

            // Each ring's gradient spans its own larger rect, and every palette colour's alpha is
            // replaced by the ring alpha.
            val alphaColors = colors.map { ColorUtils.setAlphaComponent(it, alpha) }.toIntArray()
            glowPaints[i].shader = LinearGradient(
                innerGlowRect.left, innerGlowRect.top,
                innerGlowRect.right, innerGlowRect.bottom,
                alphaColors, null, Shader.TileMode.CLAMP
            )
        }
    }

    object GradientBorderFactory {
        fun create(context: Context, accentColor: Int?): GradientBorderDrawable {
            val density = context.resources.displayMetrics.density
            // With an accent, the palette is built in HSL. The first stop has saturation ×1.2
            // capped at 1 and lightness ×0.6 clamped to 0.1–0.4. The second stop has saturation at
            // least 0.3 and lightness within 0.3–0.7. The third is the second blended 35% toward
            // white. An accent with lightness 0.5 gives 0.3 and 0.5 for the first two stops.
            val resolvedColors = if (accentColor != null) {
                val hsl = FloatArray(3)
                ColorUtils.RGBToHSL(
                    android.graphics.Color.red(accentColor),
                    android.graphics.Color.green(accentColor),
                    android.graphics.Color.blue(accentColor),
                    hsl
                )
                val primary = hsl.copyOf().also { it[1] = (it[1] * 1.2f).coerceAtMost(1f); it[2] = (it[2] * 0.6f).coerceIn(0.1f, 0.4f) }
                val deep = hsl.copyOf().also { it[1] = it[1].coerceAtLeast(0.3f); it[2] = it[2].coerceIn(0.3f, 0.7f) }
                val deepColor = ColorUtils.HSLToColor(primary)
                val primaryColor = ColorUtils.HSLToColor(deep)
                val highlightColor = ColorUtils.blendARGB(primaryColor, Color.WHITE, 0.35f)
                intArrayOf(deepColor, primaryColor, highlightColor)
            } else {
                resolveColors(context)
            }

            // Sizes are in dp, converted by density: 1.5dp stroke, 14dp radius, 12dp glow.
            return GradientBorderDrawable(
                strokeWidth = 1.5f * density,
                radius = 14f * density,
                colors = resolvedColors,
                glowSize = 12f * density
            )
        }

        /**
         * Gives the same result as create with a null accent.
         */
        fun createDefault(context: Context): GradientBorderDrawable {
            val density = context.resources.displayMetrics.density
            val colors = resolveColors(context)
            return GradientBorderDrawable(
                strokeWidth = 1.5f * density,
                radius = 14f * density,
                colors = colors,
                glowSize = 12f * density
            )
        }

        fun resolveColors(context: Context): IntArray {
            val value = android.util.TypedValue()
            val theme = context.theme

            // One TypedValue is reused and overwritten by each lookup. If either of the first two
            // attributes is missing, a fixed colour is used instead.
            val deepPurple = if (theme.resolveAttribute(R.attr.colorAccentDeep, value, true)) {
                value.data
            } else {
                Color.parseColor("#6E36FF")
            }

            val primary = if (theme.resolveAttribute(R.attr.colorAccentPrimary, value, true)) {
                value.data
            } else {
                Color.parseColor("#9D50FF")
            }

            val secondary = if (theme.resolveAttribute(R.attr.colorAccentSecondary, value, true)) {
                value.data
            } else {
                Color.TRANSPARENT
            }

            // A missing secondary is stored as transparent. So a transparent secondary, or one
            // equal to primary, yields three stops with a primary-based highlight; otherwise there
            // are four stops, with the highlight taken from secondary at 30% white.
            val highlight = if (secondary != Color.TRANSPARENT && secondary != primary) {
                ColorUtils.blendARGB(secondary, Color.WHITE, 0.3f)
            } else {
                ColorUtils.blendARGB(primary, Color.WHITE, 0.35f)
            }

            return if (secondary != Color.TRANSPARENT && secondary != primary) {
                intArrayOf(deepPurple, primary, secondary, highlight)
            } else {
                intArrayOf(deepPurple, primary, highlight)
            }
        }
    }
}

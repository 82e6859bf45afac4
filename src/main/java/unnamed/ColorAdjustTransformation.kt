/*
 * Darkens a Glide-loaded bitmap by drawing it once through a color matrix that combines a
 * saturation step and a brightness scale. Glide calls transform with a pooled output bitmap, and
 * it uses updateDiskCacheKey, equals and hashCode to tell whether cached results from this
 * transformation can be reused.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import java.security.MessageDigest

/**
 * Scales the brightness of a bitmap and applies a saturation pass, combined
 * into a single color matrix so the whole adjustment is a single pass/pixel.
 */
internal class ColorAdjustTransformation : BitmapTransformation() {
    /**
     * The same string feeds both the disk cache key and hashCode, so changing either constant
     * yields a new cache key.
     */
    private val transformKey =
        "$ID:$SATURATION:$BRIGHTNESS"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(transformKey.toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // The output keeps the source's size, so drawing at 0,0 fills it exactly.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val saturationMatrix = ColorMatrix().apply { setSaturation(SATURATION) }
        val brightnessMatrix = ColorMatrix().apply { setScale(BRIGHTNESS, BRIGHTNESS, BRIGHTNESS, 1f) }
        // Brightness is applied after saturation. At 0.75, a red channel of 200 becomes 150, and
        // alpha keeps its scale of 1.
        saturationMatrix.postConcat(brightnessMatrix)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = ColorMatrixColorFilter(saturationMatrix)
        }
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    /**
     * Every instance uses the same constants, so any two are interchangeable, which matches the
     * constant hashCode.
     */
    override fun equals(other: Any?): Boolean = other is ColorAdjustTransformation

    override fun hashCode(): Int = transformKey.hashCode()

    companion object {
        private const val ID = "com.quadevex.ps.ui.transform.ColorAdjustTransformation"
        private const val SATURATION = 1f
        private const val BRIGHTNESS = 0.75f
    }
}

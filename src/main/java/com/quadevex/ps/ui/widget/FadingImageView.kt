/*
 * Draws an image that stays fully visible on its left side and fades to transparent toward the
 * right, with a faint tiled texture over it. Each frame draws the image into an offscreen layer,
 * adds the texture, then applies a horizontal alpha gradient with DST_IN. The gradient is built in
 * onSizeChanged, so until the view has a positive size the image draws plainly. Frames whose
 * bitmap has been recycled are skipped.
 */
package com.quadevex.ps.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet

class FadingImageView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {
        private val maskPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // DST_IN keeps the pixels already drawn and scales their alpha by this paint's
                // shader alpha, so the gradient acts as a mask.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }

        private val fadePaint =
            Paint().apply {
                alpha = 7
                // Every instance shares the one fadeMask bitmap, which is tiled across the view.
                shader =
                    android.graphics.BitmapShader(
                        fadeMask,
                        android.graphics.Shader.TileMode.REPEAT,
                        android.graphics.Shader.TileMode.REPEAT,
                    )
            }

        init {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            if (drawable == null || maskPaint.shader == null) {
                super.onDraw(canvas)
                return
            }

            val currentDrawable = drawable
            // Drawing a recycled bitmap throws, so the frame is left empty instead. The layers of
            // a TransitionDrawable are checked the same way below.
            if (currentDrawable is BitmapDrawable && currentDrawable.bitmap?.isRecycled == true) {
                return
            }

            if (currentDrawable is TransitionDrawable) {
                for (i in 0 until currentDrawable.numberOfLayers) {
                    val layerDrawable = currentDrawable.getDrawable(i)
                    if (layerDrawable is BitmapDrawable &&
                        layerDrawable.bitmap?.isRecycled == true
                    ) {
                        return
                    }
                }
            }

            // Limits the DST_IN mask to this layer, so it acts only on the image and texture drawn
            // after the save.
            val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            super.onDraw(canvas)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fadePaint)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            canvas.restoreToCount(saved)
        }

        private var viewWidth = 0
        private var viewHeight = 0

        override fun onSizeChanged(
            w: Int,
            h: Int,
            oldw: Int,
            oldh: Int,
        ) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Skips empty sizes and repeated calls with the same size, so the gradient is rebuilt
            // only on a real change.
            if (w <= 0 || h <= 0 || (w == viewWidth && h == viewHeight)) return

            viewWidth = w
            viewHeight = h
            // The color stops sit at 0, 0.25 and 0.45 of the width. At 400 px the image is opaque
            // up to 100 px, fades out by 180 px and is transparent beyond that.
            val gradient =
                LinearGradient(
                    0f,
                    0f,
                    w.toFloat(),
                    0f,
                    intArrayOf(Color.WHITE, Color.WHITE, Color.TRANSPARENT),
                    floatArrayOf(0f, 0.25f, 0.45f),
                    Shader.TileMode.CLAMP,
                )

            maskPaint.shader = gradient
        }

        companion object {
            private val fadeMask by lazy {
                // Draws circles that shrink and lighten: circle 0 has radius 32 and gray 0, and
                // circle 47 has radius about 0.67 and gray 249. The corners lie more than 32 px
                // from the center and stay transparent.
                Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).also { bitmap ->
                    val canvas = Canvas(bitmap)

                    val paint =
                        Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            isDither = true
                        }

                    val center = 48 / 2f
                    val maxRadius = 48 / 1.5f

                    for (i in 0 until 48) {
                        val ratio = i / 48f
                        val radius = maxRadius * (1 - ratio)
                        val gray = (255 * ratio).toInt()
                        paint.color =
                            Color.argb(
                                255,
                                gray,
                                gray,
                                gray,
                            )
                        canvas.drawCircle(center, center, radius, paint)
                    }
                }
            }
        }
    }

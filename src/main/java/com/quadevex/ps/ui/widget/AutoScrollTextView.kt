/*
 * Scrolls overflowing text up and down in a loop. After startDelay it animates from the top to the
 * last line, waits endPause, animates back to the top, then waits startDelay again. Each step is
 * posted on the view's handler and checks the scrollScheduled flag, so startScrolling starts at
 * most one loop, and stopScrolling ends it by clearing the flag, cancelling the animator and
 * removing both tasks. New text, attach and layout restart the loop, and detach stops it.
 */
package com.quadevex.ps.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class AutoScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    ) : AppCompatTextView(context, attrs, 0) {
    var startDelay: kotlin.Long = 6000L
    var endPause: kotlin.Long = 2000L
    var scrollSpeedDpPerSec: kotlin.Float = 4f
    var autoScrollEnabled: kotlin.Boolean = true
        set(value) {
            field = value
            if (value) {
                startScrolling()
            } else {
                stopScrolling()
            }
        }
    /**
     * Gap between the text and its drawn copy, 24 dp, so 48 px at density 2.
     */
    private val textGap = (resources.displayMetrics.density * 24f).toInt()

    private var animator: ValueAnimator? = null
    /**
     * Stays true from startScrolling until stopScrolling. Repeated layout passes therefore post no
     * extra loops, and a task that runs after a stop returns early.
     */
    private var scrollScheduled = false
    private val scrollToEndTask = Runnable { scrollToEnd() }
    private val scrollToStartTask = Runnable { scrollToStart() }

    init {
        setVerticalFadingEdgeEnabled(true)
        setFadingEdgeLength((resources.displayMetrics.density * 10f).toInt())
    }

    override fun setText(text: kotlin.CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        stopScrolling()
        // Returns to the top so the new text starts its loop at the first line.
        scrollY = 0
        // Posted so the restart runs after the new text has been laid out.
        if (autoScrollEnabled) post { startScrolling() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrollEnabled && !scrollScheduled) startScrolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScrolling()
    }

    override fun onLayout(
        changed: kotlin.Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
        ) {
        super.onLayout(changed, left, top, right, bottom)

        if (autoScrollEnabled && !scrollScheduled) startScrolling()
    }

    private fun startScrolling() {
        if (scrollScheduled) return
        scrollScheduled = true
        postDelayed(scrollToEndTask, startDelay)
    }

    private fun stopScrolling() {
        scrollScheduled = false
        animator?.cancel()
        animator = null

        // Drops this view's pending scrollToEnd and scrollToStart callbacks, and no other work on
        // the window's handler.
        removeCallbacks(scrollToEndTask)
        removeCallbacks(scrollToStartTask)
    }

    override fun getBottomFadingEdgeStrength(): kotlin.Float {
        layout ?: return 0f
        val contentHeight = layout.height
        val viewHeight = height - paddingTop - paddingBottom
        return if (contentHeight > viewHeight && autoScrollEnabled) 1f else 0f
    }

    override fun getTopFadingEdgeStrength(): kotlin.Float = if (scrollY > 0) 1f else 0f

    private fun scrollToEnd() {
        if (!scrollScheduled) return
        val l = layout ?: return
        // The scroll range is the text height minus the padded view height, so text that fits
        // gives zero or less and nothing is animated.
        val maxScroll = l.height - (height - paddingTop - paddingBottom)
        if (maxScroll > 0) animateScrollTo(0, maxScroll) { postDelayed(scrollToStartTask, endPause) }
    }

    private fun scrollToStart() {
        if (!scrollScheduled) return
        animateScrollTo(scrollY, 0) { postDelayed(scrollToEndTask, startDelay) }
    }

    private fun animateScrollTo(
        start: kotlin.Int,
        end: kotlin.Int,
        onEnd: () -> Unit,
        ) {
        val distance = abs(end - start)
        if (distance == 0) {
            onEnd()
            return
        }
        val dpPerSec = scrollSpeedDpPerSec
        // Divides the distance in dp by the speed: 300 px at density 2 is 150 dp, which at 4 dp/s
        // takes 37.5 s, or 37500 ms.
        val durationMs = ((distance / resources.displayMetrics.density) / dpPerSec * 1000).toLong()
        animator =
            ValueAnimator.ofInt(start, end).apply {
                duration = durationMs
                interpolator = LinearInterpolator()
                addUpdateListener { scrollTo(0, it.animatedValue as Int) }
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) = onEnd()

                        override fun onAnimationCancel(animator: Animator) {
                            // Cancelling an Animator also delivers onAnimationEnd, so the
                            // listeners are dropped here to keep a stopped scroll from posting its
                            // next step.
                            animator.removeAllListeners()
                        }

                        override fun onAnimationStart(animator: Animator) = Unit

                        override fun onAnimationRepeat(animator: Animator) = Unit
                    },
                )
                start()
            }
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        val l = layout ?: return
        val contentHeight = l.height
        val viewHeight = height - paddingTop - paddingBottom
        if (contentHeight > viewHeight && autoScrollEnabled) {
            canvas.save()
            // Draws the copy one content height plus the gap below the top padding, so it scrolls
            // into view as the original scrolls off.
            val ty = extendedPaddingTop + contentHeight + textGap
            canvas.translate(compoundPaddingLeft.toFloat(), ty.toFloat())
            l.draw(canvas)
            canvas.restore()
        }
    }
}

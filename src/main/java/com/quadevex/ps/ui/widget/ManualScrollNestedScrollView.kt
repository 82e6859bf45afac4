package com.quadevex.ps.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Focus changes never scroll this view. Scrolling is left to onDescendantFocused.
 */
internal class ManualScrollNestedScrollView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        ) : NestedScrollView(context, attrs, 0) {
        var onDescendantFocused: ((View) -> Unit)? = null

        // Never scroll on its own to bring a focused child into view.
        override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): kotlin.Int = 0

        override fun requestChildFocus(
            child: View?,
            focused: View?,
        ) {
            super.requestChildFocus(child, focused)
            // Receives the focused view itself, not the direct child, after the superclass has
            // handled focus.
            focused?.let { onDescendantFocused?.invoke(it) }
        }

        // Moves focus to the next view in the given direction instead of scrolling.
        override fun arrowScroll(direction: kotlin.Int): kotlin.Boolean {
            val current = findFocus()
            val next = current?.let { FocusFinder.getInstance().findNextFocus(this, it, direction) }
            // Returns false when nothing is focused or no focusable view lies in that direction.
            return if (next != null) {
                next.requestFocus(direction)
                true
            } else {
                false
            }
        }
    }

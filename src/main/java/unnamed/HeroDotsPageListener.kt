/*
 * A page callback for the hero carousel pager that keeps auto-scroll in step with the user and
 * restyles the indicator dots. Dragging cancels auto-scroll, and returning to idle starts it
 * again. Each page selection walks every dot. The dot at the selected position gets the wide
 * active drawable, and the others get the narrow inactive one.
 */
package unnamed

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.quadevex.ps.R

class HeroDotsPageListener(
    val holder: HeroCarouselAdapter.DotsHolder,
    val autoScroll: HeroCarouselAdapter,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            autoScroll.cancelAutoScroll()
        }
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            autoScroll.startAutoScroll()
        }
    }

    override fun onPageSelected(position: Int) {
        val dots = holder.indicator
        // With no dots there is nothing to restyle.
        if (dots.childCount == 0) return

        val context = dots.context
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels and truncates. At density 2 the sizes are 12 and 40 px; at 1.5
        // they are 9 and 30 px.
        val dp6 = (6 * density).toInt()
        val dp20 = (20 * density).toInt()

        for (i in 0 until dots.childCount) {
            val dot = dots.getChildAt(i)
            // If position is at or past the dot count, no dot is marked active.
            val isSelected = i == position
            // The cast holds only while the dots sit in a LinearLayout. Other params would throw
            // ClassCastException.
            val params = dot.layoutParams as LinearLayout.LayoutParams
            params.width = if (isSelected) dp20 else dp6
            dot.layoutParams = params
            dot.background = ContextCompat.getDrawable(
                context,
                if (isSelected) R.drawable.hero_dot_active else R.drawable.hero_dot_inactive,
            )
        }
    }
}

/*
 * Advances a ViewPager2 one page every seven seconds, wrapping from the last item to the first.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CarouselAutoScroller(
        private val carousel: HeroCarouselAdapter,
        private val pager: ViewPager2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(7000L)
            val itemCount = carousel.innerAdapter.items.size
            // The loop ends for good once the list holds one item or none.
            if (itemCount <= 1) return
            // For example, with 3 items, page 2 moves to (2+1)%3 = 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % itemCount, true)
        }
    }
}

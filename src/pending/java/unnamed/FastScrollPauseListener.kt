package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Listens for fast scrolling and calls into Glide's request manager when it
 * starts, and again once scrolling stops.
 */
class FastScrollPauseListener : RecyclerView.OnScrollListener() {

    /**
     * Set after o() runs, cleared after p(). This pairs each o() with one p() on idle.
     */
    @JvmField
    var pendingPause = false

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (pendingPause) {
                    // Failures from Glide are swallowed. The flag is still cleared.
                    runCatching {
                        Glide.with(recyclerView).p()
                    }
                    pendingPause = false
                }
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Detect fast scrolling based on scroll delta
        val fastScrollThreshold = recyclerView.resources.getDimensionPixelSize(com.quadevex.ps.R.dimen.poster_width_portrait) * 3
        val isFastScroll = kotlin.math.abs(dx) > fastScrollThreshold || kotlin.math.abs(dy) > fastScrollThreshold

        // The flag keeps o() to one call per fast-scroll burst.
        if (isFastScroll && !pendingPause) {
            runCatching {
                Glide.with(recyclerView).o()
            }
            pendingPause = true
        }
    }
}

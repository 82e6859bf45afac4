package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

// Pauses image requests while the list scrolls and resumes them once it is idle.
class GlideScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Pausing acts on the whole RequestManager of the view's fragment or activity, not only on
        // this list's images.
        val glide = Glide.with(recyclerView)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                glide.resumeRequests()
                recyclerView.stopScroll()
            }
            else -> glide.pauseRequests()
        }
    }
}

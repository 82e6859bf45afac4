package unnamed

import android.graphics.drawable.Drawable
import androidx.leanback.widget.v
import com.quadevex.ps.DetailsHost

/**
 * Target that hands the loaded drawable to the row and refreshes the host's adapter.
 */
class DrawableTarget(
    width: Int,
    height: Int,
    private val presenter: v,
    private val host: DetailsHost
) : SizedTarget<Drawable>(width, height) {
    /**
     * Passes the drawable to the presenter, then marks every adapter item changed so all rows
     * rebind; an empty adapter notifies zero items.
     */
    override fun onResourceReady(resource: Drawable, transition: ResourceTransition<in Drawable>?) {
        resource.toString()
        presenter.c(resource)
        host.mAdapter.notifyItemsChanged(0, host.mAdapter.items.size)
    }

}

package unnamed

import android.view.View
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R

/**
 * Calls the release listeners held by this [View] and by each of its descendants,
 * the last added listener first.
 */
public fun View.dispatchPoolingDetach() {
  // allViews also yields this view itself, not only its descendants.
  for (view in allViews) {
    // A view with no holder gets an empty one attached, so later lookups reuse that same holder.
    val poolingContainerListenerHolder =
        view.getTag(R.id.pooling_container_listener_holder_tag) as
            PoolingContainerListenerHolderImpl?
        ?: PoolingContainerListenerHolderImpl().also {
      view.setTag(R.id.pooling_container_listener_holder_tag, it)
    }

    val savedListeners = poolingContainerListenerHolder.listeners

    // Reverse index order releases the most recently added listener first.
    for (i in savedListeners.indices.reversed()) {
      savedListeners[i].onRelease()
    }
  }
}

/**
 * Calls the release listeners held by each direct child of this [RecyclerView],
 * the last added listener first.
 */
public fun RecyclerView.dispatchPoolingDetachForChildren() {
  // Only direct children are visited here; their descendants are not.
  for (view in children) {
    val poolingContainerListenerHolder =
        view.getTag(R.id.pooling_container_listener_holder_tag) as
            PoolingContainerListenerHolderImpl?
        ?: PoolingContainerListenerHolderImpl().also {
      view.setTag(R.id.pooling_container_listener_holder_tag, it)
    }

    val savedListeners = poolingContainerListenerHolder.listeners

    for (i in savedListeners.indices.reversed()) {
      savedListeners[i].onRelease()
    }
  }
}

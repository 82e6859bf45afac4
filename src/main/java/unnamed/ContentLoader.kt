package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the hero area in step with focus: the item focused last, once focus has rested on it for
 * [SETTLE_MS], goes to [onItem]. Quick moves along a row update the hero once.
 */
class ContentLoader(private val owner: LifecycleOwner, private val onItem: (ContentItem) -> Unit) {
    private var pending: Job? = null
    private var current: ContentItem? = null

    fun onItemFocused(item: ContentItem) {
        if (item == current) {
            pending?.cancel()
            return
        }
        if (item.isPlaceholder || item.isViewMore) return
        pending?.cancel()
        pending = owner.lifecycleScope.launch {
            delay(SETTLE_MS)
            current = item
            onItem(item)
        }
    }

    private companion object {
        const val SETTLE_MS = 250L
    }
}

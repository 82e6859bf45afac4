/*
 * Receives (generation, item) pairs. For a non-null item whose generation equals loader.counter,
 * it launches ItemUpdateTask in the loader's scope and stores the job.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class ItemCollector<T>(private val loader: ContentLoader) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = value as Pair<*, *>
        val gen = (v.first as Number).toLong()
        val item = v.second as ContentItem?
        item?.title
        if (item == null) return
        // Results from an older generation are dropped.
        if (gen != loader.counter) return
        loader.job = loader.scope.launch(block = ItemUpdateTask(loader, item))
    }
}

/*
 * Keeps the suspended state of ContentRepository.fetchItemType: a saved query and item type, the
 * last result and a label. Resuming stores the result, sets the label's sign bit and calls
 * fetchItemType again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quadevex.ps.data.model.ContentItem
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ContentRepository.fetchItemType]. */
private class ItemTypeContinuation(
    private val owner: ContentRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var query: String? = null

    var itemType: ContentItem.ItemType? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.fetchItemType(null, null, null, null, this)
    }
}

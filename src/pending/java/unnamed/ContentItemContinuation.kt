/*
 * Continuation frame for ContentOwner.loadItem. It keeps the content id, item type, last result
 * and state label across suspensions. On resume it stores the result, flags the label, reads
 * ContentOwner.instance and drops the value. It then calls loadItem again, passing null for every
 * argument except this frame, which holds the saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quadevex.ps.data.model.ContentItem
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContentItemContinuation(
    @JvmField val owner: ContentOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var contentId: String? = null
    @JvmField var itemType: ContentItem.ItemType? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the state machine picks it up again
        label = label or Int.MIN_VALUE
        ContentOwner.instance
        return owner.loadItem(null, null, null, this)
    }
}

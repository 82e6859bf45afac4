/*
 * A sequence whose every iterator() call fills a list through SequenceUtils and CollectionUtils,
 * then iterates over that list.
 */
package unnamed

import java.util.ArrayList

class EmptyIterable4 : Sequence<Any?> {

    override operator fun iterator(): Iterator<Any?> {
        val list: ArrayList<Any?> = SequenceUtils.toArrayList(null)
        CollectionUtils.addAll(list, null)
        return list.iterator()
    }

}

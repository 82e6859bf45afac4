package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@ProguardKeep
@ClassMarker
open class PriorityHeap<T> where T : IndexedListener, T : Comparable<T> {

    /**
     * Allocated on the first add with capacity 4, then doubled whenever it is full: 4, 8, 16.
     */
    private var heap: Array<T?>? = null

    @Volatile
    private var `_size$volatile`: Int = 0

    fun add(node: EventLoop.ScheduledTask) {
        node.bind(this as EventLoop.TaskQueue)
        var a = heap
        if (a == null) {
            @Suppress("UNCHECKED_CAST")
            a = arrayOfNulls<IndexedListener>(4) as Array<T?> // initial capacity for heap array
            heap = a
        } else if (sizeUpdater.get(this) >= a.size) {
            a = a.copyOf(sizeUpdater.get(this) * 2)
            heap = a
        }
        // Append in the last slot and sift up. Each node's index always mirrors its slot.
        val i = sizeUpdater.get(this)
        sizeUpdater.set(this, i + 1)
        @Suppress("UNCHECKED_CAST")
        a[i] = node as T
        node.index = i
        siftUp(i)
    }

    /**
     * Removes [index] from the binary heap that this node is a part of.
     *
     * It is important that the [index] element must be one that is actually added to this heap.
     * This requirement is not checked and assumed.
     */
    public fun removeAt(index: Int): T {
        // Assumes add() has run, so the array exists.
        val heap = this.heap!!
        var i = index

        // Decrement first, so the size now names the slot of the last element.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)

        // heapify if we aren't removing the last element.
        if (i < sizeUpdater.get(this)) {
            // put the last element in its place.
            swap(i, sizeUpdater.get(this))
            // The moved element can break order with its parent or with its children, never both,
            // so only one direction is fixed.
            var parent = (i - 1) / 2

            // try shift up if invariant is not maintained with the parent.
            if (i > 0 && heap[i]!! < heap[parent]!!) {
                swap(i, parent)
                siftUp(parent)
            } else {
                // try shift down if invariant is not maintained with children.
                while (true) {
                    var left = 2 * i + 1
                    if (left >= sizeUpdater.get(this)) break
                    // Descend toward the smaller child so the parent stays no greater than both
                    // children.
                    if (left + 1 < sizeUpdater.get(this) && heap[left + 1]!! < heap[left]!!) {
                        left++
                    }
                    if (heap[i]!! <= heap[left]!!) break
                    swap(i, left)
                    i = left
                }
            }
        }

        // The removed node now sits in the old last slot. It is unbound, its index is set to -1
        // and the slot is cleared.
        val last = sizeUpdater.get(this)
        return heap[last]!!.apply {
            bind(null)
            this.index = -1
            heap[last] = null
        }
    }

    private fun siftUp(i_: Int) {
        var i = i_
        while (i > 0) {
            val a = heap!!
            val p = (i - 1) / 2 // parent
            // Min-heap order: stop once the parent is no greater than the child.
            if (a[p]!! <= a[i]!!) break
            swap(i, p)
            i = p
        }
    }

    private fun swap(i: Int, j: Int) {
        val a = heap!!
        val ti = a[i]!!
        val tj = a[j]!!
        a[i] = tj
        a[j] = ti
        // Indices follow the swap so removeAt can locate nodes by index.
        ti.index = j
        tj.index = i
    }

    companion object {
        /**
         * The field name must match the volatile property exactly, or newUpdater throws when the
         * class initialises.
         */
        private val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size\$volatile")
    }
}

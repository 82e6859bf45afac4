/*
 * One segment in a linked chain of semaphore slots. It holds SemaphoreConstants.segmentSize atomic
 * cells, reports that size as its slot count, and links to its previous segment through
 * SegmentBase. Clearing a slot writes the cancelled marker into that cell and then calls
 * onSlotCleaned on the base.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

@ClassMarker
internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : SegmentBase<SemaphoreSegment>(id, prev, pointers) {
    @JvmField
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SemaphoreConstants.segmentSize)

    override val slotCount: Int get() = SemaphoreConstants.segmentSize

    override fun clearSlot(
        index: Int,
        context: SegmentContext
    ) {
        slots.set(index, SemaphoreConstants.cancelledMarker)
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}

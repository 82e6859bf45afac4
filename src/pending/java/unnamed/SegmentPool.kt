package unnamed

import java.util.concurrent.atomic.AtomicReference

public object SegmentPool {

    /** The maximum number of bytes to pool. */
    private const val MAX_SIZE = 64 * 1024 // 64 KiB.

    /** A sentinel segment indicating the pool is being read. */
    private val LOCK = Segment2(ByteArray(0), 0, 0, false, false)

    /**
     * The largest power of two not above twice the processor count minus one. For example, 4 cores
     * give 7, so there are 4 stripes, and 1 core gives 1 stripe.
     */
    private val STRIPE_MASK = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    /**
     * Buckets that store segments. Each bucket is a lock-free LIFO stack of segments modeled as a singly-linked list,
     * picked by thread ID.
     *
     * Each bucket keeps track of the accumulated size of its linked list in its head segment. If the accumulated size
     * reaches [MAX_SIZE] we don't add anything more to the list.
     *
     * To take or add a segment, the bucket head is swapped with [LOCK]. A thread that finds [LOCK] there gives up
     * instead of waiting.
     */
    private val stripes = Array(STRIPE_MASK) { AtomicReference<Segment2?>() }

    /** Take an empty segment from the pool, or allocate a new one if the pool is empty. */
    public fun take(): Segment2 {
        // The stripe count is a power of two, so masking with count minus one gives an index from
        // 0 to count-1. For example, thread 13 with 4 stripes uses stripe 1.
        val stripeIndex = (Thread.currentThread().getId() and (STRIPE_MASK - 1L)).toInt()

        val stripe = stripes[stripeIndex]
        val head = stripe.getAndSet(LOCK)

        if (head === LOCK) return Segment2() // We didn't acquire the lock. Allocate a new segment.

        if (head == null) {
            // Puts back the empty state; leaving LOCK here would make every later call on this
            // stripe skip the pool.
            stripe.set(null)
            return Segment2() // We acquired the lock but the pool was empty. Allocate a new segment.
        }

        // Pop the top segment off the linked list and release the stripe.
        stripe.set(head.next)
        head.next = null
        // limit held the stripe's running total, so it is reset to give the caller an empty
        // segment.
        head.limit = 0

        return head
    }

    /** Returns a segment to the pool. Do not refer to segment after calling this. */
    public fun recycle(segment: Segment2) {
        // A segment still linked to others must not enter the pool.
        require(segment.next == null && segment.prev == null)

        if (segment.shared) return // This segment cannot be recycled.

        val stripeIndex = (Thread.currentThread().getId() and (STRIPE_MASK - 1L)).toInt()

        // Don't wait for LOCK to be released. If it isn't available, this segment can be garbage collected.
        val stripe = stripes[stripeIndex]
        val head = stripe.getAndSet(LOCK)

        // If we didn't acquire the lock, drop the segment and move on.
        if (head === LOCK) return

        // An empty stripe counts as zero pooled bytes.
        val headSize = head?.limit ?: 0
        if (headSize >= MAX_SIZE) {
            // We just discovered our stripe is full! Release it and leave this segment to be GC'd.
            stripe.set(head)
            return
        }

        // Push the segment onto the top of the linked list. Increment the accumulated size. Release the stripe!
        segment.next = head
        segment.pos = 0
        // For example, a head holding 16384 makes this 24576; after 8 segments the total reaches
        // 65536 and later segments are dropped.
        segment.limit = headSize + 8192 // Bytes in one segment.
        stripe.set(segment)
    }
}

/*
 * Function object, arity 2, named createSegment: each call builds a new SemaphoreSegment from the
 * id, the previous segment, which may be null, and 0.
 */
package unnamed

internal object SegmentFactory : us3(
    2, di8::class.java, "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        val segmentConstant: Int = di8.a
        return SemaphoreSegment(id, prev, 0)
    }
}

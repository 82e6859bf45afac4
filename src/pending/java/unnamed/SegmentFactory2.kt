/*
 * Function reference to SemaphoreFunctions.createSegment that builds a new SemaphoreSegment from
 * an id and the previous segment, passing 0 as its third argument.
 */
package unnamed

internal class SegmentFactory2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceBase(arity, owner, name, signature, flags), Function2Type<Long, SemaphoreSegment, SemaphoreSegment> {

    override fun invoke(id: Long, previous: SemaphoreSegment): SemaphoreSegment {
        val segmentSize = SemaphoreFunctions.SEGMENT_SIZE
        return SemaphoreSegment(id, previous, 0)
    }

    companion object {
        /**
         * Shared instance: arity 2 matches invoke's two parameters, and J in the JVM signature is
         * the long id.
         */
        @JvmField
        val INSTANCE = SegmentFactory2(2, SemaphoreFunctions::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }

}

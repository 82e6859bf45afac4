/*
 * Keeps processAll's locals across suspensions in public fields; on resumption it stores the
 * outcome, sets label's sign bit and re-enters processAll with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for EntryProcessor.processAll.
internal class MapIterationContinuation(
    private val owner: EntryProcessor,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    public var map: Map<*, *>? = null

    @JvmField
    public var key: Iterator<*>? = null

    @JvmField
    public var target: EntryTable.Entry? = null

    @JvmField
    public var value: MutableBuilder? = null

    @JvmField
    public var result: Map<*, *>? = null

    @JvmField
    public var iterator: Any? = null

    /**
     * The resume outcome lands here, separate from the map-typed result field.
     */
    public var lastResult: Result<Any?> = Result.success(null)

    @JvmField
    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        // Sign bit only: label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return owner.processAll(this)
    }
}

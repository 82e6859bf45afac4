/*
 * Iteration state lives in fields so the walk can pause at each yield: invokeSuspend copies the
 * fields into locals, advances to the next slot whose marker byte is below 128, writes the locals
 * back, sets label 1 and suspends in yield, so the next resume carries on right after that slot.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Yields, one by one, the values stored in the occupied slots of a group-metadata table.
 */
@Internal
private class BitmaskSearchLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(arity, completion),
    Function2<SequenceScope<Any?>, Continuation<Unit>, Any?> {
    var slots: Array<Any?>? = null
    var groups: LongArray? = null
    var lastGroup: Int = 0
    var groupIndex: Int = 0
    /**
     * Slots to scan in the current group: 8 normally, 7 in the final group.
     */
    var bitsLeft: Int = 0
    var index: Int = 0
    var bitmask: Long = 0L
    var label: Int = 0
    var collector: SequenceScope<Any?>? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val lambda = BitmaskSearchLambda(2, completion as Continuation<Any?>)
        lambda.collector = value as SequenceScope<Any?>?
        return lambda
    }

    override fun invoke(
        scope: SequenceScope<Any?>,
        completion: Continuation<Unit>,
    ): Any? = (create(scope, completion) as BitmaskSearchLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            throwOnFailure(result)
            throw NullPointerException()
        }
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var index: Int = this.index
        var bitsLeft: Int = this.bitsLeft
        var bitmask: Long = this.bitmask
        var groupIndex: Int = this.groupIndex
        val lastGroup: Int = this.lastGroup
        val groups: LongArray = this.groups!!
        val slots: Array<Any?> = this.slots!!
        val collector: SequenceScope<Any?> = this.collector!!
        throwOnFailure(result)

        do {
            // Shifting before the test moves past the slot yielded last time and keeps the low
            // byte aligned with slot index.
            bitmask = bitmask shr 8
            index++
            scan@ while (index >= bitsLeft) {
                // The walk moves to another group only after a full group of 8; finishing the
                // 7-slot final group, or running past lastGroup, ends the sequence with Unit.
                if (bitsLeft == 8) {
                    while (groupIndex != lastGroup) {
                        groupIndex++
                        bitmask = groups[groupIndex]
                        // Skip groups whose slots are all empty or deleted
                        if ((bitmask.inv() shl 7 and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Example: groupIndex 2 and lastGroup 2 give inv(0) ushr 31 = 1, so 7;
                            // groupIndex 1 gives inv(-1) = 0, so 8.
                            bitsLeft = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            index = 0
                            continue@scan
                        }
                    }
                }
                return Unit
            }
            // A clear high bit in the slot's metadata byte marks an occupied slot
        } while ((0xffL and bitmask) >= 128L)
        // Example: groupIndex 2 and index 5 read slots[21].
        val element: Any? = slots[(groupIndex shl 3) + index]

        this.collector = collector
        this.slots = slots
        this.groups = groups
        this.lastGroup = lastGroup
        this.groupIndex = groupIndex
        this.bitmask = bitmask
        this.bitsLeft = bitsLeft
        this.index = index
        this.label = 1
        collector.yield(element, this)
        return suspended
    }
}

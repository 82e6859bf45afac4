/*
 * Walks eight one-byte control slots per Long word and yields the key of each slot whose byte is
 * below 128. The current word, slot and group live in fields, so each resume continues after the
 * last yielded slot.
 */
package unnamed

internal class vh6(
    private val source: wh6,
) {

    private lateinit var table: wh6
    private lateinit var groups: xh6
    private lateinit var control: LongArray
    private var lastGroup = 0
    private var groupIndex = 0
    private var groupSize = 0
    private var slot = 0
    private var bits: Long = 0L

    suspend fun iterate(ri: SequenceScope<Any?>) {
        throw NullPointerException()
    }

    // Continues the scan of the control words after an element has been yielded
    private suspend fun SequenceScope<Any?>.resumeIteration() {
        while (true) {
            do {
                // Shifting out the low byte moves on to the next slot; a byte of 128 or more is
                // skipped.
                bits = bits shr 8
                slot++
                scan@ while (slot >= groupSize) {
                    if (groupSize == 8) {
                        while (groupIndex != lastGroup) {
                            groupIndex++
                            bits = control[groupIndex]
                            // The group holds at least one full slot
                            if ((bits.inv() shl 7) and bits and -9187201950435737472L != -9187201950435737472L) {
                                // On the last group the difference is 0, its inverse -1 shifts to
                                // 1, and the group gets 7 slots; earlier groups get 8.
                                groupSize = 8 - (groupIndex - lastGroup).inv().ushr(31)
                                slot = 0
                                continue@scan
                            }
                        }
                    }
                    // Reached once the short last group is used up, or once no full group remains
                    // up to lastGroup.
                    return
                }
            } while ((0xffL and bits) >= 128L)

            // The flat index is group times 8 plus slot, so group 2, slot 5 gives 21.
            table.a = (groupIndex shl 3) + slot
            val currentActualKey = groups.b[table.a]
            yield(currentActualKey)
        }
    }
}

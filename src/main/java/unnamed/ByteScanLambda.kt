package unnamed

/**
 * Continues a sequence scan over an open-addressing table: [bytes] holds eight
 * one-byte slot markers per group and [constants] the slot values. Every
 * occupied slot (marker below 0x80) after the current one is yielded in order.
 */
internal suspend fun SequenceScope<Any?>.byteScan(
    bytes: LongArray,
    constants: Array<Any?>,
    sequenceLength: Int,
    highestByteIndex: Int,
    initialShift: Int,
    lowestByteIndex: Int,
    currentBitIndex: Long
) {
    var currentShift = initialShift
    var i = highestByteIndex
    var groupIndex = lowestByteIndex
    var nextBitIndex = currentBitIndex
    while (true) {
        do {
            // Shifts the next slot's marker into the low byte.
            nextBitIndex = nextBitIndex shr 8
            currentShift++
            scan@ while (currentShift >= i) {
                // All eight slots of this group are used up, so later groups are searched.
                if (i == 8) {
                    while (groupIndex != sequenceLength) {
                        groupIndex++
                        nextBitIndex = bytes[groupIndex]
                        // Skip groups in which every slot is empty or deleted (high bit of each byte set)
                        if (((nextBitIndex.inv() shl 7) and nextBitIndex and -9187201950435737472L) != -9187201950435737472L) {
                            // The last group holds one slot less
                            i = 8 - ((groupIndex - sequenceLength).inv() ushr 31)
                            // Restarts at slot 0 of the group just found.
                            currentShift = 0
                            continue@scan
                        }
                    }
                }
                // No later group has an occupied slot, so the scan ends.
                return
            }
        } while ((nextBitIndex and 0xFFL) >= 128L)
        // Group g, slot s maps to constants index g*8+s. For example, group 2, slot 3 is index 19.
        yield(constants[(groupIndex shl 3) + currentShift])
    }
}

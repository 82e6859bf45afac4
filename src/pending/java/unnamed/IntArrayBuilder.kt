/*
 * Holds ints in a growable array, and getElement copies the first size values. setIndex grows
 * capacity only past index, to the larger of double or index: from 4, index 6 gives 8 and index 10
 * gives 10.
 */
package unnamed

@ApiMarker
@StabilityMarker
@VisibilityMarker
internal class IntArrayBuilder: IndexCursor4<ReadOnlyUIntArray>() {
    var values = IntArray(0)
    var size = 0

    override fun setIndex(index: Int) {
        if (values.size < index) {
            values = values.copyOf(when {
                index < (values.size * 2) -> values.size * 2
                else -> index
            })
        }
    }

    override fun getIndex(): Int {
        return size
    }

    override fun getElement(): ReadOnlyUIntArray {
        return ReadOnlyUIntArray(values.copyOf(size))
    }
}

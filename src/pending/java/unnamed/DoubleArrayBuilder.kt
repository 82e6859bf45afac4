package unnamed

/**
 * Buffer designed to accumulate the content of [DoubleArray].
 */
@OptInMarker
internal class DoubleArrayBuilder : IndexCursor<DoubleArray>() {

    private var values: DoubleArray = DoubleArray(0)
    private var size = 0

    /**
     * Creates a copy of the content accumulated in this builder.
     */
    public override fun getElement() = values.copyOf(size)

    public override fun setIndex(requiredCapacity: Int) {
        if (!(values.size >= requiredCapacity)) {
            // Doubling keeps growth amortised, but a larger request is met exactly. For example,
            // capacity 8 with 20 required grows to 20.
            val newSize = maxOf(values.size * 2, requiredCapacity)
            values = values.copyOf(newSize)
        }
    }

    public override fun getIndex() = size

}

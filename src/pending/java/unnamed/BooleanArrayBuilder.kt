package unnamed

@OptInMarker
internal class BooleanArrayBuilder : IndexCursor<BooleanArray>() {
    /**
     * Must be assigned before any other member is used.
     */
    lateinit var foo_values: BooleanArray
    var foo_size: Int = 0

    override fun getElement(): BooleanArray {
        // Returns a copy trimmed to foo_size, so later writes to the buffer don't change it.
        return foo_values.copyOf(foo_size)
    }

    // Grows the buffer to at least twice its length when it is too small.
    override fun setIndex(size: Int) {
        if (foo_values.size < size) {
            val doubled = foo_values.size * 2
            // Example: with length 8, a request for 10 grows to 16, and a request for 20 grows to
            // 20.
            foo_values = foo_values.copyOf(if (size < doubled) doubled else size)
        }
    }

    override fun getIndex(): Int {
        return foo_size
    }
}

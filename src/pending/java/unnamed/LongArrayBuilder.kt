package unnamed

// ─── Generic PrimitiveArrayBuilder pattern ────────────────────────────────────
@sn7
class LongArrayBuilder : PrimitiveArrayBuilder<LongArray>() {
    lateinit var data: LongArray

    @JvmField
    var _size = 0

    override val position: Int get() = _size

    /**
     * Returns a copy trimmed to the filled length.
     */
    override fun build(): LongArray {
        return data.copyOf(_size)
    }

    // Grows the buffer to at least twice its current size
    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            val growBy = data.size * 2
            // Example: size 4 and required 10 gives 10; required 6 gives 8.
            val finalSize = if (growBy >= requiredCapacity) growBy else requiredCapacity
            data = data.copyOf(finalSize)
        }
    }
}

/*
 * The first size slots of data are in use, and getElement returns a copy trimmed to size. data
 * must be assigned before any call.
 */
package unnamed

class CharArrayBuilder : IndexCursor<CharArray>() {
    lateinit var data: CharArray

    @JvmField
    var size: Int = 0

    override fun getElement(): CharArray = data.copyOf(size)

    override fun ensureCapacity(requiredCapacity: Int) {
        val current = data
        if (current.size < requiredCapacity) {
            val doubled = current.size * 2
            // Grows to the larger of double and required: 10 needing 15 becomes 20, needing 25
            // becomes 25.
            data = current.copyOf(if (requiredCapacity < doubled) doubled else requiredCapacity)
        }
    }

    override fun getIndex(): Int = size
}

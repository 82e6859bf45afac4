package unnamed

@lu2
@sn7
@su2
class LongArrayBuilder2 : fj7<y4a>() {
    /**
     * Must be assigned before any call; only the first size entries are filled.
     */
    lateinit var data: LongArray
    var size: Int = 0

    // Wraps a copy of the filled part of the buffer.
    override fun a(): y4a {
        val copy = data.copyOf(size)
        return y4a(copy)
    }

    // Grows the buffer to the requested capacity, at least doubling it.
    override fun b(requiredCapacity: Int) {
        val current = data
        if (current.size < requiredCapacity) {
            // With capacity 4, a request for 5 grows to 8 and a request for 20 grows to 20.
            val doubled = current.size * 2
            data = current.copyOf(if (requiredCapacity < doubled) doubled else requiredCapacity)
        }
    }

    override fun d(): Int {
        return size
    }
}

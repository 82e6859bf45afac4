package unnamed

@uz8
class IteratorIterable(val iterator: Iterator<Any>) : SourceIterable<Any> {
    /**
     * Returns the same iterator every time, so this can be traversed only once.
     */
    override operator fun iterator(): Iterator<Any> {
        return this.iterator
    }
}

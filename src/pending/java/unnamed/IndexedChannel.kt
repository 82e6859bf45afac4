package unnamed

interface IndexedChannel<T>: SourceIterable<T> {
    /**
     * Returns the source at index. Its element type is not tied to T.
     */
    fun channelAt(index: Int): SourceIterable<*>
}

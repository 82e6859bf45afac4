package unnamed

class EmptyDoubleIterable : SourceIterable<Double> {
    /**
     * iterator() always throws, so even a for loop over this fails.
     */
    override fun iterator(): Iterator<Double> =
        throw NullPointerException()
}

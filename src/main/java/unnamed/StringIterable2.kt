/*
 * Private sequence of strings that is always empty: hasNext is false, and next throws
 * NoSuchElementException.
 */
package unnamed

private class StringIterable2 : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        override fun hasNext(): Boolean = false
        override fun next(): String = throw NoSuchElementException()
    }
}

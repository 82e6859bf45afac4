/*
 * Iterator of Any that keeps the given CombinedIterable in its combined property.
 */
package unnamed

class SourceIterator(val combined: CombinedIterable) : Iterator<Any> {

    init {
        throw NullPointerException()
    }

    override fun hasNext(): Boolean = throw NullPointerException()
    override fun next(): Any = throw NullPointerException()
}

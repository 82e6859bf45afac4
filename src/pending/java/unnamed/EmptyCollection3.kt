/*
 * MutableCollection that also implements ExtendedContract, where add and addAll reject every
 * element with UnsupportedOperationException and the iterator comes from EmptyIterator.
 */
package unnamed

internal class EmptyCollection3 : MutableCollection<Any?>, ExtendedContract {
    override val size: Int
        get() = throw NullPointerException()

    override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        throw NullPointerException()
    }

    override fun contains(element: Any?): Boolean {
        throw NullPointerException()
    }

    /**
     * An empty argument is contained in any collection, so isEmpty short-circuits to true before
     * any iterator is created, e.g. containsAll(emptyList()) returns true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.isEmpty() || elements.iterator().let {
            if (!it.hasNext()) true else {
                it.next()
                throw NullPointerException()
            }
        }
    }

    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    /**
     * Returns a new EmptyIterator on each call, since the class keeps no fields holding elements.
     */
    override fun iterator(): MutableIterator<Any?> {
        return EmptyIterator()
    }

    override fun remove(element: Any?): Boolean {
        throw NullPointerException()
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        throw NullPointerException()
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        throw NullPointerException()
    }

}

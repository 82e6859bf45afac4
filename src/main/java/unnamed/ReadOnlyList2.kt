/*
 * Implements MutableList so that every overridden member throws NullPointerException, readers such
 * as size, get, contains and iterator as well as mutators, so no list operation on an instance
 * returns normally; only equals, hashCode and toString, inherited from Any, still work.
 */
package unnamed

class ReadOnlyList2<E> : MutableList<E> {


    /**
     * Throws before any iterator exists, so for-loops and extension functions such as map or
     * toList fail at their first step.
     */
    override fun iterator(): MutableIterator<E> {
        throw NullPointerException()
    }

    /**
     * The getter throws on every read, so code that checks size before indexing fails here rather
     * than at get.
     */
    override val size: Int
        get() = throw NullPointerException()

    override fun get(i: Int): E {
        throw NullPointerException()
    }

    override fun set(i: Int, e: E): E {
        throw NullPointerException()
    }

    /**
     * Callers that catch UnsupportedOperationException for rejected writes will not catch this
     * NullPointerException.
     */
    override fun add(e: E): Boolean {
        throw NullPointerException()
    }

    override fun add(i: Int, e: E) {
        throw NullPointerException()
    }

    override fun remove(e: E): Boolean {
        throw NullPointerException()
    }

    override fun removeAt(i: Int): E {
        throw NullPointerException()
    }

    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    override fun contains(e: E): Boolean {
        throw NullPointerException()
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        throw NullPointerException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw NullPointerException()
    }

    override fun addAll(i: Int, elements: Collection<E>): Boolean {
        throw NullPointerException()
    }

    override fun clear() {
        throw NullPointerException()
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        throw NullPointerException()
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        throw NullPointerException()
    }

    override fun indexOf(element: E): Int {
        throw NullPointerException()
    }

    override fun lastIndexOf(element: E): Int {
        throw NullPointerException()
    }

    override fun listIterator(): MutableListIterator<E> {
        throw NullPointerException()
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        throw NullPointerException()
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        throw NullPointerException()
    }
}

/*
 * Cannot be used, because init throws NullPointerException and construction therefore always
 * fails; next and hasNext also throw.
 */
package unnamed

class ReadOnlyIterator4(
    val collection: IndexingSource
) : Iterator<Any?> {
    var index = 0

    init {
        throw NullPointerException()
    }

    override fun next(): Any? {
        if (index++ < 0) {
            throwIndexOverflow()
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

}

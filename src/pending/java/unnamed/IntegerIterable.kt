/*
 * Int iterable whose iterator() calls ms.d() and then throws NullPointerException.
 */
package unnamed

@uz8
class IntegerIterable : oi8<Int> {
    override operator fun iterator(): Iterator<Int> {
        ms.d()
        throw NullPointerException()
    }
}

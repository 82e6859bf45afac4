/*
 * Declares an Iterable of Double values, marked with ClassMarker.
 */
package unnamed

@ClassMarker
class DoubleIterable : Iterable<Double> {
    override operator fun iterator(): Iterator<Double> {
        IteratorFactory.create()
        throw NullPointerException()
    }
}

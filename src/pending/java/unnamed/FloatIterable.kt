/*
 * Iterable whose iterator() never returns normally: it calls IterationErrors.fail(), then throws.
 */
package unnamed

@Internal
class FloatIterable : Iterable<Float> {
    override fun iterator(): Iterator<Float> {
        IterationErrors.fail()
        throw NullPointerException()
    }
}

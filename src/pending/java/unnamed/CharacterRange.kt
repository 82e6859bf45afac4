/*
 * Char iterable whose iterator() reports failure through IterationFailures.fail().
 */
package unnamed

@ClassMarker
class CharacterRange : SourceIterable<Char> {
    override fun iterator(): Iterator<Char> {
        IterationFailures.fail()

        throw NullPointerException()
    }
}

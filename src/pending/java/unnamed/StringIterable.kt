/*
 * Gives each iterator() call a new ReverseArrayIterator over source.
 */
package unnamed

@Internal
public class StringIterable(
    val source: ElementListDescriptor,
) : Iterable<String> {
    override fun iterator(): Iterator<String> = ReverseArrayIterator(source)
}

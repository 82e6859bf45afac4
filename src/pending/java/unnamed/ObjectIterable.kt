/*
 * Presents a SourceIterable as Iterable<Any?> by handing out the source's own iterator, so each
 * iteration walks the source directly.
 */
package unnamed

@ClassMarker
public class ObjectIterable(val source: SourceIterable) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return source.iterator()
    }
}

/*
 * Final ElementList subclass with two marker annotations and no members of its own.
 */
package unnamed;

@ClassMarker
@TypeMarker
public final class EntryList<E> extends ElementList<E> {
}

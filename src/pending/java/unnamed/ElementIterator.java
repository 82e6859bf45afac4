package unnamed;

import java.util.Iterator;

/**
 * An iterator over elements.
 *
 * @param <E> the type of elements traversed by this iterator
 */
@ApiMarker
@IteratorMarker
@TypeMarker
public interface ElementIterator<E> extends Iterator<E> {

}

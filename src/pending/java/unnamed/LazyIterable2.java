/*
 * Iterable whose iterator() creates a LazyIterator over this instance and then throws, returning
 * no iterator.
 */
package unnamed;

import java.util.Iterator;

class LazyIterable2 implements Iterable<Object> {
    @Override
    public final Iterator iterator() {
        new LazyIterator(this);
        throw null;
    }
}

/*
 * Base for iterators that refuse removal: remove always throws UnsupportedOperationException and,
 * being final, cannot be overridden.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator {
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

/*
 * An IterableBase over lists of objects whose only member is the iterator override.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

class ObjectListIterable extends IterableBase<List<Object>> {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        throw null;
    }
}

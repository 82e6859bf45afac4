/*
 * Set of Objects built on AbstractSet whose contains, iterator and size each throw
 * NullPointerException through throw null. Inherited methods that call them throw as well.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

class ObjectSetStub extends AbstractSet<Object> {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        throw null;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        throw null;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        throw null;
    }
}

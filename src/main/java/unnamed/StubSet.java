/*
 * Set type whose contains, iterator and size each throw NullPointerException through throw null,
 * so any use of it fails.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

class StubSet extends AbstractSet<Object> {
    @Override
    public final boolean contains(Object obj) {
        throw null;
    }

    @Override
    public final Iterator iterator() {
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }
}

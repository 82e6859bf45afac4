/*
 * IteratorSource subclass whose entryIterator throws instead of returning an iterator.
 */
package unnamed;

import java.util.Iterator;

class IteratorAdapter extends CompactSortedMap<Comparable, Object>.EntryView.IteratorSource {
    @Override
    public final Iterator entryIterator() {
        throw null;
    }

    protected IteratorAdapter() {
        super();
    }
}

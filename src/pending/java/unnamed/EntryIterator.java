/*
 * Read-only iterator over map entries that forwards hasNext to a wrapped iterator and wraps each
 * entry it returns in a WrappedEntry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

class EntryIterator extends ReadOnlyIterator {
    public final Iterator delegate;

    public EntryIterator(final Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        // A null entry from the delegate throws NullPointerException here instead of being
        // wrapped.
        Objects.requireNonNull(entry);
        return new WrappedEntry(entry);
    }
}

/*
 * Turns an iterator of Map.Entry objects into an iterator of their keys by forwarding hasNext and
 * taking getKey of each next entry.
 */
package unnamed;

import java.util.Map;

class KeyIterator extends ReadOnlyIterator<Object> {

    public final ReadOnlyIterator source;

    public KeyIterator(ReadOnlyIterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a Map.Entry causes a ClassCastException here.
        Map.Entry<?, ?> entry = (Map.Entry) this.source.next();
        return entry.getKey();
    }
}

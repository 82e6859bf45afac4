/*
 * A subclass of ch3 whose toString returns a fixed label and whose iterator ends in throw null.
 */
package unnamed;

import java.util.Iterator;

class ConsumingIterable extends ch3<Object> {
    @Override
    public final Iterator iterator() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Iterables.consumingIterable(...)";
    }
}

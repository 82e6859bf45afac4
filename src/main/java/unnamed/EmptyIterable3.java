/*
 * Iterable over Object whose iterator method throws instead of returning one.
 */
package unnamed;

import java.util.Iterator;

class EmptyIterable3 implements Iterable<Object> {
    @Override
    public final Iterator iterator() {
        throw null;
    }
}

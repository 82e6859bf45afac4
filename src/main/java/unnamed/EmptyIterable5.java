/*
 * An Iterable of Object whose single method is declared with the raw Iterator type.
 */
package unnamed;

import java.util.Iterator;

class EmptyIterable5 implements Iterable<Object> {
    @Override
    public final Iterator iterator() {
        throw null;
    }
}

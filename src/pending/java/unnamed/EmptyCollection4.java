/*
 * Its only method, iterator, throws a NullPointerException on every call.
 */
package unnamed;

import java.util.Iterator;

class EmptyCollection4 extends ch3<Object> {
    @Override
    public final Iterator iterator() {
        throw null;
    }
}

/*
 * Enumeration whose two methods each throw a NullPointerException through throw null on every
 * call.
 */
package unnamed;

import java.util.Enumeration;

class EmptyEnumeration implements Enumeration<Object> {

    @Override
    public final boolean hasMoreElements() {
        throw null;
    }

    @Override
    public final Object nextElement() {
        throw null;
    }
}

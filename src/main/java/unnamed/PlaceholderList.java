/*
 * A fixed list stub: get returns null for indexes 0 and 1 and throws for any other index, and size
 * throws on every call.
 */
package unnamed;

import java.util.AbstractList;

class PlaceholderList extends AbstractList<Object> {
    @Override
    public final Object get(int i) {
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final int size() {
        throw null;
    }
}

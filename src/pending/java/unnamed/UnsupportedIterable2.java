package unnamed;

import java.util.Iterator;

/**
 * A FluentIterable over Object whose iterator method throws instead of returning an iterator.
 */
class UnsupportedIterable2 extends FluentIterable<Object> {

    @Override
    public final Iterator iterator() {
        throw null;
    }
}

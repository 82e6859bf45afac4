/*
 * FluentIterable whose iterator call always fails and never returns an iterator.
 */
package unnamed;

import java.util.Iterator;

class UnsupportedIterable extends FluentIterable<Object> {
    @Override
    public final Iterator iterator() {
        Failures.fail(null, new RestoreRealDebridContinuation(23));
        throw null;
    }
}

/*
 * Callable whose call() always throws NullPointerException, via throw null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallable implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}

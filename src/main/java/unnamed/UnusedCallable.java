/*
 * Callable whose call and finalize both throw NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

class UnusedCallable implements Callable {
    @Override
    public final Object call() {
        throw null;
    }

    @Override
    public final void finalize() {
        throw null;
    }
}

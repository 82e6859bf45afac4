/*
 * A Callable whose call and finalize both end in throw null, which raises NullPointerException, so
 * call never returns a value.
 */
package unnamed;

import java.util.concurrent.Callable;

class ThrowingCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        throw null;
    }

    @Override
    public final void finalize() {
        throw null;
    }
}

/*
 * Raw Callable whose call() always throws a NullPointerException through throw null.
 */
package unnamed;

import java.util.concurrent.Callable;

class NotImplementedCallable implements Callable {

    @Override
    public final Object call() {
        throw null;
    }
}

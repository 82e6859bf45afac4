/*
 * Implements f53 with a collect that never reaches the collector or returns a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UnsupportedFlow2 implements f53<Object> {

    // Collecting always fails.
    @Override
    public final Object collect(h53 collector, Continuation continuation) {
        throw null;
    }

}

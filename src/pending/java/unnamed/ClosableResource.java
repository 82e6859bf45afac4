/*
 * A Closeable type bearing three resource annotations and a nested Callback2 interface marked
 * TriggerExceptionHandler.
 */
package unnamed;

import java.io.Closeable;

@ResourceMarker
@ResourceScope
@ResourceTag
public final class ClosableResource implements Closeable {

    @TriggerExceptionHandler
    public interface Callback2 {
    }

    @Override // java.io.Closeable
    public final void close() {
        throw null;
    }
}

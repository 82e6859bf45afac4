/*
 * Holds an AtomicReference that starts at null and a ValueCache constructed with 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicHolder {
    public final AtomicReference pending = new AtomicReference<>();
    public final ValueCache buffer = new ValueCache<>(0);
}

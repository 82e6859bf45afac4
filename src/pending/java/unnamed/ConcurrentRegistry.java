/*
 * Implements Registry with a no-argument constructor and declares no further members.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentRegistry implements Registry {
    public ConcurrentRegistry() {
        new ConcurrentHashMap<>();
    }
}

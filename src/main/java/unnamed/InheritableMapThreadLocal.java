/*
 * Thread-local string map that each child thread inherits as its own copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

class InheritableMapThreadLocal extends InheritableThreadLocal<Map<String, String>> {
    @Override
    public final Map<String, String> childValue(Map<String, String> parentValue) {
        // A parent with no map passes none down.
        if (parentValue == null) {
            return null;
        }
        return new HashMap<>(parentValue);
    }

    public InheritableMapThreadLocal() {}
}

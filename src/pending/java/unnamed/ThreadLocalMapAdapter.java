package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ThreadLocalMapAdapter implements ContextMapAdapter {

    /**
     * An InheritableThreadLocal holding a map.
     *
     * <p>A child thread receives a copy of the parent thread's map at the time of child
     * thread creation.
     */
    public final InheritableThreadLocal<Map<String, String>> inheritableMap =
            new InheritableMapThreadLocal();

    public ThreadLocalMapAdapter() {
        new ThreadLocal<>();
    }

    @Override
    public final Map<String, String> getCopyOfContextMap() {
        Map<String, String> tlm = inheritableMap.get();
        // The caller gets a copy, so changing it does not touch this thread's map. Null means no
        // map is set.
        return (tlm != null) ? new HashMap<>(tlm) : null;
    }

    @Override
    public final void setContextMap(final Map<String, String> contextMap) {
        Map<String, String> tlm = null;
        if (contextMap != null) {
            // A copy of the given map is stored. A null argument stores null.
            tlm = new HashMap<>(contextMap);
        }
        inheritableMap.set(tlm);
    }

    @Override
    public final void clear() {
        // Does nothing when no map is set. Children already hold their own copies, so emptying
        // this map does not affect them.
        final Map<String, String> tlm = inheritableMap.get();
        if (tlm != null) {
            tlm.clear();
            inheritableMap.remove();
        }
    }
}

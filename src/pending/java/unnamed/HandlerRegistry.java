/*
 * Maps model classes to SourceFactory handlers. findHandler returns the handler of the first
 * registered type that is the queried class or one of its supertypes, in registration order. It
 * returns null when nothing matches. Both methods synchronize on the registry.
 */
package unnamed;

import java.util.ArrayList;

public class HandlerRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized void register(Class type, SourceFactory handler) {
        this.entries.add(new Entry(type, handler));
    }

    public final synchronized SourceFactory findHandler(Class modelClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) this.entries.get(i);
            // isAssignableFrom lets a registration for a supertype or interface match subclasses.
            // An earlier broad entry therefore hides a later, more specific one.
            if (entry.type.isAssignableFrom(modelClass)) {
                return entry.handler;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class type;
        public final SourceFactory handler;

        public Entry(Class type, SourceFactory handler) {
            this.type = type;
            this.handler = handler;
        }
    }
}

/*
 * Entry-set view of a TypedInstanceMap built on DelegatingSet. Both toArray overloads build their
 * arrays through this set's own helpers, while the delegate accessors and iterator all route
 * through delegateSet, which first touches the backing map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class EntrySetView extends DelegatingSet<Map.Entry<Class<Object>, Object>> {
    public final TypedInstanceMap map;

    @Override
    public final Object[] toArray() {
        return defaultToArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return ArraySupport.toArray(this, objArr);
    }

    public EntrySetView(TypedInstanceMap instanceMap) {
        super(0);
        this.map = instanceMap;
    }

    @Override
    public final Collection delegateCollection() {
        delegateSet();
        throw null;
    }

    @Override
    public final Set delegateSet() {
        // null check on the backing map
        this.map.getClass();
        throw null;
    }

    @Override
    public final Object delegate() {
        delegateSet();
        throw null;
    }

    @Override
    public final Iterator iterator() {
        delegateSet();
        throw null;
    }
}

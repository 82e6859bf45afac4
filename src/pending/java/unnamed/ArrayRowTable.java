/*
 * Table keyed by row and column whose row and column lookups return Row and Columns views built
 * around the given key.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

@EnumAnno
@MarkerAnnotation9
public class ArrayRowTable<R, C, V> extends ArrayTableBase<R, C, V> {
    @Override
    public final void clear() {
        throw null;
    }

    @Override
    public final Map column(Object obj) {
        return new Columns(obj);
    }

    @Override
    public final boolean containsColumn(Object obj) {
        // A null key gives false at once, before any lookup.
        if (obj != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final boolean containsRow(Object obj) {
        if (obj != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Map row(Object obj) {
        return new Row(obj);
    }

    @Override
    public final int size() {
        throw null;
    }

    public static class LinkedHashMapSupplier<C, V> implements Supplier2<Map<C, V>>, Serializable {
        @Override // unnamed.Supplier2
        public final Object get() {
            // Each call returns a new insertion-ordered LinkedHashMap, sized by MapSizing.capacity
            // for zero expected entries.
            return new LinkedHashMap(MapSizing.capacity(0));
        }
    }
}

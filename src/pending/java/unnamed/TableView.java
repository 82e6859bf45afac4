/*
 * Serializable table built on TableBase, with map-shaped views of its rows and columns.
 * AbstractView builds a map from two hooks: keyAt gives the key at an index, and valueOf gives a
 * key's value. ColumnView and RowView are inner classes tied to an enclosing table, and
 * ColumnMapView and RowMapView produce them from keyAt.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@PortableType
@ScopedDefaults
public final class TableView<R, C, V>
extends TableBase<R, C, V>
implements Serializable {

    @Override
    public final Iterator cellIterator() {
        throw null;
    }

    @Override
    public final void clearCells() {
        // Cells cannot be cleared through this class; callers get an UnsupportedOperationException
        // rather than a silent no-op.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsCellValue(Object value) {
        throw null;
    }

    @Override
    public final Map createRowMap() {
        return null;
    }

    @Override
    public final Iterator valuesIterator() {
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

    /**
     * Subclasses supply keyAt and valueOf. clear and remove are final and always throw
     * UnsupportedOperationException.
     */
    public abstract static class AbstractView<K, V>
    extends MapViews.IndexedMap<K, V> {
        public abstract K keyAt(int index);

        public abstract V valueOf(K key);

        @Override
        public final Iterator entryIterator() {
            throw null;
        }

        public final Object entryAt(int index) {
            throw null;
        }

        @Override
        public final void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean containsKey(Object key) {
            throw null;
        }

        @Override
        public final V get(Object key) {
            throw null;
        }

        @Override
        public final boolean isEmpty() {
            throw null;
        }

        @Override
        public final Set keySet() {
            throw null;
        }

        /**
         * This is the only concrete override here that is not final, so ColumnMapView and
         * RowMapView can replace it with their own refusal.
         */
        @Override
        public V put(K key, V value) {
            throw null;
        }

        @Override
        public final V remove(Object key) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final int size() {
            throw null;
        }
    }

    /**
     * An inner (non-static) class, so it can only be created through an enclosing TableView
     * instance.
     */
    public class ColumnView
    extends AbstractView<C, V> {
        public ColumnView(int index) {
        }

        @Override
        public final C keyAt(int index) {
            TableView.this.getClass();
            throw null;
        }

        @Override
        public final V valueOf(C key) {
            throw null;
        }
    }

    public class ColumnMapView
    extends AbstractView {
        // No table instance is bound here, so the creation fails with a NullPointerException.
        @Override
        public final Object keyAt(int index) {
            return ((TableView<R, C, V>) null).new ColumnView(index);
        }

        @Override
        public final Object valueOf(Object key) {
            // The key is cast to Map before the refusal, so a non-Map key raises
            // ClassCastException instead of UnsupportedOperationException.
            Map map = (Map)key;
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object put(Object key, Object value) {
            // The value is cast first: a non-Map value gives ClassCastException, while any Map or
            // null gives UnsupportedOperationException.
            Map map = (Map)value;
            throw new UnsupportedOperationException();
        }
    }

    public class RowMapView
    extends AbstractView {
        // No table instance is bound here, so the creation fails with a NullPointerException.
        @Override
        public final Object keyAt(int index) {
            return ((TableView<R, C, V>) null).new RowView(index);
        }

        @Override
        public final Object valueOf(Object key) {
            // Same order as in ColumnMapView: the Map cast runs before the
            // UnsupportedOperationException.
            Map map = (Map)key;
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object put(Object key, Object value) {
            // Same order as in ColumnMapView: the Map cast runs before the
            // UnsupportedOperationException.
            Map map = (Map)value;
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An inner (non-static) class, so it can only be created through an enclosing TableView
     * instance.
     */
    public class RowView
    extends AbstractView<R, V> {
        public RowView(int index) {
        }

        @Override
        public final R keyAt(int index) {
            TableView.this.getClass();
            throw null;
        }

        @Override
        public final V valueOf(R key) {
            throw null;
        }
    }

}

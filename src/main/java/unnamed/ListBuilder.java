/*
 * Collects objects into one ArrayList, either singly or by spreading arrays, collections,
 * iterables or iterators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ListBuilder {

    public final ArrayList<Object> items;

    /**
     * The size is only the initial capacity; the list starts empty.
     */
    public ListBuilder(int size) {
        this.items = new ArrayList<>(size);
    }

    public final void add(Object item) {
        items.add(item);
    }

    // Adds every element of an array, collection, iterable or iterator.
    public final void addAll(Object spread) {
        // A null spread adds nothing and does not throw.
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] arr = (Object[]) spread;
            if (arr.length <= 0) {
                return;
            }
            // Reserving space first means one resize at most: with 3 items and a 5-element array,
            // capacity grows to at least 8.
            items.ensureCapacity(items.size() + arr.length);
            Collections.addAll(items, arr);
            return;
        }
        // Collection is checked before Iterable because every Collection is Iterable and can be
        // added in bulk.
        if (spread instanceof Collection) {
            items.addAll((Collection<?>) spread);
            return;
        }
        if (spread instanceof Iterable) {
            for (Object item : (Iterable<?>) spread) {
                items.add(item);
            }
            return;
        }
        // The iterator is consumed, so it cannot be reused afterwards.
        if (spread instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) spread;
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
            return;
        }
        // Any other type, such as a String, throws.
        throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
    }
}

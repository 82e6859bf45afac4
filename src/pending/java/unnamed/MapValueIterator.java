/*
 * Wraps an iterator over table cells and yields each cell's value instead of the cell itself.
 */
package unnamed;

import java.util.Iterator;

class MapValueIterator extends TransformingIterator<Table.TableCell<Object, Object, Object>, Object> {

    public MapValueIterator(Iterator iter) {
        super(iter);
    }

    @Override
    public final Object transform(Table.TableCell<Object, Object, Object> obj) {
        return obj.getValue();
    }
}

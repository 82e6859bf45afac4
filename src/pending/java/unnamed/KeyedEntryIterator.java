/*
 * Wraps an iterator so that each element comes out as an entry pairing the original element with
 * the mapping function's result for it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

class KeyedEntryIterator extends TransformingIterator<Object, Map.Entry<Object, Object>> {
    public final MapFunction keyMapper;

    public KeyedEntryIterator(Iterator iterator, MapFunction mapFunction) {
        super(iterator);
        this.keyMapper = mapFunction;
    }

    @Override // unnamed.TransformingIterator
    public final Object transform(Object obj) {
        // The function is applied again on every call, and its results are not cached.
        Object applyResult = this.keyMapper.apply(obj);
        return new KeyValueEntry(obj, applyResult);
    }
}

/*
 * Lookahead iterator over map entries pairing RangeBound keys with RangeValueHolder values;
 * computeNext is its only override.
 */
package unnamed;

import java.util.Map;

class EntrySupplier extends EndableLookaheadIterator<Map.Entry<RangeBound<Comparable<?>>, RangeValueHolder<Comparable<?>>>> {
    @Override
    public final Object computeNext() {
        throw null;
    }
}

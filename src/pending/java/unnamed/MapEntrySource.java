/*
 * Lookahead iterator over map entries that pair range cuts with range value holders.
 */
package unnamed;

import java.util.Map;

class MapEntrySource extends EndableLookaheadIterator<Map.Entry<Cut<Comparable<?>>, RangeValueHolder<Comparable<?>>>> {

    @Override
    public final Object computeNext() {
        throw null;
    }
}

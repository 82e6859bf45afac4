/*
 * Iterator adapter for multimap entries: sv9 walks the wrapped iterator, and a turns each raw
 * entry into a zi9 built from this adapter and that entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

class MultimapEntryIterator extends sv9<Map.Entry<Object, Collection<Object>>, Map.Entry<Object, Collection<Object>>> {
    public final yi9.c multimap;

    public MultimapEntryIterator(yi9.c multimapAsMap, Iterator it) {
        super(it);
        this.multimap = multimapAsMap;
    }

    @Override
    public final Object a(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return new zi9(this, entry);
    }
}

/*
 * Orders objects by looking each one up in rankMap and comparing the mapped ranks with the wrapped
 * ordering.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

class RankComparator extends Ordering<Object> {
    public final Comparator ordering;
    public final HashMap rankMap;

    @Override
    public final int compare(Object obj, Object obj2) {
        HashMap hashMap = this.rankMap;
        Object obj3 = hashMap.get(obj);
        // Both objects must map to non-null ranks, or requireNonNull throws. For example, ranks
        // a→2 and b→5 under natural order place a before b.
        Objects.requireNonNull(obj3);
        Object obj4 = hashMap.get(obj2);
        Objects.requireNonNull(obj4);
        return this.ordering.compare(obj3, obj4);
    }

    public RankComparator(Ordering ordering2, HashMap hashMap) {
        super(0);
        this.ordering = ordering2;
        this.rankMap = hashMap;
    }
}

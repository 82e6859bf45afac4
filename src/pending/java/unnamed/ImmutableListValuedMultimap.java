/*
 * Read-only list-valued multimap filled through its nested builder. put groups values under their
 * key in per-key value builders. build turns those into lists inside one map and passes a total
 * alongside. Operations that would change the multimap throw UnsupportedOperationException, and
 * get answers lookups.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@hj2
@xz3
public class ImmutableListValuedMultimap<K, V> extends ok4<K, V> implements hc5<K, V> {

    public static final class ImmutableMultimapBuilder<K, V> extends ok4.a<K, V> {
        public final ImmutableListValuedMultimap build() {
            Map map = this.a;
            // With no put call the map was never created, so the shared bl2.i is returned, the
            // same value of() gives.
            if (map == null) {
                return bl2.i;
            }
            Set entrySet = ((k71) map).entrySet();
            if (((AbstractCollection) entrySet).isEmpty()) {
                return bl2.i;
            }
            k71.a mapEntrySet = (k71.a) entrySet;
            // The builder is sized to the number of keys.
            dk4.a builder = new dk4.a(((k71) map).size());
            int i = 0;
            for (Map.Entry<K, V> entry : (Iterable<Map.Entry<K, V>>) (Iterable) mapEntrySet) {
                K key = entry.getKey();
                // j() converts the key's value builder into its finished list.
                zj4 list = ((zj4.a) entry.getValue()).j();
                builder.c(key, list);
                // The d fields of all the lists add up to the second constructor argument.
                i += ((jz7) list).d;
            }
            return new ImmutableListValuedMultimap(builder.a(true), i);
        }

        public final void put(String str, String str2) {
            n41.a(str, str2);
            Map map = this.a;
            // The map is created lazily on the first put.
            if (map == null) {
                map = k71.e();
                this.a = map;
            }
            sj4.b valueBuilder = (sj4.b) map.get(str);
            if (valueBuilder == null) {
                // For a key not seen before, a value builder from zj4.j(4) is stored before the
                // value is added.
                valueBuilder = zj4.j(4);
                Map map2 = this.a;
                if (map2 == null) {
                    map2 = k71.e();
                    this.a = map2;
                }
                map2.put(str, valueBuilder);
            }
            valueBuilder.a(str2);
        }
    }

    public static ImmutableListValuedMultimap of() {
        return bl2.i;
    }

    @Override
    public final Collection a(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List a_5(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final sj4 l_3(Object obj) {
        return get(obj);
    }

    @Override
    public final sj4 m() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final zj4 get(Object obj) {
        zj4 list = (zj4) e.get(obj);
        // A missing key gives jz7.e instead of null.
        if (list == null) {
            v9a emptyIterator = zj4.b;
            list = jz7.e;
        }
        return list;
    }

    public ImmutableListValuedMultimap(dk4 map, int i) {
        super(map, i);
    }
}

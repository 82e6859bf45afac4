/*
 * A final ListMultimapBase subclass that also implements hc5, and whose per-key lookups get and
 * a_5 are declared to return List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

@CollectionMarker
@CollectionScope
final class ListMultimapImpl<K, V> extends ListMultimapBase<K, V> implements hc5<K, V> {

    @Override
    public final Collection a(Object obj) {
        throw null;
    }

    @Override
    public final List a_5(Object obj) {
        throw null;
    }

    @Override
    public final List get(Object obj) {
        throw null;
    }

    @Override
    public final CountingSet h() {
        return null;
    }
}

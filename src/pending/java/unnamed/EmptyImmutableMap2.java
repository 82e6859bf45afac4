/*
 * SetMultimapBase subclass whose shared EMPTY instance wraps ArrayBackedMap.EMPTY with 0 as
 * maxElements; both view methods return the inherited map field unchanged.
 */
package unnamed;

import java.util.Map;

@CollectionNonnull
@CrossPlatform
class EmptyImmutableMap2 extends SetMultimapBase<Object, Object> {

    public static final EmptyImmutableMap2 EMPTY = new EmptyImmutableMap2(ArrayBackedMap.EMPTY, 0);

    public EmptyImmutableMap2(ImmutableMultimapInner multiMap, int maxElements) {
        super(multiMap, maxElements);
    }

    @Override
    public final ImmutableMultimapInner immutableMapView() {
        return map;
    }

    @Override
    public final Map mapView() {
        return map;
    }
}

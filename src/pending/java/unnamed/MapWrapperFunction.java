/*
 * Transformer that wraps each input Map in a MapViews.BoundMap paired with source.value, which is
 * read on every apply call.
 */
package unnamed;

import java.util.Map;

class MapWrapperFunction implements Transformer {

    public final MapViews.Source source;

    public MapWrapperFunction(MapViews.Source source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        return new MapViews.BoundMap<>((Map) input, source.value);
    }
}

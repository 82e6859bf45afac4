package unnamed;

import java.util.Map;

class MapEntryView extends AvlTreeMap<Object,Object>.NodeIterator<Map.Entry<Object,Object>> {
  public MapEntryView(AvlTreeMap map) {
    // The qualified super call ties this inner iterator to the given map instance.
    map.super();
  }
}

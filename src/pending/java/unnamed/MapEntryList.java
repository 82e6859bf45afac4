/*
 * Map-entry iterator built with super(0, 0) whose elementAt always throws NullPointerException.
 */
package unnamed;

import java.util.Map;

class MapEntryList extends BoundedListIterator<Map.Entry<Object, Object>> {
  protected MapEntryList() {
    super(0, 0);
  }

  @Override
  public final Object elementAt(int index) {
    throw null;
  }
}

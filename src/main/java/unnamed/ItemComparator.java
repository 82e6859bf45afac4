/*
 * Compares two ItemHolder.Item values; any other argument type fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class ItemComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    ItemHolder.Item item1 = (ItemHolder.Item) o1;
    ItemHolder.Item item2 = (ItemHolder.Item) o2;
    item1.getClass();
    item2.getClass();
    throw null;
  }
}

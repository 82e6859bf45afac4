/*
 * Comparator whose compare casts both arguments to RecordItem; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class RecordComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      RecordItem firstRecord = (RecordItem) first;
      RecordItem secondRecord = (RecordItem) second;
      throw null;
   }
}

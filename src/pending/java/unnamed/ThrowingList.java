/*
 * Collection whose size always throws a NullPointerException by throwing null.
 */
package unnamed;

class ThrowingList extends BaseCollection<Object> {
   @Override
   public final int size() {
      throw null;
   }
}

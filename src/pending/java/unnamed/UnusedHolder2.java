/*
 * Class initialization reads StaticIntHolder.VALUE; toString throws NullPointerException.
 */
package unnamed;

final class UnusedHolder2 {
   static {
      int value = StaticIntHolder.VALUE;
   }

   @Override
   public final String toString() {
      String[] values = StringArrayHolder.VALUES;
      throw null;
   }
}

/*
 * Ordering that sorts Comparable values in reverse natural order; reversing it gives the
 * natural-order singleton.
 */
package unnamed;

import java.io.Serializable;

@EnumAnno
@MarkerAnnotation9
final class NaturalReverseOrdering extends Ordering implements Serializable {
   public static final NaturalReverseOrdering INSTANCE = new NaturalReverseOrdering();

   @Override
   public final int compare(Object left, Object right) {
      Comparable leftValue = (Comparable) left;
      Comparable rightValue = (Comparable) right;
      // Fails fast on a null left operand
      leftValue.getClass();
      if (leftValue == rightValue) {
         return 0;
      }
      // Arguments are swapped: compare(1, 2) returns 2.compareTo(1), a positive value, so 2 sorts
      // before 1.
      return rightValue.compareTo(leftValue);
   }

   @Override
   public final Ordering reverse() {
      return NaturalOrdering.INSTANCE;
   }

   @Override
   public final String toString() {
      return "Ordering.natural().reverse()";
   }

   public NaturalReverseOrdering() {
      super(0);
   }
}

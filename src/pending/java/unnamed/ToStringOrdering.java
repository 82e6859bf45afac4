/*
 * Ordering that compares any two objects by the natural String order of their toString results, so
 * 10 sorts before 9; a null argument throws NullPointerException.
 */
package unnamed;

import java.io.Serializable;

@MarkerAnnotation9
@EnumAnno
final class ToStringOrdering
  extends Ordering<Object>
  implements Serializable {

  @Override
  public final int compare(
    final Object left,
    final Object right) {
    return left.toString().compareTo(right.toString());
  }

  @Override
  public final String toString() {
    return "Ordering.usingToString()";
  }
}

/*
 * Groups a nested BigDecimal specialization of BoundedNumberBase, adding no members of its own.
 */
package unnamed;

import java.math.BigDecimal;

@TypeMarker3
@NullnessMarker
@CompatMarker
public class BigDecimalTypeAdapters {
  public static class BigDecimalAdapter extends BoundedNumberBase<BigDecimal> {
  }
}

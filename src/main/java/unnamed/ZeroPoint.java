/*
 * Stateless value type: every ZeroPoint equals every other one, and each prints as the origin.
 */
package unnamed;

public class ZeroPoint {
  @Override
  public final boolean equals(final Object other) {
    if(other instanceof ZeroPoint) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // floatToIntBits(0.0F) is 0, so the result is 0 * 31 + 0 = 0. That is the same for all
    // instances, which is consistent with equals.
    int result = Float.floatToIntBits(0.0F);
    result = result * 31 + Float.floatToIntBits(0.0F);
    return result;
  }

  @Override
  public final String toString() {
    return "(0.0,0.0)";
  }
}

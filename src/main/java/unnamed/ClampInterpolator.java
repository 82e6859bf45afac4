/*
 * Maps inputs at or below 0 to 0 and inputs at or above 1 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

class ClampInterpolator implements Interpolator {
  @Override
  public final float getInterpolation(final float input) {
    if(input <= 0.0F) {
      return 0.0F;
    } else if(!(input >= 1.0F)) {
      // Only the end points are supported.
      throw null;
    } else {
      return 1.0F;
    }
  }

}

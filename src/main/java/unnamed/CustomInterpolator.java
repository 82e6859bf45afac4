/*
 * Implements Android's Interpolator through a single final getInterpolation override.
 */
package unnamed;

import android.view.animation.Interpolator;

class CustomInterpolator implements Interpolator {
  @Override
  public final float getInterpolation(float input) {
    throw null;
  }
}

/*
 * Abstract Android Interpolator base with no members of its own; subclasses supply
 * getInterpolation.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class BaseInterpolator2
  implements Interpolator {
}

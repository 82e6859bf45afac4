/*
 * Maps an animation fraction to its end points: inputs at or below zero give 0 and inputs at or
 * above one give 1.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.view.animation.Interpolator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ClampInterpolator2 implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        if (input <= 0.0f) {
            return 0.0f;
        }
        if (!(input >= 1.0f)) {
            throw null;
        }
        return 1.0f;
    }
}

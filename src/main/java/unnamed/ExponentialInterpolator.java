/*
 * Maps animation progress through a power-of-100 curve, scaled so that progress 0 gives 0 and
 * progress 1 gives 1.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.animation.TimeInterpolator;

/**
 * Exponential-style ease-out interpolator.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ExponentialInterpolator implements TimeInterpolator
{

    public final float normalizer;

    public ExponentialInterpolator() {
        // Normalization factor so output is 0.0 at input 0.0
        this.normalizer = 1f / (0 * 1f + ((float) -Math.pow(100, -1f) + 1f));
    }

    @Override
    public final float getInterpolation(float input) {
        float t = 1f - input;
        // Example: input 0.5 gives t = 0.5 and 100^-0.5 = 0.1, so the result is 1 - 0.9 × (1 /
        // 0.99) ≈ 0.091. Input 1 gives t = 0 and returns exactly 1.
        return 1f - (0 * t + ((float) -Math.pow(100, -t) + 1f)) * normalizer;
    }
}

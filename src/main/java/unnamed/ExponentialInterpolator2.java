package unnamed;

import androidx.annotation.RestrictTo;

import android.animation.TimeInterpolator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ExponentialInterpolator2 implements TimeInterpolator {

	// Scales the exponential ease-out so that an input of 1 maps to exactly 1
	public final float normalizer = 1f / (0 * 1f + ((float) -Math.pow(100, -1f) + 1f));

	@Override
	public final float getInterpolation(float input) {
		// Ease-out curve: 0 gives 0, 0.5 gives 0.9/0.99 ≈ 0.909, 1 gives 1.
		return normalizer * (0 * input + ((float) -Math.pow(100, -input) + 1f));
	}
}

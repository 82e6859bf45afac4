/*
 * Interpolator whose getInterpolation throws NullPointerException for every input.
 */
package unnamed;

public class ThrowingInterpolator extends InterpolatorBase {
    @Override
    public final float getInterpolation(float f) {
        throw null;
    }
}

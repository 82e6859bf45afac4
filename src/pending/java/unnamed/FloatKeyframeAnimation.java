/*
 * Interpolates Float keyframe values. getFloatValue takes the current keyframe and interpolated
 * progress from the superclass; interpolate then either uses a value from an installed callback or
 * blends the keyframe's cached start and end floats.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends ListBackedValues<Float> {
    public FloatKeyframeAnimation(List<KeyframeData<Float>> keyframes) {
        super(keyframes);
    }

    public final float getFloatValue() {
        return interpolate(keyframes.currentKeyframe(), interpolatedProgress());
    }

    @Override
    public final Float valueAt(KeyframeData<Float> keyframe, float keyframeProgress) {
        return Float.valueOf(interpolate(keyframe, keyframeProgress));
    }

    public final float interpolate(KeyframeData<Float> keyframe, float keyframeProgress) {
        Float startValue = keyframe.startValue;
        Float endValue = keyframe.endValue;
        // Both ends are required even when a callback would supply the value, since this check
        // runs first.
        if (startValue == null || endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        FrameValueCallback<Float> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float value = (Float) valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, linearProgress(), progress);
            // A null from the callback means no override, so the default blend below is used.
            if (value != null) {
                return value.floatValue();
            }
        }
        // -3987645.8f marks a cached float that has not been filled yet
        if (keyframe.startValueFloat == -3987645.8f) {
            // Unboxes once per keyframe and stores the result on the keyframe, so later frames
            // skip the Float lookup.
            keyframe.startValueFloat = startValue.floatValue();
        }
        float f = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3987645.8f) {
            keyframe.endValueFloat = endValue.floatValue();
        }
        return MiscMath.lerp(f, keyframe.endValueFloat, keyframeProgress);
    }
}

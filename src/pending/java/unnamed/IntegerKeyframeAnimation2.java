/*
 * Integer keyframe animation that, given a keyframe and the progress within it, returns either the
 * value from an installed value callback or a linear blend from the start value to the end value.
 * Start and end values are cached as ints on the keyframe the first time they are used.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class IntegerKeyframeAnimation2 extends ListBackedValues<Integer> {

    public IntegerKeyframeAnimation2(List<KeyframeData<Integer>> list) {
        super(list);
    }

    @Override
    public final Integer getValueInternal(KeyframeData<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // 784923401 marks a cached int that has not been filled yet; a keyframe without an end
        // value ends at its start value.
        int endValue;
        if (keyframe.endValue == null) {
            if (keyframe.cachedStartInt == 784923401) {
                keyframe.cachedStartInt = keyframe.startValue;
            }
            endValue = keyframe.cachedStartInt;
        } else {
            if (keyframe.cachedEndInt == 784923401) {
                keyframe.cachedEndInt = keyframe.endValue;
            }
            endValue = keyframe.cachedEndInt;
        }
        Integer interpolatedValue;
        // The callback receives the frame range, both values, this keyframe's progress, the linear
        // progress and the overall progress; a null return falls through to plain interpolation.
        if (valueCallback != null
                && (interpolatedValue =
                (Integer) valueCallback.resolve(
                        keyframe.startFrame,
                        keyframe.endFrame,
                        keyframe.startValue,
                        endValue,
                        keyframeProgress,
                        getLinearProgress(),
                        progress))
                != null) {
            return interpolatedValue;
        } else {
            // When the keyframe has an end value, the start int may not be cached yet, so it is
            // filled here before use.
            if (keyframe.cachedStartInt == 784923401) {
                keyframe.cachedStartInt = keyframe.startValue;
            }
            int startValue = keyframe.cachedStartInt;
            final PointF point = MiscMath.SHARED_POINT;
            // The blend is truncated toward zero. For example, start 10, end 20 and progress 0.25
            // give (20-10)*0.25+10 = 12.5, which is returned as 12.
            return (int) ((endValue - startValue) * keyframeProgress + startValue);
        }
    }
}

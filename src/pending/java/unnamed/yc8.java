/*
 * Interpolates scale sizes between keyframes. A registered value callback may supply the value;
 * otherwise width and height are blended by keyframe progress into a single reused ScaleSize.
 */
package unnamed;

import java.util.List;

public class yc8 extends ListBackedValues<ScaleSize> {
    /**
     * Returned whenever no callback value is used, and overwritten by the next such call, so a
     * caller that keeps the result across frames must copy it.
     */
    public final ScaleSize reusablePoint;

    public yc8(List list) {
        super(list);
        this.reusablePoint = new ScaleSize();
    }

    @Override
    public final Object getValueInternal(KeyframeEntry keyframe, float keyframeProgress) {
        Object obj = keyframe.startValue;
        // Both ends of the keyframe are required, and a keyframe missing either one throws.
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ScaleSize startValue = (ScaleSize) obj;
        ScaleSize endValue = (ScaleSize) keyframe.endValue;
        jm5 valueCallback = this.valueCallback;
        if (valueCallback != null) {
            ScaleSize callbackValue = (ScaleSize) valueCallback.b(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, interpolatedProgress(), progress);
            // If the callback returns null, the code falls back to interpolating the two ends.
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // Width and height are blended separately with the same progress.
        float width = Interpolation.lerp(startValue.width, endValue.width, keyframeProgress);
        float height = Interpolation.lerp(startValue.height, endValue.height, keyframeProgress);
        ScaleSize point = this.reusablePoint;
        point.width = width;
        point.height = height;
        return point;
    }
}

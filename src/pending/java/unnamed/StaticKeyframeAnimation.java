/*
 * An animation with no keyframes that holds one fixed value and leaves the result to a value
 * callback.
 */
package unnamed;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    public final Object value;

    public StaticKeyframeAnimation(LottieValueCallback valueCallback, Object value) {
        super(Collections.EMPTY_LIST);
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Passes the fixed value as both the start and end values and the current progress in
        // three positions; the first two float arguments are zero.
        return valueCallback.b(0f, 0f, value, value, progress, progress, progress);
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override 
    public final void notifyListeners() {
        // Listeners are notified only when a value callback has been set.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    /**
     * The end progress is fixed at 1 because there are no keyframes to derive it from.
     */
    @Override public final float getEndProgress() {
        return 1f;
    }

    @Override public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }
}

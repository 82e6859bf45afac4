/*
 * Drives a keyframed value from a progress number. setProgress clamps the progress to the
 * keyframes' range, lets a Keyframes strategy move to the keyframe that covers it, and notifies
 * listeners when the value may have changed. getValue turns progress into a position within the
 * current keyframe, applies that keyframe's interpolators and asks the subclass for the value. It
 * reuses the last result when neither the keyframe nor the progress has moved. The strategy is
 * picked once in the constructor, from the keyframe count.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {

    /**
     * Initial capacity 1; notifyListeners walks it by index in insertion order.
     */
    public final ArrayList<AnimationListener> listeners;
    /**
     * When true, linear progress is always 0, so the value is taken at the keyframe's start.
     */
    public boolean discrete;
    public float progress;
    public A cachedValue;
    public final Keyframes mKeyframes;
    /**
     * -1 marks a value not yet read; start and end progress are fetched from mKeyframes on first
     * need and reused afterwards.
     */
    public float startProgressCache;
    public float endProgressCache;
    public LottieValueCallback mValueCallback;

    public BaseKeyframeAnimation(List list) {
        listeners = new ArrayList<>(1);
        discrete = false;
        progress = 0f;
        cachedValue = null;
        startProgressCache = -1f;
        endProgressCache = -1f;
        // An empty list gets EmptyKeyframes, exactly one element gets SingleKeyframes, and two or
        // more get RangedKeyframes, which keeps the list itself rather than a copy.
        if (list.isEmpty()) {
            mKeyframes = new EmptyKeyframes();
        } else if (list.size() == 1) {
            mKeyframes = new SingleKeyframes(list);
        } else {
            mKeyframes = new RangedKeyframes(list);
        }
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public float getEndProgress() {
        if (endProgressCache == -1f) {
            endProgressCache = mKeyframes.getKeyframeEndProgress();
        }
        return endProgressCache;
    }

    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = mKeyframes.getCurrentKeyframe();
        // A null keyframe, a static keyframe or a missing interpolator all give 0.
        if (currentKeyframe != null && !currentKeyframe.isStatic()) {
            TimeInterpolator interpolator = currentKeyframe.interpolator;
            if (interpolator != null) {
                return interpolator.getInterpolation(getLinearProgress());
            }
        }
        return 0.0f;
    }

    public final float getLinearProgress() {
        if (discrete) {
            return 0.0f;
        }
        Keyframe currentKeyframe = mKeyframes.getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // Position within the current keyframe: start 0.2, end 0.6 and progress 0.5 give 0.3 / 0.4
        // = 0.75.
        return (progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public A getValue() {
        float linearProgress = getLinearProgress();
        // The cache is consulted only when no value callback is set; with a callback, the
        // short-circuit also skips isCached, so its markers are not advanced.
        if (mValueCallback == null && mKeyframes.isCached(linearProgress) && !isValueOverridden()) {
            return cachedValue;
        }
        Keyframe currentKeyframe = mKeyframes.getCurrentKeyframe();
        Object splitValue;
        TimeInterpolator timeInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator timeInterpolator2 = currentKeyframe.yInterpolator;
        // The split path needs both the x and y interpolators; if either is missing, one
        // interpolated progress is used for the whole value.
        if (timeInterpolator == null || timeInterpolator2 == null) {
            splitValue = getValueInternal(currentKeyframe, getInterpolatedProgress());
        } else {
            splitValue = getSplitValue(currentKeyframe, linearProgress, timeInterpolator.getInterpolation(linearProgress), timeInterpolator2.getInterpolation(linearProgress));
        }
        cachedValue = (A) splitValue;
        return (A) splitValue;
    }

    public boolean isValueOverridden() {
        return false;
    }

    public abstract Object getValueInternal(Keyframe keyframe, float f);

    public A getSplitValue(Keyframe keyframe, float f, float f2, float f3) {
        // getValue calls this whenever the keyframe has both x and y interpolators, so only
        // subclasses that override it can use such keyframes.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float f) {
        // Empty keyframes never move, so progress stays 0 and listeners are not notified.
        if (mKeyframes.isEmpty()) {
            return;
        }
        if (startProgressCache == -1f) {
            startProgressCache = mKeyframes.getStartProgress();
        }
        // Clamps into the keyframes' range: with start 0.1 and end 0.9, 1.2 becomes 0.9 and 0.05
        // becomes 0.1.
        if (f < startProgressCache) {
            if (startProgressCache == -1f) {
                startProgressCache = mKeyframes.getStartProgress();
            }
            f = startProgressCache;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        // If the clamped progress equals the current one the call does nothing, so repeated calls
        // past a range end notify only once.
        if (f == progress) {
            return;
        }
        progress = f;
        // needsUpdate may switch the current keyframe, so it runs after progress is stored and
        // before listeners read the value.
        if (mKeyframes.needsUpdate(f)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(LottieValueCallback lottieValueCallback) {
        LottieValueCallback lottieValueCallback2 = mValueCallback;
        if (lottieValueCallback2 != null) {
            lottieValueCallback2.getClass();
        }
        mValueCallback = lottieValueCallback;
    }

    public interface AnimationListener {
        void onValueChanged();
    }

    public interface Keyframes<T> {
        boolean isCached(float progress);

        Keyframe getCurrentKeyframe();

        boolean needsUpdate(float f);

        float getStartProgress();

        float getKeyframeEndProgress();

        boolean isEmpty();
    }

    public static final class EmptyKeyframes<T> implements Keyframes<T> {
        @Override
        public final boolean isCached(float progress) {
            // There is no current keyframe here, so getValue or the progress getters on an empty
            // animation reach this and throw IllegalStateException.
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final Keyframe getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean needsUpdate(float f) {
            return false;
        }

        @Override
        public final float getStartProgress() {
            return 0.0f;
        }

        @Override
        public final float getKeyframeEndProgress() {
            return 1.0f;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }
    }

    public static final class SingleKeyframes<T> implements Keyframes<T> {
        public final Keyframe keyframe;
        public float cachedProgress;

        public SingleKeyframes(List list) {
            cachedProgress = -1.0f;
            keyframe = (Keyframe) list.get(0);
        }

        @Override
        public final float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public final float getKeyframeEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public final Keyframe getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isCached(float progress) {
            // A miss records the progress, so the next call with the same progress reports a hit.
            if (cachedProgress == progress) {
                return true;
            }
            cachedProgress = progress;
            return false;
        }

        @Override
        public final boolean needsUpdate(float f) {
            return !keyframe.isStatic();
        }
    }

    public static final class RangedKeyframes<T> implements Keyframes<T> {
        public final List keyframes;
        public Keyframe currentKeyframe;
        public Keyframe cachedKeyframe;
        public float cachedProgress;

        public RangedKeyframes(List list) {
            cachedKeyframe = null;
            cachedProgress = -1.0f;
            keyframes = list;
            // Starts at the keyframe covering progress 0, matching the initial progress field.
            currentKeyframe = findKeyframe(0.0f);
        }

        @Override
        public final boolean isCached(float progress) {
            // The keyframe must match as well, since getValue passes local progress and two
            // keyframes can share the same local value.
            if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
                return true;
            }
            cachedKeyframe = currentKeyframe;
            cachedProgress = progress;
            return false;
        }

        @Override
        public final Keyframe getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public final boolean needsUpdate(float f) {
            // Inside the current keyframe's half-open range [start, end), only a non-static
            // keyframe needs an update; outside it, the keyframe is re-found and an update is
            // always reported.
            if (f >= currentKeyframe.getStartProgress() && f < currentKeyframe.getEndProgress()) {
                return !currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(f);
            return true;
        }

        @Override
        public final float getStartProgress() {
            return ((Keyframe) keyframes.get(0)).getStartProgress();
        }

        @Override
        public final float getKeyframeEndProgress() {
            return ((Keyframe) ConcatUtils.getFromEnd(1, keyframes)).getEndProgress();
        }

        public final Keyframe findKeyframe(float f) {
            List list = keyframes;
            Keyframe keyframe = (Keyframe) ConcatUtils.getFromEnd(1, list);
            // Progress at or past the last keyframe's start belongs to the last keyframe, even
            // beyond its end.
            if (f >= keyframe.getStartProgress()) {
                return keyframe;
            }
            // Walks the middle keyframes backwards, skipping the current one. Example with ranges
            // [0,0.3), [0.3,0.7) and [0.7,1]: f = 0.5 fails the last keyframe's start, then
            // matches index 1.
            for (int size = list.size() - 2; size >= 1; size--) {
                Keyframe keyframe2 = (Keyframe) list.get(size);
                if (currentKeyframe != keyframe2) {
                    if (f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                        return keyframe2;
                    }
                }
            }
            // If nothing matched, as for f = 0.1 in that example, the first keyframe is used.
            return (Keyframe) list.get(0);
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }
    }
}

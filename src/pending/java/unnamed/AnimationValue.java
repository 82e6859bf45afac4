package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.LinearInterpolator;

public abstract class AnimationValue {
    /**
     * No-op defaults; each subclass overrides only the setter it supports.
     */
    public void setValue(Number value) {}

    public void setFraction(float f) {}

    /**
     * Delivers animated values to the target through a {@link Property}.
     *
     * @param <T> The class on which the Property is declared.
     * @param <V> The type of the property and the animated value.
     */
    public static final class PropertyValue<T, V extends Number> extends AnimationValue {
        public Object target;
        public Property property;

        @Override
        public final void setValue(Number value) {
            // The raw Property receives the Number unconverted, so its value type must accept it.
            this.property.set(this.target, value);
        }

    }

    public static final class ObjectAnimatorValue extends AnimationValue {
        public final ObjectAnimator animator;

        public ObjectAnimatorValue(AnimationTarget target, PropertyValuesHolder values) {
            animator = ObjectAnimator.ofPropertyValuesHolder(target, values);
            animator.setInterpolator(new LinearInterpolator());
            // setFraction scales by this same 1000000, so the two constants must change together.
            animator.setDuration(1000000);
        }

        // Seeks the animator to the given fraction of its fixed duration.
        @Override
        public final void setFraction(float f) {
            // For f = 0.25 this seeks to 250000 ms; with the linear interpolator that is a quarter
            // of the value range.
            long playTime = (long) (1000000 * f);
            animator.setCurrentPlayTime(playTime);
        }
    }

}

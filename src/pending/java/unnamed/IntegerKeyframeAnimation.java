/*
 * Keyframe animation producing int values. Between a keyframe's start and end values it returns
 * the value callback's result when one is set and non-null. Otherwise it blends the two with
 * ColorMath.blendArgb at the clamped progress. getIntValue applies this to the current keyframe
 * with interpolated progress.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends ListBackedValues<Integer> {
   public IntegerKeyframeAnimation(List keyframes) {
      super(keyframes);
   }

   public final int getIntValue() {
      return this.getIntValueForKeyframe(this.keyframesWrapper.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
   }

   @Override
   public final Object getValueInternal(Keyframe keyframe, float keyframeProgress) {
      return this.getIntValueForKeyframe(keyframe, keyframeProgress);
   }

   public final int getIntValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
      Integer startValue = (Integer)keyframe.startValue;
      Integer endValue = (Integer)keyframe.endValue;
      // A keyframe missing either value throws IllegalStateException.
      if (startValue != null && endValue != null) {
         LottieValueCallback callback = this.valueCallback;
         int value;
         // The callback is consulted only when the keyframe has an end frame; a null result falls
         // through to the blend.
         if (callback != null && keyframe.endFrame != null) {
            Integer callbackValue = (Integer)callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.progress);
            if (callbackValue != null) {
               value = callbackValue;
               return value;
            }
         }

         // Progress is clamped to 0..1 first, so for example an overshoot of 1.3 is blended as
         // 1.0.
         value = ColorMath.blendArgb(MiscUtils.clamp(keyframeProgress, 0.0F, 1.0F), startValue, endValue);
         return value;
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}

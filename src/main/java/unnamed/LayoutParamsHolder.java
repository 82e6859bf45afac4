/*
 * Groups margin layout params that carry an extra int slot with empty callback, deprecated marker
 * and source-only annotation types.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class LayoutParamsHolder {
   public static class LayoutParams extends ViewGroup.MarginLayoutParams {
      /**
       * Defaults to 0. Only the copy constructor for this same class copies it, so a source typed
       * as plain ViewGroup.LayoutParams gives 0 even when its runtime class is this one.
       */
      public int slot = 0;

      public LayoutParams(int width, int height) {
         super(width, height);
      }

      public LayoutParams(LayoutParamsHolder.LayoutParams source) {
         super(source);
         this.slot = source.slot;
      }

      public LayoutParams(ViewGroup.LayoutParams source) {
         super(source);
      }

      public LayoutParams(Context context, AttributeSet attrs) {
         super(context, attrs);
      }
   }

   @Deprecated
   public abstract static class DeprecatedBase {
   }

   public interface Callback2 {
      void apply();
   }

   @Deprecated
   public interface DeprecatedListener {
   }

   /**
    * Source retention drops these annotations at compile time, so reflection can't see them.
    */
   @Retention(RetentionPolicy.SOURCE)
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public @interface SourceAnnotation {
   }

   @Retention(RetentionPolicy.SOURCE)
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public @interface SourceAnnotationMarker {
   }

   @Deprecated
   public interface DeprecatedTypeName {
   }
}

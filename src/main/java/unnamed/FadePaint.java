/*
 * Holds a Paint whose RGB comes from the given color and whose alpha is interpolated between two
 * bounds. Each bound is clamped to 0..1. The constructor applies progress 1, so the paint starts
 * at startAlpha.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public final class FadePaint {
   public final float startAlpha;
   public final float endAlpha;
   public final android.graphics.Paint paint;

   public FadePaint(int color, float startAlpha, float endAlpha) {
      if (startAlpha > 1.0F) {
         startAlpha = 1.0F;
      }

      if (startAlpha < 0.0F) {
         startAlpha = 0.0F;
      }

      if (endAlpha > 1.0F) {
         endAlpha = 1.0F;
      }

      if (endAlpha < 0.0F) {
         endAlpha = 0.0F;
      }

      this.paint = new Paint();
      // Rebuilding the color from red, green and blue drops its own alpha, so only setProgress
      // sets alpha.
      this.paint.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
      this.setProgress(1.0F);
   }

   // Alpha runs from endAlpha at progress 0 to startAlpha at progress 1.
   public final void setProgress(float progress) {
      // Example: startAlpha 1, endAlpha 0.2, progress 0.5 gives 255 * (0.5 * 0.8 + 0.2) = 153.
      this.paint.setAlpha((int)(255.0F * (progress * (this.startAlpha - this.endAlpha) + this.endAlpha)));
   }
}

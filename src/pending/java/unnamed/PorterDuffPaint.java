/*
 * Paint preset with a Porter-Duff transfer mode. Its alpha setter clamps the value, and it ignores
 * text locale changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class PorterDuffPaint extends Paint {
   public PorterDuffPaint(PorterDuff.Mode mode) {
      super(1);
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   @Override
   public final void setAlpha(int alpha) {
      if(Build.VERSION.SDK_INT >= 30) {
         super.setAlpha(AlphaClamp.clamp(alpha));
      } else {
         int color = this.getColor();
         // Before API 30, alpha goes into the top byte of the color and keeps the RGB bits:
         // 0x80112233 with a clamped alpha of 255 becomes 0xFF112233.
         this.setColor(color & 0xffffff | AlphaClamp.clamp(alpha) << 24);
      }
   }

   /**
    * The empty body means locale lists passed here never reach the paint.
    */
   @Override
   public final void setTextLocales(LocaleList locales) {
   }

   public PorterDuffPaint() {
   }

   public PorterDuffPaint(int flags) {
      super(flags);
   }
}

package unnamed;

import java.util.zip.Deflater;

/**
 * The mode is fixed at construction. Only 0 is distinct, and every other value selects the
 * finished check.
 */
public final class DeflaterIdleCheck implements ResultProvider
{
   public final int mode;
   public final Deflater deflater;

   // Mode 0 reports whether the deflater still holds input, any other mode whether it has not finished.
   @Override
   public final Object invoke ()
   {
      boolean ret;
      switch (mode)
      {
         case 0:
         {
            ret = deflater.needsInput();
            break;
         }
         default:
         {
            ret = deflater.finished();
            break;
         }
      }
      // Negating the result makes true mean the deflater still has work pending.
      return !ret;
   }

   public DeflaterIdleCheck (Deflater deflater, int i)
   {
      this.mode = i;
      this.deflater = deflater;
   }
}

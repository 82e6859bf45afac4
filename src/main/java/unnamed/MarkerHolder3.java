/*
 * Groups two empty nested marker classes, each annotated only with RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class MarkerHolder3 {
   @RequiresApi
   public static class FirstMarker {
   }

   @RequiresApi
   public static class SecondMarker {
   }
}

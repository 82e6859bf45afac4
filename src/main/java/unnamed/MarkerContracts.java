/*
 * Groups eleven empty nested marker interfaces, none of which declares a method. The enclosing
 * class holds no code of its own and only carries a lint suppression for inlined API constants.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"InlinedApi"})
class MarkerContracts {
   public interface ActionMarker {
   }

   public interface BindingMarker {
   }

   public interface CallbackMarker {
   }

   public interface DataMarker {
   }

   public interface EventMarker {
   }

   public interface FilterMarker {
   }

   public interface GestureMarker {
   }

   public interface HandlerMarker {
   }

   public interface ItemMarker {
   }

   public interface JobMarker {
   }

   public interface KeyMarker {
   }
}

/*
 * Groups an empty nested Listener interface that declares no methods.
 */
package unnamed;

public class Callbacks {
   public interface Listener {
   }
}

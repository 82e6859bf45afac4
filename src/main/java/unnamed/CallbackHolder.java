/*
 * Declares a plain outer class whose only member is an empty nested interface.
 */
package unnamed;

public class CallbackHolder {
   public interface Callback2 {
   }
}

/*
 * Extends Wrapper with a final isActive that returns false for every instance.
 */
package unnamed;

public class DisabledFeature extends Wrapper {
   @Override
   public final boolean isActive() {
      return false;
   }
}

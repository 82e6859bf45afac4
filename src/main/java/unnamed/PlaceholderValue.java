/*
 * Final class with no fields whose only member overrides toString.
 */
package unnamed;

public final class PlaceholderValue {
   @Override
   public final String toString() {
      throw null;
   }
}

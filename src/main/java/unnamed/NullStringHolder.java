/*
 * Object whose toString always returns null rather than a string.
 */
package unnamed;

public final class NullStringHolder {
   @Override
   public final String toString() {
      return null;
   }
}

/*
 * A final holder class whose only member is an empty nested Placeholder class.
 */
package unnamed;

public final class UnusedHolder {
   public static final class Placeholder {
   }
}

/*
 * Empty Marker implementation with no state; only its type carries meaning.
 */
package unnamed;

public final class Placeholder15 implements Marker {
   public Placeholder15() {
   }
}

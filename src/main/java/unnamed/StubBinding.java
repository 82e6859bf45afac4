/*
 * Empty Marker implementation with no state; only its type carries meaning.
 */
package unnamed;

public final class StubBinding implements Marker {
   public StubBinding() {
   }
}

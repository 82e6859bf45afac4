/*
 * Empty abstract class that only carries the ClassMarker annotation.
 */
package unnamed;

@ClassMarker
public abstract class MarkerBase2 {
}

/*
 * Interface extending MarkerBase that adds no members.
 */
package unnamed;

public interface ExtendedMarker2 extends MarkerBase {
}

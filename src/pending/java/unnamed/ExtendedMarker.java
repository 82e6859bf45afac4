/*
 * Interface extending MarkerBase without declaring any members.
 */
package unnamed;

public interface ExtendedMarker extends MarkerBase {
}

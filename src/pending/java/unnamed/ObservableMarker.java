/*
 * Interface with no members of its own that only extends MarkerBase.
 */
package unnamed;

public interface ObservableMarker extends MarkerBase {
}

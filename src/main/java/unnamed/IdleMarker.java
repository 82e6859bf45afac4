/*
 * A final class with no members of its own that implements Marker.
 */
package unnamed;

public final class IdleMarker implements Marker {
}

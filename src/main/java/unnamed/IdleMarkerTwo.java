/*
 * A second final class with no members of its own that implements Marker.
 */
package unnamed;

public final class IdleMarkerTwo implements Marker {
}

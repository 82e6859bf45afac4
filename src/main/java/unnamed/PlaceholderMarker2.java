/*
 * Declares a final, empty class that implements Marker and adds nothing.
 */
package unnamed;

public final class PlaceholderMarker2 implements Marker {
}

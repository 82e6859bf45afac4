/*
 * Empty final class that does nothing beyond implementing TypeMarker.
 */
package unnamed;

public final class ConfigMarkerAlt implements TypeMarker {
}

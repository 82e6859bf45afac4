/*
 * Empty final class whose only trait is implementing TypeMarker.
 */
package unnamed;

public final class ConfigMarker2 implements TypeMarker {
}

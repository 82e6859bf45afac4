/*
 * A final class with no body that only implements the TypeMarker interface.
 */
package unnamed;

public final class SecondaryModule implements TypeMarker {
}

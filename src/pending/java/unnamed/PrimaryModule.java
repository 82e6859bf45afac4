/*
 * A final, empty class whose only trait is implementing the TypeMarker interface.
 */
package unnamed;

public final class PrimaryModule implements TypeMarker {
}

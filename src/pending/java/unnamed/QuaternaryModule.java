/*
 * A final, empty class that does nothing but implement TypeMarker.
 */
package unnamed;

public final class QuaternaryModule implements TypeMarker {
}

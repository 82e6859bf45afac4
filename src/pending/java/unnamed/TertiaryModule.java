/*
 * A final, memberless class marked only by implementing TypeMarker.
 */
package unnamed;

public final class TertiaryModule implements TypeMarker {
}

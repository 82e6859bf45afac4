/*
 * Final implementation of Marker2 that declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl2 implements Marker2 {
}

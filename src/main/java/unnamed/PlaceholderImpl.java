/*
 * Empty, package-private implementation of PlaceholderMarker with no state or behavior.
 */
package unnamed;

final class PlaceholderImpl implements PlaceholderMarker {
}

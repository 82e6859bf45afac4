/*
 * Package-private marker interface with no methods.
 */
package unnamed;

interface PlaceholderMarker {
}

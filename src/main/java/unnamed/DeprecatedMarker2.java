/*
 * Declares an empty package-private interface that is marked deprecated and has no members.
 */
package unnamed;

@Deprecated
interface DeprecatedMarker2 {
}

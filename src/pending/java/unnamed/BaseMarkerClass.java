/*
 * Package-private abstract base with no members that implements BaseContract and carries
 * ClassMarker.
 */
package unnamed;

@ClassMarker
abstract class BaseMarkerClass implements BaseContract {}

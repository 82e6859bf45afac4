/*
 * Class with no members or constructor parameters, tagged with ClassMarker.
 */
package unnamed

@ClassMarker
class EmptyHolder
